/*
 * Maps the MotivationsViewModel class to its provider in the multibound ViewModel map, so
 * DaggerViewModelFactory can build it when the motivations fragment requests it.
 */
package com.evlera.android.zfpgroup.logic.dagger

import androidx.lifecycle.ViewModel

import com.evlera.android.zfpgroup.ui.motivations.MotivationsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MotivationModule {

    @Binds
    @IntoMap
    @ViewModelKey(MotivationsViewModel::class)
    abstract fun bindsMotivationsViewModel(viewModel: MotivationsViewModel): ViewModel
}
