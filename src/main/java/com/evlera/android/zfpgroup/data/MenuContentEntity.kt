/*
 * Menu entry pairing a title and link with two integer action fields, both defaulting to 0.
 */
package com.evlera.android.zfpgroup.data

data class MenuContentEntity(var title: String = "", var link: String = "", var action: Int = 0, var actionData: Int = 0)
