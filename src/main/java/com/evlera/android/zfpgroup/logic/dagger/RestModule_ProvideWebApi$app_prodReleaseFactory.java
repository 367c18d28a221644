/*
 * Supplies the ZFPGroupRestApi binding. get() takes a Retrofit from retrofitProvider, passes it to
 * the module's provideWebApi$app_prodRelease and returns the result once it has been checked for
 * null.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvideWebApi$app_prodReleaseFactory implements Factory<ZFPGroupRestApi> {
  private final RestModule module;

  /**
   * Retrofit is fetched through this provider at each get(), so building the factory does not
   * build Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvideWebApi$app_prodReleaseFactory(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZFPGroupRestApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ZFPGroupRestApi provideInstance(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideWebApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static RestModule_ProvideWebApi$app_prodReleaseFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvideWebApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static ZFPGroupRestApi proxyProvideWebApi$app_prodRelease(RestModule instance,
      Retrofit retrofit) {
    // A null API object from the module fails here with NullPointerException and the shown
    // message.
    return Preconditions.checkNotNull(instance.provideWebApi$app_prodRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
