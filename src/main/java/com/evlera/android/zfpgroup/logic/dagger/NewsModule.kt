/*
 * Registers NewsViewModel in the class-keyed ViewModel provider map that DaggerViewModelFactory
 * reads; both the news fragment and the root component install this module.
 */
package com.evlera.android.zfpgroup.logic.dagger

import androidx.lifecycle.ViewModel

import com.evlera.android.zfpgroup.ui.news.NewsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class NewsModule {

    @Binds
    @IntoMap
    @ViewModelKey(NewsViewModel::class)
    abstract fun bindsNewsViewModel(viewModel: NewsViewModel): ViewModel
}
