/*
 * Named place with optional latitude and longitude, both null by default.
 */
package com.evlera.android.zfpgroup.data.user

import com.squareup.moshi.Json

/**
 * The name property is mapped to the JSON key "verb", not "name".
 */
data class Address(@Json(name = "verb")
                        var name: String? = "",
                        var lat: Double? =  null,
                        var lng: Double? = null)
