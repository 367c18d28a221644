/*
 * Registers MotivationsFragment with dagger.android. Unlike the fragments that use MainModule, its
 * subcomponent draws its bindings from MotivationModule, and its builder is filed under
 * MotivationsFragment in the injector factory map.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.ui.motivations.MotivationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuilderModule_ContributeMotivationsFragment.MotivationsFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributeMotivationsFragment {
  private FragmentBuilderModule_ContributeMotivationsFragment() {}

  @Binds
  @ClassKey(MotivationsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MotivationsFragmentSubcomponent.Builder builder);

  /**
   * Bindings in MotivationModule are visible only inside this subcomponent, alongside whatever the
   * parent component already offers.
   */
  @Subcomponent(modules = MotivationModule.class)
  public interface MotivationsFragmentSubcomponent extends AndroidInjector<MotivationsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MotivationsFragment> {}
  }
}
