/*
 * Produces a NewsRepository by resolving an API client, a database, a Retrofit instance and a
 * Moshi instance and forwarding them to AppModule. The flow is get() to provideInstance to the
 * proxy method, which calls the module and enforces a non-null return. The factory keeps only the
 * module and the four providers it was built with, and holds no result, so each get() call reaches
 * the module anew.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.repository.NewsRepository;
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideNewsRepository$app_prodReleaseFactory implements Factory<NewsRepository> {
  private final AppModule module;

  private final Provider<ZFPGroupRestApi> apiProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideNewsRepository$app_prodReleaseFactory(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NewsRepository get() {
    return provideInstance(module, apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static NewsRepository provideInstance(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    // Dependencies are fetched from their providers on every call, not in the constructor, so a
    // provider that cannot yet supply its value only fails when a NewsRepository is actually
    // requested.
    return proxyProvideNewsRepository$app_prodRelease(module, apiProvider.get(), dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideNewsRepository$app_prodReleaseFactory create(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideNewsRepository$app_prodReleaseFactory(module, apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static NewsRepository proxyProvideNewsRepository$app_prodRelease(AppModule instance,
      ZFPGroupRestApi api, ZFPGroupDatabase db, Retrofit retrofit, Moshi moshi) {
    // If the module returns null, checkNotNull throws with this message, so the null never reaches
    // the object being injected.
    return Preconditions.checkNotNull(instance.provideNewsRepository$app_prodRelease(api, db, retrofit, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
