/*
 * Supplies the RestInterface binding. get() pulls a RestImpl from implementationProvider, passes
 * it to the module's provideNetController$app_prodRelease and returns the null-checked result.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.logic.rest.RestImpl;
import com.evlera.android.zfpgroup.logic.rest.RestInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestModule_ProvideNetController$app_prodReleaseFactory implements Factory<RestInterface> {
  private final RestModule module;

  /**
   * Held as a Provider so the RestImpl is resolved only when get() runs, not when the factory is
   * built.
   */
  private final Provider<RestImpl> implementationProvider;
  public RestModule_ProvideNetController$app_prodReleaseFactory(RestModule module, Provider<RestImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public RestInterface get() {
    return provideInstance(module, implementationProvider);
  }

  public static RestInterface provideInstance(RestModule module,
      Provider<RestImpl> implementationProvider) {
    // One RestImpl is requested per call; whether it is reused across calls depends on the
    // provider's scoping.
    return proxyProvideNetController$app_prodRelease(module, implementationProvider.get());
  }

  public static RestModule_ProvideNetController$app_prodReleaseFactory create(RestModule module,
      Provider<RestImpl> implementationProvider) {
    return new RestModule_ProvideNetController$app_prodReleaseFactory(module, implementationProvider);
  }

  public static RestInterface proxyProvideNetController$app_prodRelease(RestModule instance,
      RestImpl implementation) {
    // The module's return value passes through checkNotNull, which throws NullPointerException
    // with the shown message on null.
    return Preconditions.checkNotNull(instance.provideNetController$app_prodRelease(implementation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
