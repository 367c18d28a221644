/*
 * Creates ViewModels for ViewModelProvider from a Dagger multibound map of providers keyed by
 * class. The lookup tries an exact key first. Failing that, it takes the first map entry whose key
 * is a subclass of the requested class, so asking for a common supertype returns whichever
 * matching entry the iteration reaches first.
 */
package com.evlera.android.zfpgroup.logic.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class DaggerViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var provider = creators[modelClass]
        if (provider == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    provider = value
                    break
                }
            }
        }

        if (provider == null) throw IllegalArgumentException("unknown model class $modelClass")

        try {
            // Any exception from the provider is rethrown wrapped in a RuntimeException.
            return provider.get() as T

        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
