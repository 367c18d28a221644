/*
 * Makes LoginToZSFragment injectable through dagger.android. It declares a subcomponent that uses
 * MainModule and enters that subcomponent's builder into the class-keyed map of injector
 * factories.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.ui.main.LoginToZSFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuilderModule_ContributeLoginToZSFragment.LoginToZSFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributeLoginToZSFragment {
  private FragmentBuilderModule_ContributeLoginToZSFragment() {}

  /**
   * The builder is bound rather than provided, so the subcomponent builder itself is the factory
   * stored under the LoginToZSFragment key.
   */
  @Binds
  @ClassKey(LoginToZSFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginToZSFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = MainModule.class)
  public interface LoginToZSFragmentSubcomponent extends AndroidInjector<LoginToZSFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginToZSFragment> {}
  }
}
