/*
 * Supplies ItemsRepository objects to Dagger from a ZFPGroupDatabase provider, a Retrofit provider
 * and a Moshi provider. create wraps the providers, get delegates to provideInstance, which takes
 * one value from each provider and passes it to the constructor, and newItemsRepository accepts
 * already resolved values.
 */
package com.evlera.android.zfpgroup.logic.repository;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ItemsRepository_Factory implements Factory<ItemsRepository> {
  /**
   * Stored rather than resolved in the constructor, so building the factory does not require a
   * database.
   */
  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public ItemsRepository_Factory(Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ItemsRepository get() {
    return provideInstance(dbProvider, retrofitProvider, moshiProvider);
  }

  public static ItemsRepository provideInstance(Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    // Providers are asked in constructor-argument order: database, then Retrofit, then Moshi; a
    // failure in any of them stops construction before later providers are touched.
    return new ItemsRepository(dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static ItemsRepository_Factory create(Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    return new ItemsRepository_Factory(dbProvider, retrofitProvider, moshiProvider);
  }

  public static ItemsRepository newItemsRepository(ZFPGroupDatabase db, Retrofit retrofit,
      Moshi moshi) {
    return new ItemsRepository(db, retrofit, moshi);
  }
}
