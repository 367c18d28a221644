/*
 * Supplies the OkHttpClient binding from three inputs: SharedPreferences, a PersistenceInterface
 * and a LanguageStateTracker. get() resolves each input from its provider, passes all three to the
 * module's provideOkHttpClient$app_prodRelease and then null-checks the client it returns. The
 * static create and provideInstance methods let callers build the factory or run a single
 * provision without an instance.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import android.content.SharedPreferences;

import com.evlera.android.zfpgroup.logic.database.PersistenceInterface;
import com.evlera.android.zfpgroup.logic.rest.LanguageStateTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestModule_ProvideOkHttpClient$app_prodReleaseFactory implements Factory<OkHttpClient> {
  private final RestModule module;

  /**
   * The providers are stored unresolved, so none of the three dependencies is created until get()
   * runs.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PersistenceInterface> persistProvider;

  private final Provider<LanguageStateTracker> languageStateTrackerProvider;

  public RestModule_ProvideOkHttpClient$app_prodReleaseFactory(RestModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<PersistenceInterface> persistProvider,
      Provider<LanguageStateTracker> languageStateTrackerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.persistProvider = persistProvider;
    this.languageStateTrackerProvider = languageStateTrackerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, preferencesProvider, persistProvider, languageStateTrackerProvider);
  }

  public static OkHttpClient provideInstance(RestModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<PersistenceInterface> persistProvider,
      Provider<LanguageStateTracker> languageStateTrackerProvider) {
    // Java evaluates arguments left to right, so preferences are resolved first, then persistence,
    // then the language tracker. A provider that throws stops the later ones from being asked.
    return proxyProvideOkHttpClient$app_prodRelease(module, preferencesProvider.get(), persistProvider.get(), languageStateTrackerProvider.get());
  }

  public static RestModule_ProvideOkHttpClient$app_prodReleaseFactory create(RestModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<PersistenceInterface> persistProvider,
      Provider<LanguageStateTracker> languageStateTrackerProvider) {
    return new RestModule_ProvideOkHttpClient$app_prodReleaseFactory(module, preferencesProvider, persistProvider, languageStateTrackerProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient$app_prodRelease(RestModule instance,
      SharedPreferences preferences, PersistenceInterface persist, LanguageStateTracker languageStateTracker) {
    // A null client from the module raises NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNull(instance.provideOkHttpClient$app_prodRelease(preferences, persist, languageStateTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
