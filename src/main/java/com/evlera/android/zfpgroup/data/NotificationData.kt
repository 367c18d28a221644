/*
 * Mutable holder for a notification's title, type, id and image, all nullable.
 */
package com.evlera.android.zfpgroup.data

data class NotificationData(
    var title: String? = "",
    var type: String? = "",
    var id: Int? = 0,
    var image: String? = ""
)
