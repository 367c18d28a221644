package com.evlera.android.zfpgroup.logic.database

import androidx.lifecycle.LiveData

import com.evlera.android.zfpgroup.logic.base.SharedPreferenceLiveData
import com.evlera.android.zfpgroup.logic.rest.DeviceTracker

/**
 * Key-value storage the app uses instead of calling SharedPreferences directly. The String getter
 * never returns null, so an unset token reads as an empty string. Putting a null String clears
 * that key, and later reads return the default. The token and location methods use fixed keys,
 * such as "auth_token", "firebase_token", "locale_latitude" and "locale_longitude", that the
 * generic methods can also read or remove. In PersistenceImpl, writes may return before they reach
 * disk.
 */
interface PersistenceInterface {
    /**
     * Allows to listen to changes in access token and react to them.
     * When user logs out, this will alert all observers about logout.
     */
    fun getAccessTokenLiveData(): LiveData<SharedPreferenceLiveData.State<String>>

    /**
     * Returns access token of currently logged in user.
     */
    fun getAccessTokenFromSharedPreferences(): String

    /**
     * Returns firebase registration token for this device.
     */
    fun getFirebaseTokenFromSharedPreferences(): String

    /**
     * Returns location of the user on this device
     */
    fun getLocationFromSharedPreferences(): DeviceTracker.DeviceLocation

    /**
     * Saves given string token to shared preferences,
     * in which we have a place for access token of logged in user.
     */
    fun putAccessTokenToSharedPreferences(token: String?)

    /**
     * Saves given string token to shared preferences,
     * in which we have a place for firebase registration token of this device.
     */
    fun putFirebaseTokenToSharedPreferences(token: String?)

    /**
     * Saves info about where user is currently at.
     */
    fun putLocationToSharedPreferences(lat: Double?, lng: Double?)

    /**
     * Removes access token from shared preferences.
     */
    fun removeAccessToken()

    /**
     * Strip given key from shared preferences.
     */
    fun removePreference(key: String)

    /**
     * Read key:value pair as Boolean from shared preferences.
     * @param key
     * @param defaultValue
     *
     * @return assigned value or default value in case of failure.
     */
    fun getBooleanFromSharedPreferences(key: String, defaultValue: Boolean): Boolean

    /**
     * Read key:value pair as String from shared preferences.
     * @param key
     * @param defaultValue
     *
     * @return assigned value or default value in case of failure.
     */
    fun getStringFromSharedPreferences(key: String, defaultValue: String): String

    /**
     * Read key:value pair as Int from shared preferences.
     * @param key
     * @param: defaultValue
     *
     * @return assigned value or default value in case of failure.
     */
    fun getIntFromSharedPreferences(key: String, defaultValue: Int): Int

    /**
     * Read key:value pair as Long from shared preferences.
     * @param key
     * @param: defaultValue
     *
     * @return assigned value or default value in case of failure.
     */
    fun getLongFromSharedPreferences(key: String, defaultValue: Long): Long

    /**
     * Save key:value pair as Boolean from shared preferences.
     * @param key
     * @param value
     */
    fun putBooleanToSharedPreferences(key: String, value: Boolean)

    /**
     * Save key:value pair as String from shared preferences.
     * @param key
     * @param value
     */
    fun putStringToSharedPreferences(key: String, value: String?)

    /**
     * Save key:value pair as Int from shared preferences.
     * @param key
     * @param value
     */
    fun putIntToSharedPreferences(key: String, value: Int)

    /**
     * Save key:value pair as Long from shared preferences.
     * @param key
     * @param value
     */
    fun putLongToSharedPreferences(key: String, value: Long)
}
