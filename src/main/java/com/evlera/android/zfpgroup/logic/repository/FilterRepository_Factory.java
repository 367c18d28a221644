/*
 * Builds FilterRepository objects for Dagger from three providers: a ZFPGroupDatabase, a Retrofit
 * instance and a Moshi instance. create only stores the providers. get passes them to
 * provideInstance, which asks each one for a value and calls the constructor. newFilterRepository
 * skips the providers and takes ready values.
 */
package com.evlera.android.zfpgroup.logic.repository;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilterRepository_Factory implements Factory<FilterRepository> {
  /**
   * Not read until get runs, so no database is requested while the factory is only being wired up.
   */
  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public FilterRepository_Factory(Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FilterRepository get() {
    // Each call builds a new FilterRepository because this class caches nothing; whether the three
    // arguments are shared depends on what the providers return.
    return provideInstance(dbProvider, retrofitProvider, moshiProvider);
  }

  public static FilterRepository provideInstance(Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    return new FilterRepository(dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static FilterRepository_Factory create(Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    return new FilterRepository_Factory(dbProvider, retrofitProvider, moshiProvider);
  }

  public static FilterRepository newFilterRepository(ZFPGroupDatabase db, Retrofit retrofit,
      Moshi moshi) {
    return new FilterRepository(db, retrofit, moshi);
  }
}
