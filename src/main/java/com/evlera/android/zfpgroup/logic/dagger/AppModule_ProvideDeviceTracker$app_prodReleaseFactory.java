/*
 * Builds a DeviceTracker through the module each time get() is called, after resolving a
 * LanguageStateTracker and a PersistenceInterface from their providers. get() forwards to the
 * static provideInstance, which resolves the providers. That in turn calls the static proxy, which
 * invokes the module and rejects null. The static forms let callers that already hold the
 * providers, or the resolved values, skip creating a factory.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.logic.database.PersistenceInterface;
import com.evlera.android.zfpgroup.logic.rest.DeviceTracker;
import com.evlera.android.zfpgroup.logic.rest.LanguageStateTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceTracker$app_prodReleaseFactory implements Factory<DeviceTracker> {
  private final AppModule module;

  private final Provider<LanguageStateTracker> languageStateTrackerProvider;

  private final Provider<PersistenceInterface> persistInterfaceProvider;

  public AppModule_ProvideDeviceTracker$app_prodReleaseFactory(AppModule module,
      Provider<LanguageStateTracker> languageStateTrackerProvider,
      Provider<PersistenceInterface> persistInterfaceProvider) {
    this.module = module;
    this.languageStateTrackerProvider = languageStateTrackerProvider;
    this.persistInterfaceProvider = persistInterfaceProvider;
  }

  @Override
  public DeviceTracker get() {
    return provideInstance(module, languageStateTrackerProvider, persistInterfaceProvider);
  }

  /**
   * The two providers are resolved left to right, language tracker first, once each per call.
   */
  public static DeviceTracker provideInstance(AppModule module,
      Provider<LanguageStateTracker> languageStateTrackerProvider,
      Provider<PersistenceInterface> persistInterfaceProvider) {
    return proxyProvideDeviceTracker$app_prodRelease(module, languageStateTrackerProvider.get(), persistInterfaceProvider.get());
  }

  public static AppModule_ProvideDeviceTracker$app_prodReleaseFactory create(AppModule module,
      Provider<LanguageStateTracker> languageStateTrackerProvider,
      Provider<PersistenceInterface> persistInterfaceProvider) {
    return new AppModule_ProvideDeviceTracker$app_prodReleaseFactory(module, languageStateTrackerProvider, persistInterfaceProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static DeviceTracker proxyProvideDeviceTracker$app_prodRelease(AppModule instance,
      LanguageStateTracker languageStateTracker, PersistenceInterface persistInterface) {
    return Preconditions.checkNotNull(instance.provideDeviceTracker$app_prodRelease(languageStateTracker, persistInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
