/*
 * Adds LoginViewModel to the ViewModel provider map under its own class key, where
 * DaggerViewModelFactory looks it up for the login activity.
 */
package com.evlera.android.zfpgroup.logic.dagger

import androidx.lifecycle.ViewModel

import com.evlera.android.zfpgroup.ui.login.LoginViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LoginModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindsLoginViewModel(viewModel: LoginViewModel): ViewModel
}
