/*
 * Binds DaggerViewModelFactory as the graph's ViewModelProvider.Factory, so injecting that
 * interface yields the singleton factory.
 */
package com.evlera.android.zfpgroup.logic.dagger

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
abstract class DaggerViewModelFactoryModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory
}
