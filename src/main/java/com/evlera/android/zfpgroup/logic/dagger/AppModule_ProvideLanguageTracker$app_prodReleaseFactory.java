/*
 * Creates a LanguageStateTracker from SharedPreferences through the module on each get(). get()
 * passes the stored provider to provideInstance, which resolves the preferences once and hands
 * them to the static proxy. The proxy calls the module and refuses a null result.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import android.content.SharedPreferences;

import com.evlera.android.zfpgroup.logic.rest.LanguageStateTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLanguageTracker$app_prodReleaseFactory implements Factory<LanguageStateTracker> {
  private final AppModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public AppModule_ProvideLanguageTracker$app_prodReleaseFactory(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LanguageStateTracker get() {
    return provideInstance(module, prefsProvider);
  }

  /**
   * An exception from the preferences provider propagates unchanged, and the module method is not
   * reached.
   */
  public static LanguageStateTracker provideInstance(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    return proxyProvideLanguageTracker$app_prodRelease(module, prefsProvider.get());
  }

  public static AppModule_ProvideLanguageTracker$app_prodReleaseFactory create(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new AppModule_ProvideLanguageTracker$app_prodReleaseFactory(module, prefsProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with this message.
   */
  public static LanguageStateTracker proxyProvideLanguageTracker$app_prodRelease(AppModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideLanguageTracker$app_prodRelease(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
