package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.repository.PropertyFormRepository;
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidePropertyFormRepository$app_prodReleaseFactory implements Factory<PropertyFormRepository> {
  private final AppModule module;

  private final Provider<ZFPGroupRestApi> apiProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvidePropertyFormRepository$app_prodReleaseFactory(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PropertyFormRepository get() {
    return provideInstance(module, apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static PropertyFormRepository provideInstance(AppModule module,
      Provider<ZFPGroupRestApi> apiProvider, Provider<ZFPGroupDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    // Each provider is unwrapped here, in parameter order, just before the module call; swapping
    // arguments would not compile only where the types differ, so the order must match the proxy
    // signature.
    return proxyProvidePropertyFormRepository$app_prodRelease(module, apiProvider.get(), dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvidePropertyFormRepository$app_prodReleaseFactory create(
      AppModule module, Provider<ZFPGroupRestApi> apiProvider,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvidePropertyFormRepository$app_prodReleaseFactory(module, apiProvider, dbProvider, retrofitProvider, moshiProvider);
  }

  public static PropertyFormRepository proxyProvidePropertyFormRepository$app_prodRelease(
      AppModule instance, ZFPGroupRestApi api, ZFPGroupDatabase db, Retrofit retrofit, Moshi moshi) {
    // checkNotNull throws a NullPointerException with this message when the module yields null, so
    // every successful get() returns a real repository.
    return Preconditions.checkNotNull(instance.providePropertyFormRepository$app_prodRelease(api, db, retrofit, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
