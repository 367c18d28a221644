/*
 * Supplies a LoansFormRepository built by the module from four dependencies: a ZFPGroupRestApi,
 * the database, a Retrofit instance and a Moshi instance. Unlike the filter and items factories,
 * this one also receives the REST API object directly. As in the others, get() calls
 * provideInstance, which resolves the providers. provideInstance then calls the proxy, which
 * invokes the module and checks for null. No dependency is resolved until get() is called.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.repository.LoansFormRepository;
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideLoansFormRepository$app_prodReleaseFactory implements Factory<LoansFormRepository> {
  private final AppModule module;

  private final Provider<ZFPGroupRestApi> apiProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideLoansFormRepository$app_prodReleaseFactory(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LoansFormRepository get() {
    return provideInstance(module, apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  /**
   * Resolves the API, database, Retrofit and Moshi providers in that order, with one get() each,
   * then delegates to the proxy.
   */
  public static LoansFormRepository provideInstance(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    return proxyProvideLoansFormRepository$app_prodRelease(module, apiProvider.get(), dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideLoansFormRepository$app_prodReleaseFactory create(
      AppModule module, Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideLoansFormRepository$app_prodReleaseFactory(module, apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  /**
   * Arguments are positional and follow the module method's parameter order, and a null repository
   * is turned into a NullPointerException carrying the message.
   */
  public static LoansFormRepository proxyProvideLoansFormRepository$app_prodRelease(AppModule instance,
      ZFPGroupRestApi api, ZFPGroupDatabase db, Retrofit retrofit, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideLoansFormRepository$app_prodRelease(api, db, retrofit, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
