/*
 * Supplies the Moshi binding by calling the module's provideMoshi$app_prodRelease with no inputs
 * and null-checking the result. Both get() and provideInstance lead to that one call.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvideMoshi$app_prodReleaseFactory implements Factory<Moshi> {
  private final RestModule module;

  public RestModule_ProvideMoshi$app_prodReleaseFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideInstance(module);
  }

  public static Moshi provideInstance(RestModule module) {
    return proxyProvideMoshi$app_prodRelease(module);
  }

  public static RestModule_ProvideMoshi$app_prodReleaseFactory create(RestModule module) {
    return new RestModule_ProvideMoshi$app_prodReleaseFactory(module);
  }

  /**
   * A null from the module aborts with NullPointerException rather than putting null into the
   * graph.
   */
  public static Moshi proxyProvideMoshi$app_prodRelease(RestModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
