/*
 * Registers an injector for LoansFormFragment with dagger.android through a subcomponent that
 * installs MainModule, so the fragment can be injected by looking up its class.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.ui.main.LoansFormFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilderModule_ContributeLoansFormFragment.LoansFormFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributeLoansFormFragment {
  private FragmentBuilderModule_ContributeLoansFormFragment() {}

  /**
   * Binds the subcomponent builder into the injector-factory map keyed by LoansFormFragment, and
   * the map entry is what lets that fragment be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(LoansFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoansFormFragmentSubcomponent.Builder builder);

  /**
   * Bindings for an injected LoansFormFragment come from MainModule together with those the parent
   * component exposes.
   */
  @Subcomponent(
      modules = MainModule.class
  )
  public interface LoansFormFragmentSubcomponent extends AndroidInjector<LoansFormFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoansFormFragment> {
    }
  }
}
