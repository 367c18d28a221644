/*
 * Carries one optional calendar URL read from the google_calendar JSON key.
 */
package com.evlera.android.zfpgroup.data.news

import com.squareup.moshi.Json

data class CalendarEvent (
        @Json(name = "google_calendar")
        var googleCalendarUrl : String? = null
)
