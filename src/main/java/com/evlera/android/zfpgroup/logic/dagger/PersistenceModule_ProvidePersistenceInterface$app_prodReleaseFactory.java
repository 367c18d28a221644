/*
 * Supplies the PersistenceInterface binding. get() asks implProvider for a PersistenceImpl, hands
 * it to the module's providePersistenceInterface$app_prodRelease and returns the result after a
 * null check. The static methods let callers reach each step without holding a factory instance.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import com.evlera.android.zfpgroup.logic.database.PersistenceImpl;
import com.evlera.android.zfpgroup.logic.database.PersistenceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvidePersistenceInterface$app_prodReleaseFactory implements Factory<PersistenceInterface> {
  private final PersistenceModule module;

  private final Provider<PersistenceImpl> implProvider;
  public PersistenceModule_ProvidePersistenceInterface$app_prodReleaseFactory(PersistenceModule module, Provider<PersistenceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PersistenceInterface get() {
    return provideInstance(module, implProvider);
  }

  /**
   * Each call asks implProvider anew, so whether the same PersistenceImpl is reused depends on how
   * that provider is scoped.
   */
  public static PersistenceInterface provideInstance(PersistenceModule module, Provider<PersistenceImpl> implProvider) {
    return proxyProvidePersistenceInterface$app_prodRelease(module, implProvider.get());
  }

  public static PersistenceModule_ProvidePersistenceInterface$app_prodReleaseFactory create(PersistenceModule module, Provider<PersistenceImpl> implProvider) {
    return new PersistenceModule_ProvidePersistenceInterface$app_prodReleaseFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static PersistenceInterface proxyProvidePersistenceInterface$app_prodRelease(PersistenceModule instance, PersistenceImpl impl) {
    return Preconditions.checkNotNull(instance.providePersistenceInterface$app_prodRelease(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
