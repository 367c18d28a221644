/*
 * Creates an ItemsRepository for every get() call from the same three inputs the filter factory
 * uses: the database, Retrofit and Moshi. get() delegates to provideInstance, which pulls one
 * value from each provider. The proxy then passes those values to the module and insists on a
 * non-null result. Because the providers are stored unresolved, constructing this factory does not
 * build any of them.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.repository.ItemsRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideItemsRepository$app_prodReleaseFactory implements Factory<ItemsRepository> {
  private final AppModule module;

  private final Provider<ZFPGroupDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideItemsRepository$app_prodReleaseFactory(AppModule module,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ItemsRepository get() {
    return provideInstance(module, dbProvider, retrofitProvider, moshiProvider);
  }

  /**
   * Resolution order is database, Retrofit, Moshi, and each provider is asked exactly once per
   * call.
   */
  public static ItemsRepository provideInstance(AppModule module,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return proxyProvideItemsRepository$app_prodRelease(module, dbProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideItemsRepository$app_prodReleaseFactory create(AppModule module,
      Provider<ZFPGroupDatabase> dbProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideItemsRepository$app_prodReleaseFactory(module, dbProvider, retrofitProvider, moshiProvider);
  }

  /**
   * If the module's method returns null, a NullPointerException with this message is thrown and
   * nothing is returned.
   */
  public static ItemsRepository proxyProvideItemsRepository$app_prodRelease(AppModule instance,
      ZFPGroupDatabase db, Retrofit retrofit, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideItemsRepository$app_prodRelease(db, retrofit, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
