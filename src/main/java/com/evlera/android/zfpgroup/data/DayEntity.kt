/*
 * Mutable record of one day's name, from, to and other text plus two flags, all defaulted.
 */
package com.evlera.android.zfpgroup.data

data class DayEntity(var dayName: String = "",
                     var from: String = "",
                     var to: String = "",
                     var other: String = "",
                     var active: Boolean = false,
                     var title: Boolean = false)
