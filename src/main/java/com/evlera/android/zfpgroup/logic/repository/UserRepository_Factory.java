/*
 * Produces UserRepository objects for Dagger from five providers: the ZFPGroupRestApi, the
 * ZFPGroupDatabase, a PersistenceInterface, Retrofit and Moshi. create stores the providers
 * without resolving them. get forwards them to provideInstance, which asks each provider for one
 * value and passes all five to the constructor. newUserRepository builds from values the caller
 * already holds. Of the repository factories here, this is the only one that also supplies a
 * PersistenceInterface.
 */
package com.evlera.android.zfpgroup.logic.repository;

import com.evlera.android.zfpgroup.logic.database.PersistenceInterface;
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ZFPGroupRestApi> apiProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  /**
   * Extra dependency specific to this repository; it sits between the database and Retrofit in
   * every parameter list, and any reordering must be matched in all four methods.
   */
  private final Provider<PersistenceInterface> persistProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public UserRepository_Factory(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<PersistenceInterface> persistProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.persistProvider = persistProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UserRepository get() {
    // Each call constructs a new UserRepository; whether its five dependencies are shared between
    // calls depends only on the providers.
    return provideInstance(apiProvider, dbProvider, persistProvider, retrofitProvider, moshiProvider);
  }

  public static UserRepository provideInstance(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<PersistenceInterface> persistProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    // Providers are called left to right (API, database, persistence, Retrofit, Moshi), and an
    // exception from any one stops before the constructor runs.
    return new UserRepository(apiProvider.get(), dbProvider.get(), persistProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static UserRepository_Factory create(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<PersistenceInterface> persistProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    return new UserRepository_Factory(apiProvider, dbProvider, persistProvider, retrofitProvider, moshiProvider);
  }

  /**
   * Bypasses every provider, so all five dependencies must already be constructed.
   */
  public static UserRepository newUserRepository(ZFPGroupRestApi api, ZFPGroupDatabase db,
      PersistenceInterface persist, Retrofit retrofit, Moshi moshi) {
    return new UserRepository(api, db, persist, retrofit, moshi);
  }
}
