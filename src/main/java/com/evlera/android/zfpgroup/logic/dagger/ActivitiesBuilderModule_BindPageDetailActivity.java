/*
 * Adds a map entry keyed by the PageDetailActivity class, bound to the builder of a subcomponent
 * that injects PageDetailActivity with bindings from PageDetailModule. Dispatching injectors find
 * this builder by the activity's class and use it as the factory.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.ui.detail.PageDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesBuilderModule_BindPageDetailActivity.PageDetailActivitySubcomponent.class
)
public abstract class ActivitiesBuilderModule_BindPageDetailActivity {
  /**
   * The constructor is private, so the module class itself is never created.
   */
  private ActivitiesBuilderModule_BindPageDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PageDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PageDetailActivitySubcomponent.Builder builder);

  @Subcomponent(modules = PageDetailModule.class)
  public interface PageDetailActivitySubcomponent extends AndroidInjector<PageDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PageDetailActivity> {}
  }
}
