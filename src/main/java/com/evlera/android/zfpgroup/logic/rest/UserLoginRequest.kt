/*
 * Holds the username and password sent as the body of the login request.
 */
package com.evlera.android.zfpgroup.logic.rest

data class UserLoginRequest(
        var username: String? = null,
        var password: String? = null
)
