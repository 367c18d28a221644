/*
 * Constant key names for stored values: tokens, language and location coordinates.
 */
package com.evlera.android.zfpgroup.logic.database

object Keys {
    const val KEY_FIREBASE_TOKEN = "firebase_token"
    const val KEY_LANG_KEY = "language"
    const val KEY_AUTH_TOKEN = "auth_token"
    const val KEY_LOCALE_LATITUDE = "locale_latitude"
    const val KEY_LOCALE_LONGITUDE = "locale_longitude"
}
