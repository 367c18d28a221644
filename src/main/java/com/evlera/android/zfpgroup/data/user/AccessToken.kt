/*
 * Pairs a token with its expiration value; both stay null until set.
 */
package com.evlera.android.zfpgroup.data.user

data class AccessToken (var token: String? = null, var expiration: Long? = null)
