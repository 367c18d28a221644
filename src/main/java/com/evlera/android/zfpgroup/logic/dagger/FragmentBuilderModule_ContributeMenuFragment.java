/*
 * Registers MenuFragment with dagger.android. A subcomponent built on MainModule injects the
 * fragment, and its builder is stored as the factory for MenuFragment in the injector map.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.ui.main.MenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributeMenuFragment {
  private FragmentBuilderModule_ContributeMenuFragment() {}

  @Binds
  @ClassKey(MenuFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenuFragmentSubcomponent.Builder builder);

  /**
   * Each MenuFragment injection builds a fresh subcomponent from this builder, seeded with that
   * fragment instance.
   */
  @Subcomponent(modules = MainModule.class)
  public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MenuFragment> {}
  }
}
