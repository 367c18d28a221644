/*
 * Models one detail page read through Moshi, where each @Json annotation maps a snake_case key
 * such as created_at or likes_counts onto a camelCase property.
 */
package com.evlera.android.zfpgroup.data.detail

import com.evlera.android.zfpgroup.data.news.Author
import com.evlera.android.zfpgroup.data.news.CalendarEvent
import com.evlera.android.zfpgroup.data.news.LikeCounts
import com.squareup.moshi.Json

/**
 * Every property has a default, so no arguments are needed to build one; image, type and content
 * are non-null, while timestamps, title, author, liked type, seen and the nested event and counts
 * may be null.
 */
data class PageEntity(
    var id: Long = 0,
    @Json(name = "created_at")
    var createdAt: Long? = 0,
    @Json(name = "updated_at")
    var updatedAt: Long? = 0,
    var title: String? = "",
    var image: String = "",
    var type: String = "",
    var author: Author? = null,
    var content: String = "",
    @Json(name = "my_liked_type")
    var myLikedType: Int? = null,
    var seen: Boolean? = null,
    @Json(name = "calendar_events")
    var calendarEvent: CalendarEvent? = null,
    @Json(name = "likes_counts")
    var likesCounts: LikeCounts? = null
)
