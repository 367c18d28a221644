/*
 * Fills the two injectable fields of ZFPAFirebaseMessagingService from providers. injectMembers
 * reads the rest interface provider first, then the persistence provider, and hands each value to
 * a static setter that writes the field directly. The static setters can also be called alone with
 * values the caller already holds. create only wraps the providers in a new injector.
 */
package com.evlera.android.zfpgroup.logic.service;

import com.evlera.android.zfpgroup.logic.database.PersistenceInterface;
import com.evlera.android.zfpgroup.logic.rest.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZFPAFirebaseMessagingService_MembersInjector implements MembersInjector<ZFPAFirebaseMessagingService> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<PersistenceInterface> persistenceInterfaceProvider;

  public ZFPAFirebaseMessagingService_MembersInjector(
      Provider<RestInterface> restInterfaceProvider,
      Provider<PersistenceInterface> persistenceInterfaceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.persistenceInterfaceProvider = persistenceInterfaceProvider;
  }

  public static MembersInjector<ZFPAFirebaseMessagingService> create(
      Provider<RestInterface> restInterfaceProvider,
      Provider<PersistenceInterface> persistenceInterfaceProvider) {
    return new ZFPAFirebaseMessagingService_MembersInjector(restInterfaceProvider, persistenceInterfaceProvider);
  }

  @Override
  public void injectMembers(ZFPAFirebaseMessagingService instance) {
    // Each injectMembers call reads both providers again, so a service injected twice gets
    // whatever the providers return at that moment.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPersistenceInterface(instance, persistenceInterfaceProvider.get());
  }

  public static void injectRestInterface(ZFPAFirebaseMessagingService instance,
      RestInterface restInterface) {
    // This is a direct field write, so restInterface cannot be private and must be visible from
    // this package.
    instance.restInterface = restInterface;
  }

  public static void injectPersistenceInterface(ZFPAFirebaseMessagingService instance,
      PersistenceInterface persistenceInterface) {
    instance.persistenceInterface = persistenceInterface;
  }
}
