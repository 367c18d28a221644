/*
 * Holds one link target, read from the JSON key "href" and empty by default.
 */
package com.evlera.android.zfpgroup.data.news

import com.squareup.moshi.Json

data class Self(
        @field:Json(name = "href")
        var href: String? = ""
)
