/*
 * Produces LoansFormRepository objects for Dagger from four providers: the ZFPGroupRestApi, the
 * ZFPGroupDatabase, Retrofit and Moshi. create records the providers, get forwards them to
 * provideInstance, which resolves each provider once per call and invokes the constructor, and
 * newLoansFormRepository builds directly from resolved objects. No provider is read before get is
 * called.
 */
package com.evlera.android.zfpgroup.logic.repository;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoansFormRepository_Factory implements Factory<LoansFormRepository> {
  /**
   * Unlike the database-only factories, this repository also receives the REST API object as its
   * first constructor argument.
   */
  private final Provider<ZFPGroupRestApi> apiProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public LoansFormRepository_Factory(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LoansFormRepository get() {
    // Each call creates a fresh LoansFormRepository; sharing of its dependencies is decided by the
    // providers, not here.
    return provideInstance(apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static LoansFormRepository provideInstance(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    // Values are taken in argument order (API, database, Retrofit, Moshi), and an exception from
    // any provider leaves no repository built.
    return new LoansFormRepository(apiProvider.get(), dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static LoansFormRepository_Factory create(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return new LoansFormRepository_Factory(apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  /**
   * Bypasses the providers, so the caller must already hold all four dependencies.
   */
  public static LoansFormRepository newLoansFormRepository(ZFPGroupRestApi api,
      ZFPGroupDatabase db, Retrofit retrofit, Moshi moshi) {
    return new LoansFormRepository(api, db, retrofit, moshi);
  }
}
