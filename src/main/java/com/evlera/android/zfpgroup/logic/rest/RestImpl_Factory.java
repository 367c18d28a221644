/*
 * Builds RestImpl objects for the injection framework. The factory stores three providers, and
 * each get call passes them to the static provideInstance. provideInstance reads one value from
 * each provider, in persistence, API, device tracker order, and passes the three values to the
 * RestImpl constructor. create wraps providers in a new factory, while newRestImpl skips providers
 * and takes values the caller already holds.
 */
package com.evlera.android.zfpgroup.logic.rest;

import com.evlera.android.zfpgroup.logic.database.PersistenceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestImpl_Factory implements Factory<RestImpl> {
  private final Provider<PersistenceInterface> persistProvider;

  private final Provider<ZFPGroupRestApi> apiProvider;

  private final Provider<DeviceTracker> deviceTrackerProvider;

  public RestImpl_Factory(Provider<PersistenceInterface> persistProvider,
      Provider<ZFPGroupRestApi> apiProvider, Provider<DeviceTracker> deviceTrackerProvider) {
    this.persistProvider = persistProvider;
    this.apiProvider = apiProvider;
    this.deviceTrackerProvider = deviceTrackerProvider;
  }

  @Override
  public RestImpl get() {
    // A new RestImpl is built on every call. Whether the three dependencies are shared between
    // RestImpl objects depends on how the providers are scoped, not on this class.
    return provideInstance(persistProvider, apiProvider, deviceTrackerProvider);
  }

  public static RestImpl provideInstance(
      Provider<PersistenceInterface> persistProvider, Provider<ZFPGroupRestApi> apiProvider,
      Provider<DeviceTracker> deviceTrackerProvider) {
    return new RestImpl(persistProvider.get(), apiProvider.get(), deviceTrackerProvider.get());
  }

  public static RestImpl_Factory create(Provider<PersistenceInterface> persistProvider,
      Provider<ZFPGroupRestApi> apiProvider, Provider<DeviceTracker> deviceTrackerProvider) {
    return new RestImpl_Factory(persistProvider, apiProvider, deviceTrackerProvider);
  }

  /**
   * No null checks happen here, so null arguments reach the RestImpl constructor unchanged.
   */
  public static RestImpl newRestImpl(PersistenceInterface persist, ZFPGroupRestApi zFPGroupRestApi,
      DeviceTracker deviceTracker) {
    return new RestImpl(persist, zFPGroupRestApi, deviceTracker);
  }
}
