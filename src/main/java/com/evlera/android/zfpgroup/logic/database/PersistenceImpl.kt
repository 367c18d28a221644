/*
 * Keeps key-value settings, the auth and push tokens and the last device location in one injected
 * SharedPreferences instance. It exposes typed getters and setters, and the token and location
 * helpers are built on top of them. Every write opens its own editor and calls apply, so the
 * in-memory value changes at once while the disk write runs in the background.
 */
package com.evlera.android.zfpgroup.logic.database

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import com.evlera.android.zfpgroup.logic.base.SharedPreferenceLiveData
import com.evlera.android.zfpgroup.logic.base.stringLiveData
import com.evlera.android.zfpgroup.logic.rest.DeviceTracker

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PersistenceImpl @Inject constructor(
    private val prefs: SharedPreferences
): PersistenceInterface {

    override fun removePreference(key: String) {
        prefs.edit().remove(key).apply()
    }

    override fun getBooleanFromSharedPreferences(key: String, defaultValue: Boolean) =
        prefs.getBoolean(key, defaultValue)

    override fun getStringFromSharedPreferences(key: String, defaultValue: String) =
        prefs.getString(key, defaultValue) ?: ""

    override fun getIntFromSharedPreferences(key: String, defaultValue: Int) =
        prefs.getInt(key, defaultValue)

    override fun getLongFromSharedPreferences(key: String, defaultValue: Long) =
        prefs.getLong(key, defaultValue)

    override fun putBooleanToSharedPreferences(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * Under the SharedPreferences contract a null value removes the key, so
     * putAccessTokenToSharedPreferences(null) has the same effect as removeAccessToken.
     */
    override fun putStringToSharedPreferences(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    override fun putIntToSharedPreferences(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    override fun putLongToSharedPreferences(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    override fun getAccessTokenLiveData(): LiveData<SharedPreferenceLiveData.State<String>> =
        prefs.stringLiveData(Keys.KEY_AUTH_TOKEN, "")

    override fun getAccessTokenFromSharedPreferences() =
        getStringFromSharedPreferences(Keys.KEY_AUTH_TOKEN, "")

    override fun getFirebaseTokenFromSharedPreferences() =
        getStringFromSharedPreferences(Keys.KEY_FIREBASE_TOKEN, "")

    override fun getLocationFromSharedPreferences(): DeviceTracker.DeviceLocation {
        val lat = getStringFromSharedPreferences(Keys.KEY_LOCALE_LATITUDE, "0.0").toDouble()
        val lng = getStringFromSharedPreferences(Keys.KEY_LOCALE_LONGITUDE, "0.0").toDouble()
        return DeviceTracker.DeviceLocation(lat, lng)
    }

    override fun putAccessTokenToSharedPreferences(token: String?) {
        putStringToSharedPreferences(Keys.KEY_AUTH_TOKEN, token)
    }

    override fun putFirebaseTokenToSharedPreferences(token: String?) {
        putStringToSharedPreferences(Keys.KEY_FIREBASE_TOKEN, token)
    }

    /**
     * The two editors commit independently. Passing (50.08, null) removes the longitude key, so
     * the next getLocationFromSharedPreferences returns DeviceLocation(50.08, 0.0).
     */
    override fun putLocationToSharedPreferences(lat: Double?, lng: Double?) {
        prefs.edit().putString(Keys.KEY_LOCALE_LATITUDE, lat?.toString()).apply()
        prefs.edit().putString(Keys.KEY_LOCALE_LONGITUDE, lng?.toString()).apply()
    }

    override fun removeAccessToken() {
        removePreference(Keys.KEY_AUTH_TOKEN)
    }
}
