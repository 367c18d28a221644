/*
 * Registers NewsFragment with dagger.android by keying the builder of a NewsModule-based
 * subcomponent to NewsFragment in the map of injector factories.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.ui.news.NewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuilderModule_ContributeNewsFragment.NewsFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_ContributeNewsFragment {
  private FragmentBuilderModule_ContributeNewsFragment() {}

  /**
   * The ClassKey must match the fragment's runtime class exactly, so a subclass of NewsFragment
   * would find no factory under this key.
   */
  @Binds
  @ClassKey(NewsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = NewsModule.class)
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsFragment> {}
  }
}
