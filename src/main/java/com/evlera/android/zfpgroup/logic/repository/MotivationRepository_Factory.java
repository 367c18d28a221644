/*
 * Supplies MotivationRepository objects to Dagger using providers for the ZFPGroupRestApi, the
 * ZFPGroupDatabase, Retrofit and Moshi. create stores the four providers. get delegates to
 * provideInstance, which resolves each provider and calls the constructor. newMotivationRepository
 * accepts the four dependencies directly, without any provider.
 */
package com.evlera.android.zfpgroup.logic.repository;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MotivationRepository_Factory implements Factory<MotivationRepository> {
  /**
   * Kept as a provider so the REST API is only obtained when a repository is actually built.
   */
  private final Provider<ZFPGroupRestApi> apiProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public MotivationRepository_Factory(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MotivationRepository get() {
    // Returns a newly constructed MotivationRepository on each call; this factory holds no cached
    // result.
    return provideInstance(apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static MotivationRepository provideInstance(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    // Dependencies are resolved left to right (API, database, Retrofit, Moshi), matching the
    // constructor parameters.
    return new MotivationRepository(apiProvider.get(), dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static MotivationRepository_Factory create(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return new MotivationRepository_Factory(apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static MotivationRepository newMotivationRepository(ZFPGroupRestApi api,
      ZFPGroupDatabase db, Retrofit retrofit, Moshi moshi) {
    return new MotivationRepository(api, db, retrofit, moshi);
  }
}
