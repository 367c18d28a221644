/*
 * Holds seven optional, mutable Day entries, mon through sun, each null until assigned.
 */
package com.evlera.android.zfpgroup.data.user

data class OpenHours(
    var mon: Day? = null,
    var tue: Day? = null,
    var wed: Day? = null,
    var thu: Day? = null,
    var fri: Day? = null,
    var sat: Day? = null,
    var sun: Day? = null
)
