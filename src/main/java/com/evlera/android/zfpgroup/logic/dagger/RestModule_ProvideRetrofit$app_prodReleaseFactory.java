/*
 * Supplies the Retrofit binding by resolving an OkHttpClient and a Moshi from their providers and
 * passing both to the module's provideRetrofit$app_prodRelease. These inputs have the same types
 * that the OkHttpClient and Moshi factories in this package produce, so requesting Retrofit can
 * cause those to be built first.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestModule_ProvideRetrofit$app_prodReleaseFactory implements Factory<Retrofit> {
  private final RestModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public RestModule_ProvideRetrofit$app_prodReleaseFactory(RestModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideInstance(RestModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    // The client is resolved before Moshi because arguments are evaluated left to right, and each
    // call asks both providers again.
    return proxyProvideRetrofit$app_prodRelease(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static RestModule_ProvideRetrofit$app_prodReleaseFactory create(RestModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new RestModule_ProvideRetrofit$app_prodReleaseFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit proxyProvideRetrofit$app_prodRelease(RestModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    // Throws NullPointerException with the shown message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRetrofit$app_prodRelease(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
