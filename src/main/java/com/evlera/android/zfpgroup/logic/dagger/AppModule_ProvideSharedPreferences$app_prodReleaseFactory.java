/*
 * Exposes AppModule's SharedPreferences provision as a Dagger factory, and each get() runs the
 * module method through a proxy that refuses a null result.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPreferences$app_prodReleaseFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideSharedPreferences$app_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module);
  }

  public static SharedPreferences provideInstance(AppModule module) {
    return proxyProvideSharedPreferences$app_prodRelease(module);
  }

  public static AppModule_ProvideSharedPreferences$app_prodReleaseFactory create(AppModule module) {
    return new AppModule_ProvideSharedPreferences$app_prodReleaseFactory(module);
  }

  public static SharedPreferences proxyProvideSharedPreferences$app_prodRelease(AppModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null
    // preferences.
    return Preconditions.checkNotNull(instance.provideSharedPreferences$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
