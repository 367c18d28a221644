/*
 * Exposes AppModule's database provision as a Dagger factory, and every get() calls the module
 * through the proxy, which turns a null result into an exception.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRoomDatabase$app_prodReleaseFactory implements Factory<ZFPGroupDatabase> {
  private final AppModule module;

  public AppModule_ProvideRoomDatabase$app_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ZFPGroupDatabase get() {
    return provideInstance(module);
  }

  public static ZFPGroupDatabase provideInstance(AppModule module) {
    return proxyProvideRoomDatabase$app_prodRelease(module);
  }

  public static AppModule_ProvideRoomDatabase$app_prodReleaseFactory create(AppModule module) {
    return new AppModule_ProvideRoomDatabase$app_prodReleaseFactory(module);
  }

  public static ZFPGroupDatabase proxyProvideRoomDatabase$app_prodRelease(AppModule instance) {
    // A null database from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideRoomDatabase$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
