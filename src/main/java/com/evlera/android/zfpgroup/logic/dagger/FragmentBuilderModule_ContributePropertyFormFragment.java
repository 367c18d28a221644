/*
 * Registers PropertyFormFragment with dagger.android. The subcomponent builder below is bound into
 * the class-keyed injector factory map, and the subcomponent it builds takes its bindings from
 * MainModule.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.ui.main.PropertyFormFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuilderModule_ContributePropertyFormFragment.PropertyFormFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributePropertyFormFragment {
  private FragmentBuilderModule_ContributePropertyFormFragment() {}

  @Binds
  @ClassKey(PropertyFormFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertyFormFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector gives the subcomponent one inject method for PropertyFormFragment,
   * which fills that fragment's injected members.
   */
  @Subcomponent(modules = MainModule.class)
  public interface PropertyFormFragmentSubcomponent extends AndroidInjector<PropertyFormFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PropertyFormFragment> {}
  }
}
