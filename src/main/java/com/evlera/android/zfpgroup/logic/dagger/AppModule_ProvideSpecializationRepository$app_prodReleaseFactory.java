/*
 * Provides a SpecializationRepository by resolving five dependencies (the REST API, database,
 * Retrofit, a PersistenceInterface and Moshi) and passing them to the AppModule provision method.
 * get() forwards to the static provideInstance, which unwraps every provider and calls the static
 * proxy, and the proxy invokes the module and checks the result for null. Unlike the four-argument
 * repository factories, this one also carries a persistence provider, so its constructor, create
 * and proxy all take six arguments in matching order. The factory caches nothing, so every get()
 * triggers a fresh module call.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.logic.database.PersistenceInterface;
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.repository.SpecializationRepository;
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideSpecializationRepository$app_prodReleaseFactory implements Factory<SpecializationRepository> {
  private final AppModule module;

  private final Provider<ZFPGroupRestApi> apiProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Extra dependency compared with the API-database-Retrofit-Moshi set; it sits between Retrofit
   * and Moshi in every parameter list, and that position must stay consistent across the
   * constructor, create, provideInstance and the proxy.
   */
  private final Provider<PersistenceInterface> persistProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideSpecializationRepository$app_prodReleaseFactory(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<PersistenceInterface> persistProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.persistProvider = persistProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SpecializationRepository get() {
    return provideInstance(module, apiProvider, dbProvider, retrofitProvider, persistProvider, moshiProvider);
  }

  public static SpecializationRepository provideInstance(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<PersistenceInterface> persistProvider,
      Provider<Moshi> moshiProvider) {
    // All five providers are resolved in order before the module runs; if any of them throws, the
    // exception leaves get() and no repository is built.
    return proxyProvideSpecializationRepository$app_prodRelease(module, apiProvider.get(), dbProvider.get(), retrofitProvider.get(), persistProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideSpecializationRepository$app_prodReleaseFactory create(
      AppModule module, Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<PersistenceInterface> persistProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideSpecializationRepository$app_prodReleaseFactory(module, apiProvider, dbProvider, retrofitProvider, persistProvider, moshiProvider);
  }

  public static SpecializationRepository proxyProvideSpecializationRepository$app_prodRelease(
      AppModule instance, ZFPGroupRestApi api, ZFPGroupDatabase db, Retrofit retrofit,
      PersistenceInterface persist, Moshi moshi) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so injected fields never receive null from this factory.
    return Preconditions.checkNotNull(instance.provideSpecializationRepository$app_prodRelease(api, db, retrofit, persist, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
