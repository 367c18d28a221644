/*
 * Supplies SpecializationRepository objects to Dagger from three providers: the ZFPGroupDatabase,
 * Retrofit and Moshi, with no REST API provider. create keeps the providers. get passes them to
 * provideInstance, which resolves each and calls the constructor. newSpecializationRepository
 * skips the providers and uses the values it is given.
 */
package com.evlera.android.zfpgroup.logic.repository;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpecializationRepository_Factory implements Factory<SpecializationRepository> {
  /**
   * Resolved only inside provideInstance, so the database is not requested while the factory is
   * being created.
   */
  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public SpecializationRepository_Factory(Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SpecializationRepository get() {
    // Returns a fresh SpecializationRepository per call because nothing is cached in this class.
    return provideInstance(dbProvider, retrofitProvider, moshiProvider);
  }

  public static SpecializationRepository provideInstance(Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    // Order is database, Retrofit, Moshi, the same as the constructor parameters.
    return new SpecializationRepository(dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static SpecializationRepository_Factory create(Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    return new SpecializationRepository_Factory(dbProvider, retrofitProvider, moshiProvider);
  }

  public static SpecializationRepository newSpecializationRepository(ZFPGroupDatabase db,
      Retrofit retrofit, Moshi moshi) {
    return new SpecializationRepository(db, retrofit, moshi);
  }
}
