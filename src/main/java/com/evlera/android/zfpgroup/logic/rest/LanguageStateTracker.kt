package com.evlera.android.zfpgroup.logic.rest

interface LanguageStateTracker {
    val appLanguage: String
    val systemLanguage: String
    fun refreshSavedLanguage()
    /**
     * Compares the two values as plain strings, so any difference counts as a change.
     */
    fun hasLanguageChanged() = appLanguage != systemLanguage
}
