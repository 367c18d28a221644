/*
 * Declares one Dagger Android subcomponent per activity. Each @ContributesAndroidInjector method
 * makes Dagger generate an injector for the returned activity type and installs the listed module,
 * which puts that activity's ViewModel binding into its graph. AppComponent includes this module,
 * and its AndroidSupportInjectionModule dispatches these injectors.
 */
package com.evlera.android.zfpgroup.logic.dagger

import com.evlera.android.zfpgroup.ui.detail.PageDetailActivity
import com.evlera.android.zfpgroup.ui.login.LoginActivity
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.evlera.android.zfpgroup.ui.splash.SplashActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivitiesBuilderModule {
    @ContributesAndroidInjector(modules = [SplashModule::class])
    abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector(modules = [LoginModule::class])
    abstract fun bindLoginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [MainModule::class])
    abstract fun bindMainActivity(): MainActivity

    @ContributesAndroidInjector(modules = [PageDetailModule::class])
    abstract fun bindPageDetailActivity(): PageDetailActivity
}
