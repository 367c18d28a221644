/*
 * Holds one news entry's office, title, optional date, image, seen flag and three reaction counts.
 */
package com.evlera.android.zfpgroup.data

data class NewsRvItem(
    var id: Long = 0,
    var office: String = "",
    var date: String? = null,
    var title: String = "",
    var imageUrl: String = "",
    var seen: Boolean = false,
    var likeCount: Int = 0,
    var heartCount: Int = 0,
    var sadCount: Int = 0
)
