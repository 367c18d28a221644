/*
 * Builds SplashViewModel instances for Dagger from providers of its three dependencies. The
 * instance method get() hands the stored providers to the static provideInstance, which resolves
 * each one and passes the results to the constructor. create wraps providers into a factory, while
 * newSplashViewModel skips providers and builds directly from values the caller already holds.
 */
package com.evlera.android.zfpgroup.ui.splash;

import com.evlera.android.zfpgroup.logic.database.PersistenceInterface;
import com.evlera.android.zfpgroup.logic.repository.SpecializationRepository;
import com.evlera.android.zfpgroup.logic.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<PersistenceInterface> persistenceInterfaceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SpecializationRepository> specializationRepositoryProvider;

  public SplashViewModel_Factory(Provider<PersistenceInterface> persistenceInterfaceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SpecializationRepository> specializationRepositoryProvider) {
    this.persistenceInterfaceProvider = persistenceInterfaceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.specializationRepositoryProvider = specializationRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call builds a new SplashViewModel; whether the dependencies are shared between calls
    // depends on how each provider is scoped.
    return provideInstance(persistenceInterfaceProvider, userRepositoryProvider, specializationRepositoryProvider);
  }

  public static SplashViewModel provideInstance(
      Provider<PersistenceInterface> persistenceInterfaceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SpecializationRepository> specializationRepositoryProvider) {
    // The providers are resolved left to right: persistence, then user, then specialization. If
    // any of them throws, no view model is built.
    return new SplashViewModel(persistenceInterfaceProvider.get(), userRepositoryProvider.get(), specializationRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<PersistenceInterface> persistenceInterfaceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SpecializationRepository> specializationRepositoryProvider) {
    return new SplashViewModel_Factory(persistenceInterfaceProvider, userRepositoryProvider, specializationRepositoryProvider);
  }

  public static SplashViewModel newSplashViewModel(PersistenceInterface persistenceInterface,
      UserRepository userRepository, SpecializationRepository specializationRepository) {
    // Takes ready-made instances, so nothing is resolved through Dagger here.
    return new SplashViewModel(persistenceInterface, userRepository, specializationRepository);
  }
}
