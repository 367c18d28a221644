/*
 * Supplies a MotivationRepository by collecting the REST API, database, Retrofit and Moshi
 * instances from their providers and passing them to the AppModule provision method. The instance
 * get() goes through the static provideInstance, and the static proxy performs the actual module
 * call plus a null check. The three statics let other wiring either keep a factory (create),
 * resolve from providers (provideInstance) or call the module with values already in hand (proxy).
 * Nothing is stored between calls, so whether repeated get() calls share a repository depends
 * entirely on AppModule.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.repository.MotivationRepository;
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideMotivationRepository$app_prodReleaseFactory implements Factory<MotivationRepository> {
  private final AppModule module;

  private final Provider<ZFPGroupRestApi> apiProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideMotivationRepository$app_prodReleaseFactory(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MotivationRepository get() {
    return provideInstance(module, apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static MotivationRepository provideInstance(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    // The order of the get() calls here fixes the order in which the dependencies are created;
    // each is resolved fresh for this call rather than held by the factory.
    return proxyProvideMotivationRepository$app_prodRelease(module, apiProvider.get(), dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideMotivationRepository$app_prodReleaseFactory create(
      AppModule module, Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideMotivationRepository$app_prodReleaseFactory(module, apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static MotivationRepository proxyProvideMotivationRepository$app_prodRelease(
      AppModule instance, ZFPGroupRestApi api, ZFPGroupDatabase db, Retrofit retrofit,
      Moshi moshi) {
    // A null from the module is turned into a NullPointerException carrying this message rather
    // than being returned.
    return Preconditions.checkNotNull(instance.provideMotivationRepository$app_prodRelease(api, db, retrofit, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
