/*
 * Application entry point that builds the Dagger component when the process starts, injects its
 * own dispatching injectors, and hands them to activities and support fragments that ask the
 * application for injection.
 */
package com.evlera.android.zfpgroup.logic.base

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.evlera.android.zfpgroup.logic.dagger.AppComponent
import com.evlera.android.zfpgroup.logic.dagger.AppModule
import com.evlera.android.zfpgroup.logic.dagger.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

open class BaseApplication : Application(), HasSupportFragmentInjector, HasActivityInjector {

    /**
     * Built once in onCreate, with this application passed both to AppModule and as the bound
     * instance.
     */
    lateinit var appComponent: AppComponent

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate() {
        super.onCreate()


        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).application(this)
            .build()

        // This must run before any activity or fragment asks for injection, because the lateinit
        // injector fields throw on access until it fills them.
        appComponent.inject(this)
    }


    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun activityInjector(): AndroidInjector<Activity> {
        return activityInjector
    }


}
