/*
 * Creates LogToZsFormRepository objects for Dagger from providers of the ZFPGroupRestApi, the
 * ZFPGroupDatabase, Retrofit and Moshi. create only keeps the providers. get hands them to
 * provideInstance, which pulls one value from each and calls the four-argument constructor.
 * newLogToZsFormRepository does the same construction from values the caller already has.
 */
package com.evlera.android.zfpgroup.logic.repository;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LogToZsFormRepository_Factory implements Factory<LogToZsFormRepository> {
  /**
   * Held unresolved; the API object is first requested inside provideInstance.
   */
  private final Provider<ZFPGroupRestApi> apiProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public LogToZsFormRepository_Factory(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LogToZsFormRepository get() {
    // Produces a new repository per call, because this class stores no instance of its own.
    return provideInstance(apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static LogToZsFormRepository provideInstance(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    // Provider order matches the constructor: API, database, Retrofit, Moshi; if one provider
    // throws, the later ones are not called.
    return new LogToZsFormRepository(apiProvider.get(), dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static LogToZsFormRepository_Factory create(Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return new LogToZsFormRepository_Factory(apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static LogToZsFormRepository newLogToZsFormRepository(ZFPGroupRestApi api,
      ZFPGroupDatabase db, Retrofit retrofit, Moshi moshi) {
    return new LogToZsFormRepository(api, db, retrofit, moshi);
  }
}
