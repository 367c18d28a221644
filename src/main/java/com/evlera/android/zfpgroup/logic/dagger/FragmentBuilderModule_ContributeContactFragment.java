/*
 * Registers an injector for ContactFragment with dagger.android, backed by a subcomponent that
 * installs MainModule, so the fragment's dependencies can be injected by class lookup.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.ui.main.ContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilderModule_ContributeContactFragment.ContactFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributeContactFragment {
  private FragmentBuilderModule_ContributeContactFragment() {}

  /**
   * Puts the subcomponent builder into the injector-factory map under the ContactFragment class
   * key, which is the key the fragment's injection looks up.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactFragmentSubcomponent.Builder builder);

  /**
   * Each ContactFragment injection gets this subcomponent, whose bindings come from MainModule
   * plus its parent.
   */
  @Subcomponent(
      modules = MainModule.class
  )
  public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactFragment> {
    }
  }
}
