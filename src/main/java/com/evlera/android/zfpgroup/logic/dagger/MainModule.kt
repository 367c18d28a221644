/*
 * Puts MainViewModel into the ViewModel provider map under its class key; the main activity and
 * its six fragments install this module.
 */
package com.evlera.android.zfpgroup.logic.dagger

import androidx.lifecycle.ViewModel

import com.evlera.android.zfpgroup.ui.main.MainViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MainModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindsMainViewModel(viewModel: MainViewModel): ViewModel
}
