/*
 * Defines the root singleton Dagger graph for the app. It combines the activity and fragment
 * injector modules, the app-wide providers in AppModule, the persistence and REST modules, and
 * each screen's ViewModel module. A caller builds it through Builder by passing the Application
 * and an AppModule instance. It then calls an inject method to fill the @Inject members of the
 * app, the messaging service, an activity or a fragment. The ViewModel modules are installed here
 * as well as in the subcomponents, so the singleton DaggerViewModelFactory, which lives at this
 * root, receives a map holding every ViewModel entry.
 */
package com.evlera.android.zfpgroup.logic.dagger

import android.app.Application

import com.evlera.android.zfpgroup.logic.base.BaseApplication
import com.evlera.android.zfpgroup.logic.service.ZFPAFirebaseMessagingService
import com.evlera.android.zfpgroup.ui.detail.PageDetailActivity
import com.evlera.android.zfpgroup.ui.login.LoginActivity
import com.evlera.android.zfpgroup.ui.main.ContactFragment
import com.evlera.android.zfpgroup.ui.main.LoansFormFragment
import com.evlera.android.zfpgroup.ui.main.LoginToZSFragment
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.evlera.android.zfpgroup.ui.main.MenuFragment
import com.evlera.android.zfpgroup.ui.main.PayByCashFragment
import com.evlera.android.zfpgroup.ui.main.PropertyFormFragment
import com.evlera.android.zfpgroup.ui.motivations.MotivationsFragment
import com.evlera.android.zfpgroup.ui.news.NewsFragment
import com.evlera.android.zfpgroup.ui.splash.SplashActivity

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, ActivitiesBuilderModule::class, FragmentBuilderModule::class,
    AppModule::class, DaggerViewModelFactoryModule::class, PersistenceModule::class, RestModule::class,
    SplashModule::class, LoginModule::class, MainModule::class, NewsModule::class, MotivationModule::class, PageDetailModule::class])
interface AppComponent {

    /**
     * Both setters must be called before build(). The application is bound as an instance, and
     * AppModule has a constructor parameter, so Dagger cannot create it itself and build() fails
     * if it was not supplied.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): AppComponent.Builder

        fun appModule(appModule: AppModule): AppComponent.Builder

        fun build(): AppComponent
    }

    fun inject(app: BaseApplication)

    fun inject(firebaseService: ZFPAFirebaseMessagingService)

    fun inject(pageDetailActivity: PageDetailActivity)
    fun inject(loginActivity: LoginActivity)

    fun inject(contactFragment: ContactFragment)
    fun inject(loansFormFragment: LoansFormFragment)
    fun inject(loginToZSFragment: LoginToZSFragment)
    fun inject(mainActivity: MainActivity)
    fun inject(menuFragment: MenuFragment)
    fun inject(payByCashFragment: PayByCashFragment)
    fun inject(propertyFormFragment: PropertyFormFragment)
    fun inject(motivationsFragment: MotivationsFragment)
    fun inject(newsFragment: NewsFragment)

    fun inject(splashActivity: SplashActivity)
}
