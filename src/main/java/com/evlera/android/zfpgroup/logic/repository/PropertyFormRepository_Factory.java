/*
 * Creates PropertyFormRepository objects for Dagger from providers of the ZFPGroupRestApi, the
 * ZFPGroupDatabase, Retrofit and Moshi. create captures the providers without using them. get
 * delegates to provideInstance, which obtains one value per provider and passes the four values to
 * the constructor. newPropertyFormRepository constructs directly from values already in hand.
 */
package com.evlera.android.zfpgroup.logic.repository;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PropertyFormRepository_Factory implements Factory<PropertyFormRepository> {
  /**
   * Stored unresolved so that creating the factory triggers no API setup.
   */
  private final Provider<ZFPGroupRestApi> apiProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public PropertyFormRepository_Factory(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PropertyFormRepository get() {
    // Builds a new PropertyFormRepository every time; the factory itself keeps no instance.
    return provideInstance(apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static PropertyFormRepository provideInstance(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    // Values are requested in parameter order (API, database, Retrofit, Moshi); if a provider
    // fails, the remaining providers are not called.
    return new PropertyFormRepository(apiProvider.get(), dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static PropertyFormRepository_Factory create(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return new PropertyFormRepository_Factory(apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static PropertyFormRepository newPropertyFormRepository(ZFPGroupRestApi api,
      ZFPGroupDatabase db, Retrofit retrofit, Moshi moshi) {
    return new PropertyFormRepository(api, db, retrofit, moshi);
  }
}
