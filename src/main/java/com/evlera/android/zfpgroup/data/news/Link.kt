/*
 * Groups self and next links as Self objects, each null by default.
 */
package com.evlera.android.zfpgroup.data.news

import com.squareup.moshi.Json

data class Link (
        @Json(name = "self")
        var self: Self? = null,
        @Json(name = "next")
        var next: Self? = null

)
