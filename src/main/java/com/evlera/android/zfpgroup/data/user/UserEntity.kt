/*
 * Mutable user record whose snake_case JSON keys map to properties through Moshi @Json names, with
 * fullName deriving a display name from the two optional name parts.
 */
package com.evlera.android.zfpgroup.data.user

import com.evlera.android.zfpgroup.data.SpecializationEntity
import com.squareup.moshi.Json

class UserEntity {
    var email: String = ""

    var id: Long = 0

    @Json(name = "new_user")
    var newUser: Boolean? = false

    @Json(name = "temporary_assemblies")
    var temporaryAssemblies: Boolean? = null

    @Json(name = "access_token")
    var accessToken: AccessToken? = null

    @Json(name = "enabled_forms")
    var enabledForms: EnabledForms? = null

    @Json(name = "first_name")
    var firstName: String? = null

    @Json(name = "last_name")
    var lastName: String? = null

    var office: Office? = null

    var specializations: List<SpecializationEntity>? = null

    /**
     * Joins both names with one space when both are non-empty, otherwise returns whichever one is
     * non-empty, otherwise an empty string; e.g. firstName "A" with lastName "" gives "A".
     */
    val fullName: String get() {
        return when {
            !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() -> "$firstName $lastName"
            !firstName.isNullOrEmpty() -> firstName!!
            !lastName.isNullOrEmpty() -> lastName!!
            else -> ""
        }
    }
}
