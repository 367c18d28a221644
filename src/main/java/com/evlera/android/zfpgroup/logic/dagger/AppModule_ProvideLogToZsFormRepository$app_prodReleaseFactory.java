/*
 * Supplies a LogToZsFormRepository to Dagger by resolving four dependencies and handing them to
 * the AppModule provision method. get() delegates to the static provideInstance, which pulls the
 * REST API, database, Retrofit and Moshi values from their providers in that order and passes them
 * to the static proxy. The proxy invokes the module and rejects a null result. No instance is
 * cached here, so every get() runs the module method again, and any reuse comes from the module or
 * the providers themselves.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.repository.LogToZsFormRepository;
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideLogToZsFormRepository$app_prodReleaseFactory implements Factory<LogToZsFormRepository> {
  private final AppModule module;

  private final Provider<ZFPGroupRestApi> apiProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideLogToZsFormRepository$app_prodReleaseFactory(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LogToZsFormRepository get() {
    return provideInstance(module, apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static LogToZsFormRepository provideInstance(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    // All four providers are resolved before the module is called, so an exception from any of
    // them propagates out of get() and the module method is never reached.
    return proxyProvideLogToZsFormRepository$app_prodRelease(module, apiProvider.get(), dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideLogToZsFormRepository$app_prodReleaseFactory create(
      AppModule module, Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideLogToZsFormRepository$app_prodReleaseFactory(module, apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static LogToZsFormRepository proxyProvideLogToZsFormRepository$app_prodRelease(
      AppModule instance, ZFPGroupRestApi api, ZFPGroupDatabase db, Retrofit retrofit, Moshi moshi) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() never hands null to an injection site.
    return Preconditions.checkNotNull(instance.provideLogToZsFormRepository$app_prodRelease(api, db, retrofit, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
