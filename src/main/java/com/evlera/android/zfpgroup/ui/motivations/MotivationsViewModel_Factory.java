/*
 * Builds MotivationsViewModel objects from four dependencies: the motivation, items and filter
 * repositories and the ZFPGroupDatabase. A factory instance keeps providers and resolves them
 * lazily in get(), and create wraps four providers into such a factory. newMotivationsViewModel
 * skips providers for callers already holding the objects. get() delegates to provideInstance, so
 * the provider route builds the view model in a single place.
 */
package com.evlera.android.zfpgroup.ui.motivations;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.repository.FilterRepository;
import com.evlera.android.zfpgroup.logic.repository.ItemsRepository;
import com.evlera.android.zfpgroup.logic.repository.MotivationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MotivationsViewModel_Factory implements Factory<MotivationsViewModel> {
  /**
   * One provider per constructor argument of MotivationsViewModel; none is read until get() runs.
   */
  private final Provider<MotivationRepository> motivationRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  public MotivationsViewModel_Factory(Provider<MotivationRepository> motivationRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider, Provider<ZFPGroupDatabase> dbProvider) {
    this.motivationRepositoryProvider = motivationRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MotivationsViewModel get() {
    // Delegates to the static path so instance and static callers share the same construction
    // code.
    return provideInstance(motivationRepositoryProvider, itemsRepositoryProvider, filterRepositoryProvider, dbProvider);
  }

  public static MotivationsViewModel provideInstance(
      Provider<MotivationRepository> motivationRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider, Provider<ZFPGroupDatabase> dbProvider) {
    // Each provider is resolved once per call and a new view model is built every time, so the
    // providers' own binding decides whether repositories or the database are shared across view
    // models.
    return new MotivationsViewModel(motivationRepositoryProvider.get(), itemsRepositoryProvider.get(), filterRepositoryProvider.get(), dbProvider.get());
  }

  public static MotivationsViewModel_Factory create(
      Provider<MotivationRepository> motivationRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider, Provider<ZFPGroupDatabase> dbProvider) {
    return new MotivationsViewModel_Factory(motivationRepositoryProvider, itemsRepositoryProvider, filterRepositoryProvider, dbProvider);
  }

  public static MotivationsViewModel newMotivationsViewModel(
      MotivationRepository motivationRepository, ItemsRepository itemsRepository,
      FilterRepository filterRepository, ZFPGroupDatabase db) {
    // Same construction as provideInstance but with ready objects, so no provider lookup takes
    // place.
    return new MotivationsViewModel(motivationRepository, itemsRepository, filterRepository, db);
  }
}
