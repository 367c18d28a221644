package com.evlera.android.zfpgroup.logic.base

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

/**
 * LiveData of one preference key. While observed it holds the key's current value and follows
 * every write or removal of the key; a removed key reads as defValue.
 */
class SharedPreferenceLiveData<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defValue: T,
    private val read: SharedPreferences.(String, T) -> T
) : LiveData<SharedPreferenceLiveData.State<T>>() {

    /**
     * Value of the key at one moment.
     */
    data class State<T>(val value: T)

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            value = State(prefs.read(key, defValue))
        }
    }

    override fun onActive() {
        super.onActive()
        value = State(prefs.read(key, defValue))
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }
}

fun SharedPreferences.stringLiveData(key: String, defValue: String): SharedPreferenceLiveData<String> =
    SharedPreferenceLiveData(this, key, defValue) { k, default -> getString(k, default) ?: default }
