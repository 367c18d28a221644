/*
 * Holds per-reaction counts from JSON; each is nullable and defaults to zero.
 */
package com.evlera.android.zfpgroup.data.news

import com.squareup.moshi.Json

data class LikeCounts (
        @Json(name = "thumbs_up")
        var thumbsUp: Int? = 0,
        var heart: Int? = 0,
        var frowning: Int? = 0
)
