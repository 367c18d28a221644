/*
 * Sets the injected fields of a BaseActivity from three providers. The two fragment injectors go
 * through DaggerAppCompatActivity's own member injector, and the ViewModel factory is written
 * straight into the activity's field. The component builds one instance through create and calls
 * injectMembers for each activity it injects.
 */
package com.evlera.android.zfpgroup.logic.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fields every BaseActivity needs: the support and framework fragment injectors of
 * DaggerAppCompatActivity and the ViewModel factory.
 */
public final class BaseActivity_MembersInjector<T extends BaseViewModel> implements MembersInjector<BaseActivity<T>> {
  /**
   * Held as providers rather than values, so each injectMembers call asks get() afresh for what it
   * sets.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Arguments are stored as given; no provider is called until injectMembers runs.
   */
  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equal to the constructor; T is left to the caller, so one call site serves
   * every BaseViewModel type.
   */
  public static <T extends BaseViewModel> MembersInjector<BaseActivity<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseActivity_MembersInjector<T>(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // The fragment injector fields belong to the DaggerAppCompatActivity superclass, so they are
    // set through that class's static member injector methods.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The ViewModel factory is set after both superclass fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public so the component can set the factory on any BaseActivity subclass.
   */
  public static <T extends BaseViewModel> void injectViewModelFactory(BaseActivity<T> instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so the field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
