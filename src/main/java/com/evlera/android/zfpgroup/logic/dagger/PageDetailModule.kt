/*
 * Enters PageDetailViewModel into the ViewModel provider map by its class, which
 * DaggerViewModelFactory uses to build it for the page detail activity.
 */
package com.evlera.android.zfpgroup.logic.dagger

import androidx.lifecycle.ViewModel

import com.evlera.android.zfpgroup.ui.detail.PageDetailViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PageDetailModule {

    @Binds
    @IntoMap
    @ViewModelKey(PageDetailViewModel::class)
    abstract fun bindsPageDetailViewModel(viewModel: PageDetailViewModel): ViewModel
}
