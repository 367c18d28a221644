/*
 * Supplies a Context by calling the module's provideContext method every time get() runs. Nothing
 * is cached here, so repeated calls return whatever the module returns on each call.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContext$app_prodReleaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContext$app_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(AppModule module) {
    return proxyProvideContext$app_prodRelease(module);
  }

  public static AppModule_ProvideContext$app_prodReleaseFactory create(AppModule module) {
    return new AppModule_ProvideContext$app_prodReleaseFactory(module);
  }

  public static Context proxyProvideContext$app_prodRelease(AppModule instance) {
    // A null result from the module throws a NullPointerException carrying this message instead of
    // being handed on.
    return Preconditions.checkNotNull(instance.provideContext$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
