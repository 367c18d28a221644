/*
 * Describes one news item parsed by Moshi, with snake_case keys mapped to camelCase and an
 * optional nested author and like counts.
 */
package com.evlera.android.zfpgroup.data.news

import com.squareup.moshi.Json

data class Item (
    var id : Long = 0,
    @Json(name = "created_at")
    var createdAt : Long? = 0,
    @Json(name = "updated_at")
    var updatedAt : Long? = 0,
    var title : String? = "",
    var image : String? = "",
    var type : String = "",
    var author : Author? = null,
    var seen : Boolean? = null,
    @Json(name = "likes_counts")
    var likedCounts: LikeCounts? = null

)
