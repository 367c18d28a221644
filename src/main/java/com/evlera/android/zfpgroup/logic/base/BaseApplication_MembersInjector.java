/*
 * Injects the application object's two dispatching injectors, one for fragments and one for
 * activities, by assigning its fields directly. injectMembers resolves each stored provider once
 * per call and hands the result to a public static setter. Those setters can also be called on
 * their own with a value that is already built, so other injectors can fill the same fields
 * without this class.
 */
package com.evlera.android.zfpgroup.logic.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public BaseApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new BaseApplication_MembersInjector(fragmentDispatchingAndroidInjectorProvider, activityInjectorProvider);
  }

  /**
   * The fragment dispatcher is assigned before the activity dispatcher, and each provider's get()
   * runs exactly once per call.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null argument is stored as it is.
   */
  public static void injectFragmentDispatchingAndroidInjector(BaseApplication instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectActivityInjector(BaseApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
