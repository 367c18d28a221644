/*
 * Dagger factory that builds PersistenceImpl from an injected SharedPreferences. Each call to
 * get() reads the provider and constructs a new instance. The static helpers let callers create
 * the factory, or build an instance directly from preferences already in hand.
 */
package com.evlera.android.zfpgroup.logic.database;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistenceImpl_Factory implements Factory<PersistenceImpl> {
  private final Provider<SharedPreferences> prefsProvider;

  public PersistenceImpl_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PersistenceImpl get() {
    return provideInstance(prefsProvider);
  }

  public static PersistenceImpl provideInstance(Provider<SharedPreferences> prefsProvider) {
    return new PersistenceImpl(prefsProvider.get());
  }

  public static PersistenceImpl_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new PersistenceImpl_Factory(prefsProvider);
  }

  public static PersistenceImpl newPersistenceImpl(SharedPreferences prefs) {
    return new PersistenceImpl(prefs);
  }
}
