/*
 * Produces a FilterRepository on each get() by resolving a database, a Retrofit instance and a
 * Moshi instance and passing them to the module's provider method. The chain runs from get() to
 * provideInstance, which resolves the three providers. It then reaches the proxy, which makes the
 * module call and checks the result. Dependencies are held as providers rather than values, so
 * none is obtained until get() runs.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.repository.FilterRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideFilterRepository$app_prodReleaseFactory implements Factory<FilterRepository> {
  private final AppModule module;

  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideFilterRepository$app_prodReleaseFactory(AppModule module,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FilterRepository get() {
    return provideInstance(module, dbProvider, retrofitProvider, moshiProvider);
  }

  /**
   * Providers are resolved in argument order, database then Retrofit then Moshi, once each per
   * call.
   */
  public static FilterRepository provideInstance(AppModule module,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return proxyProvideFilterRepository$app_prodRelease(module, dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideFilterRepository$app_prodReleaseFactory create(AppModule module,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideFilterRepository$app_prodReleaseFactory(module, dbProvider, retrofitProvider, moshiProvider);
  }

  /**
   * A null repository from the module causes a NullPointerException with the fixed message rather
   * than a null return.
   */
  public static FilterRepository proxyProvideFilterRepository$app_prodRelease(AppModule instance,
      ZFPGroupDatabase db, Retrofit retrofit, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideFilterRepository$app_prodRelease(db, retrofit, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
