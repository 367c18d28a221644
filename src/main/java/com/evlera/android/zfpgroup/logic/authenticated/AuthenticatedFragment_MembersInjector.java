/*
 * Fills the injectable fields of an AuthenticatedFragment by passing its two dependencies to
 * static field setters owned by other injectors. The child-fragment dispatcher goes through the
 * library's DaggerFragment helper. The view-model factory goes through
 * BaseFragment_MembersInjector, so the fragment type must be accepted as both a DaggerFragment and
 * a BaseFragment. Providers are only stored at construction and are resolved inside injectMembers.
 */
package com.evlera.android.zfpgroup.logic.authenticated;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evlera.android.zfpgroup.logic.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AuthenticatedFragment_MembersInjector<T extends AuthenticatedViewModel> implements MembersInjector<AuthenticatedFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AuthenticatedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends AuthenticatedViewModel> MembersInjector<AuthenticatedFragment<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuthenticatedFragment_MembersInjector<T>(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call resolves both providers once, the child injector first and then the view-model
   * factory.
   */
  @Override
  public void injectMembers(AuthenticatedFragment<T> instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
