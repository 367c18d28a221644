/*
 * Builds NewsRepository objects for Dagger from four providers: the ZFPGroupRestApi, the
 * ZFPGroupDatabase, Retrofit and Moshi. create records the providers and resolves none. get passes
 * them to provideInstance, which reads each provider once and calls the constructor.
 * newNewsRepository builds from concrete objects supplied by the caller.
 */
package com.evlera.android.zfpgroup.logic.repository;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  /**
   * Not read in the constructor; resolution waits until get or provideInstance.
   */
  private final Provider<ZFPGroupRestApi> apiProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public NewsRepository_Factory(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NewsRepository get() {
    // Each invocation yields a separate NewsRepository instance.
    return provideInstance(apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static NewsRepository provideInstance(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    // Provider calls follow constructor order, API first and Moshi last; an exception from one
    // aborts construction.
    return new NewsRepository(apiProvider.get(), dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static NewsRepository_Factory create(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return new NewsRepository_Factory(apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static NewsRepository newNewsRepository(ZFPGroupRestApi api, ZFPGroupDatabase db,
      Retrofit retrofit, Moshi moshi) {
    return new NewsRepository(api, db, retrofit, moshi);
  }
}
