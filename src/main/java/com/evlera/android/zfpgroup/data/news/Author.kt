/*
 * Models a news author whose first_name and last_name JSON keys are mapped through Moshi, and
 * derives a display name from them.
 */
package com.evlera.android.zfpgroup.data.news

import com.squareup.moshi.Json

class Author {
    var id : Long = 0
    @Json(name = "first_name")
    var firstName : String? = null
    @Json(name = "last_name")
    var lastName: String? = null
    var email : String = ""

    val fullName : String get() {
        // Copies the mutable properties into locals so smart casts stay valid after the null
        // checks.
        val firstName = firstName
        val lastName = lastName
        // Joins both names with one space, falls back to whichever is non-empty, and yields ""
        // when neither is set.
        return if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
            "$firstName $lastName"
        } else if (!firstName.isNullOrEmpty()) {
            "$firstName"
        } else if (!lastName.isNullOrEmpty()) {
            "$lastName"
        } else {
            ""
        }
    }

}
