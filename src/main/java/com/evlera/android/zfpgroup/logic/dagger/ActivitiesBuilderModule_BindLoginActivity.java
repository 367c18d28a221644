/*
 * Registers a map entry under the LoginActivity class key whose value is the builder of a
 * subcomponent that injects LoginActivity using LoginModule. A dispatching injector that looks up
 * that class gets this builder back as its injector factory.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesBuilderModule_BindLoginActivity.LoginActivitySubcomponent.class
)
public abstract class ActivitiesBuilderModule_BindLoginActivity {
  /**
   * The private constructor means the module is never instantiated.
   */
  private ActivitiesBuilderModule_BindLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  @Subcomponent(modules = LoginModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
