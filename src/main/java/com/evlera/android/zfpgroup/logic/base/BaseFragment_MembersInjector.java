/*
 * Sets a BaseFragment's child-fragment dispatching injector and its view-model factory from two
 * stored providers. The child injector goes to the library's DaggerFragment helper. The factory
 * goes through this class's own static setter, which AuthenticatedFragment_MembersInjector also
 * calls to fill the same field.
 */
package com.evlera.android.zfpgroup.logic.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends BaseViewModel> implements MembersInjector<BaseFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends BaseViewModel> MembersInjector<BaseFragment<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<T>(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Resolves the child-injector provider before the factory provider, each once per call.
   */
  @Override
  public void injectMembers(BaseFragment<T> instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the factory straight into the fragment's field without checking it, so whatever is
   * passed, null included, is kept.
   */
  public static <T extends BaseViewModel> void injectViewModelFactory(BaseFragment<T> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
