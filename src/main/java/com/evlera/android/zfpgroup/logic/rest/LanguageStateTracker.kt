/*
 * Tracks the app and system languages; a change means the two strings differ.
 */
package com.evlera.android.zfpgroup.logic.rest

interface LanguageStateTracker {
    fun getAppLanguage(): String
    fun getSystemLanguage(): String
    fun refreshSavedLanguage()
    fun hasLanguageChanged() = getAppLanguage() != getSystemLanguage()
}
