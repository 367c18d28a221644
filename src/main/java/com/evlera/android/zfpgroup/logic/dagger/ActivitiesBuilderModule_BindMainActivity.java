package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Maps MainActivity.class to its subcomponent builder, so the activity injector can create that
 * subcomponent when a MainActivity is injected.
 */
@dagger.Module(
    subcomponents = ActivitiesBuilderModule_BindMainActivity.MainActivitySubcomponent.class
)
public abstract class ActivitiesBuilderModule_BindMainActivity {
  private ActivitiesBuilderModule_BindMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  /**
   * MainModule bindings exist only inside this subcomponent.
   */
  @Subcomponent(modules = MainModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
