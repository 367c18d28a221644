/*
 * Declares a Dagger Android subcomponent for each fragment, so AndroidSupportInjectionModule can
 * inject fragments through generated injectors. The six main-screen fragments all install
 * MainModule, so each of them sees the MainViewModel map entry, while the motivations and news
 * fragments install their own modules. Each subcomponent is a child of the root component, so
 * fragment injection also reaches the app-wide singletons from AppModule.
 */
package com.evlera.android.zfpgroup.logic.dagger

import com.evlera.android.zfpgroup.ui.main.ContactFragment
import com.evlera.android.zfpgroup.ui.main.LoansFormFragment
import com.evlera.android.zfpgroup.ui.main.LoginToZSFragment
import com.evlera.android.zfpgroup.ui.main.MenuFragment
import com.evlera.android.zfpgroup.ui.main.PayByCashFragment
import com.evlera.android.zfpgroup.ui.main.PropertyFormFragment
import com.evlera.android.zfpgroup.ui.motivations.MotivationsFragment
import com.evlera.android.zfpgroup.ui.news.NewsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuilderModule {
    @ContributesAndroidInjector(modules = [MainModule::class])
    abstract fun contributeMenuFragment(): MenuFragment

    @ContributesAndroidInjector(modules = [MainModule::class])
    abstract fun contributePropertyFormFragment(): PropertyFormFragment

    @ContributesAndroidInjector(modules = [MainModule::class])
    abstract fun contributeLoansFormFragment(): LoansFormFragment

    @ContributesAndroidInjector(modules = [MainModule::class])
    abstract fun contributeLoginToZSFragment(): LoginToZSFragment

    @ContributesAndroidInjector(modules = [MainModule::class])
    abstract fun contributePayByCashFragment(): PayByCashFragment

    @ContributesAndroidInjector(modules = [MainModule::class])
    abstract fun contributeContactFragment(): ContactFragment

    @ContributesAndroidInjector(modules = [MotivationModule::class])
    abstract fun contributeMotivationsFragment(): MotivationsFragment

    @ContributesAndroidInjector(modules = [NewsModule::class])
    abstract fun contributeNewsFragment(): NewsFragment
}
