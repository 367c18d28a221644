/*
 * Registers PayByCashFragment with dagger.android. It gives the fragment a subcomponent that uses
 * MainModule and stores that subcomponent's builder as the injector factory keyed by
 * PayByCashFragment.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.ui.main.PayByCashFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuilderModule_ContributePayByCashFragment.PayByCashFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributePayByCashFragment {
  /**
   * The private constructor keeps the class from being instantiated; its only binding is abstract
   * and is read by Dagger at build time.
   */
  private FragmentBuilderModule_ContributePayByCashFragment() {}

  @Binds
  @ClassKey(PayByCashFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PayByCashFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = MainModule.class)
  public interface PayByCashFragmentSubcomponent extends AndroidInjector<PayByCashFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PayByCashFragment> {}
  }
}
