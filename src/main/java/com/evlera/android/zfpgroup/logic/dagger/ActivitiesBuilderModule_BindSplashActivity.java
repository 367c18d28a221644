/*
 * Puts the builder of a SplashActivity subcomponent, configured with SplashModule, into the
 * injector-factory map under the SplashActivity class key. A dispatching injector then resolves
 * injection for that activity through this builder.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.ui.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesBuilderModule_BindSplashActivity.SplashActivitySubcomponent.class
)
public abstract class ActivitiesBuilderModule_BindSplashActivity {
  /**
   * With a private constructor, no instance of this module is ever made.
   */
  private ActivitiesBuilderModule_BindSplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SplashModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
