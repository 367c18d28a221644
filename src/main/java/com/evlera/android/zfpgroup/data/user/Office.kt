package com.evlera.android.zfpgroup.data.user

import com.squareup.moshi.Json

/**
 * Office data, read from JSON.
 */
data class Office(var id: Long = 0L,
                       var name: String? = "",
                       var address: Address? = null,
                       var emails: List<Email>? = emptyList(),
                       @Json(name = "emails_majetek")
                       var emailsMajetek: List<Email>? = emptyList(),
                       @Json(name = "emails_uver")
                       var emailsUver: List<Email>? = emptyList(),
                       @Json(name = "emails_prihlaseni_nahlaseni_na_zs_platba_hotove")
                       var emailsPlatbaHotove: List<Email>? = emptyList(),
                       @Json(name = "phone_numbers")
                       var phoneNumbers: List<String>? = ArrayList(),
                       @Json(name = "open_hours")
                       var openHours: OpenHours? = null,
                       var url: String? = "",
                       var social: String? = "")
