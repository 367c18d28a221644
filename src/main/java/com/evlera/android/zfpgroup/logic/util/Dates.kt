package com.evlera.android.zfpgroup.logic.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Format of the filter dates; the filter's date pickers also parse their text back with it.
 */
const val DATE_FORMAT = "dd.MM.yyyy"

private const val PAGE_DATE_FORMAT = "d. MMMM yyyy"

/**
 * A page's time stamp, in seconds as the API sends it, as the date shown on lists and details.
 */
fun Long.toDate(): String = SimpleDateFormat(PAGE_DATE_FORMAT, Locale.getDefault()).format(Date(this * 1000))

/**
 * A filter time stamp, in seconds, as DATE_FORMAT text.
 */
fun toClassicDate(timestamp: Long): String = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date(timestamp * 1000))
