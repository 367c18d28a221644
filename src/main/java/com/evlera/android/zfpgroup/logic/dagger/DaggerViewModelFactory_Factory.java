/*
 * Creates DaggerViewModelFactory instances from a map that links each ViewModel class to a
 * provider of that ViewModel. get() resolves the map from its provider and constructs a new
 * factory with it on every call.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public DaggerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public DaggerViewModelFactory get() {
    return provideInstance(creatorsProvider);
  }

  public static DaggerViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    // The map is fetched on each call, so every DaggerViewModelFactory gets whatever map the
    // provider returns at that moment.
    return new DaggerViewModelFactory(creatorsProvider.get());
  }

  public static DaggerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new DaggerViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Builds the factory straight from an already-resolved map, skipping the map provider.
   */
  public static DaggerViewModelFactory newDaggerViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new DaggerViewModelFactory(creators);
  }
}
