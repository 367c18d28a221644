/*
 * Contract for handing over a Firebase token, which may be null.
 */
package com.evlera.android.zfpgroup.logic.rest

interface RestInterface {
    fun sendFirebaseToken(token: String?)
}
