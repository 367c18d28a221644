/*
 * Provides a UserRepository by collecting the REST API, database, Retrofit, PersistenceInterface
 * and Moshi instances and passing them to the AppModule provision method. Control runs from get()
 * into the static provideInstance, which unwraps each provider, and then into the static proxy,
 * which calls the module and rejects null. The factory keeps only its module and five providers;
 * it holds no created repository, so repeated get() calls each reach the module, and any sharing
 * of one UserRepository must come from the module.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.logic.database.PersistenceInterface;
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.repository.UserRepository;
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideUserRepository$app_prodReleaseFactory implements Factory<UserRepository> {
  private final AppModule module;

  private final Provider<ZFPGroupRestApi> apiProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Sits between the Retrofit and Moshi providers in each parameter list here, and the proxy
   * passes it to the module in that same slot.
   */
  private final Provider<PersistenceInterface> persistProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideUserRepository$app_prodReleaseFactory(AppModule module,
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
  public UserRepository get() {
    return provideInstance(module, apiProvider, dbProvider, retrofitProvider, persistProvider, moshiProvider);
  }

  public static UserRepository provideInstance(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<PersistenceInterface> persistProvider,
      Provider<Moshi> moshiProvider) {
    // Dependencies are resolved lazily, per call and in declaration order, rather than once in the
    // constructor.
    return proxyProvideUserRepository$app_prodRelease(module, apiProvider.get(), dbProvider.get(), retrofitProvider.get(), persistProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideUserRepository$app_prodReleaseFactory create(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<PersistenceInterface> persistProvider,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideUserRepository$app_prodReleaseFactory(module, apiProvider, dbProvider, retrofitProvider, persistProvider, moshiProvider);
  }

  public static UserRepository proxyProvideUserRepository$app_prodRelease(AppModule instance,
      ZFPGroupRestApi api, ZFPGroupDatabase db, Retrofit retrofit, PersistenceInterface persist,
      Moshi moshi) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideUserRepository$app_prodRelease(api, db, retrofit, persist, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
