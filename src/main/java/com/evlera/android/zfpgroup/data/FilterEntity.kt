/*
 * Mutable filter holding a type, specialization ids and an optional date range.
 */
package com.evlera.android.zfpgroup.data

class FilterEntity {
    var type = -1
    var specializations: List<Long> = emptyList()
    var dateFrom: Long? = null
    var dateTo: Long? = null
}
