/*
 * Supplies NewsViewModel objects built from seven dependencies: the news, items, filter, property
 * form, loans form and LogToZs form repositories plus the ZFPGroupDatabase. A factory instance
 * holds one provider per dependency and resolves them only when get() is called. create is the
 * static way to obtain such a factory, and newNewsViewModel constructs the view model directly
 * from already-resolved objects. The constructor, provideInstance, create and newNewsViewModel all
 * take the seven values in the same order.
 */
package com.evlera.android.zfpgroup.ui.news;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.repository.FilterRepository;
import com.evlera.android.zfpgroup.logic.repository.ItemsRepository;
import com.evlera.android.zfpgroup.logic.repository.LoansFormRepository;
import com.evlera.android.zfpgroup.logic.repository.LogToZsFormRepository;
import com.evlera.android.zfpgroup.logic.repository.NewsRepository;
import com.evlera.android.zfpgroup.logic.repository.PropertyFormRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  /**
   * Seven providers, one for each NewsViewModel constructor argument; storing them triggers no
   * lookups, so building the factory itself creates no dependency.
   */
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<PropertyFormRepository> propertyFormRepositoryProvider;

  private final Provider<LoansFormRepository> loansFormRepositoryProvider;

  private final Provider<LogToZsFormRepository> logToZsFormRepositoryProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<PropertyFormRepository> propertyFormRepositoryProvider,
      Provider<LoansFormRepository> loansFormRepositoryProvider,
      Provider<LogToZsFormRepository> logToZsFormRepositoryProvider,
      Provider<ZFPGroupDatabase> dbProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.propertyFormRepositoryProvider = propertyFormRepositoryProvider;
    this.loansFormRepositoryProvider = loansFormRepositoryProvider;
    this.logToZsFormRepositoryProvider = logToZsFormRepositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public NewsViewModel get() {
    // Routes through the static provideInstance so both the instance and static entry points share
    // identical construction code.
    return provideInstance(newsRepositoryProvider, itemsRepositoryProvider, filterRepositoryProvider, propertyFormRepositoryProvider, loansFormRepositoryProvider, logToZsFormRepositoryProvider, dbProvider);
  }

  public static NewsViewModel provideInstance(Provider<NewsRepository> newsRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<PropertyFormRepository> propertyFormRepositoryProvider,
      Provider<LoansFormRepository> loansFormRepositoryProvider,
      Provider<LogToZsFormRepository> logToZsFormRepositoryProvider,
      Provider<ZFPGroupDatabase> dbProvider) {
    // Seven get() calls are made per invocation, then a new NewsViewModel is built. If any
    // provider throws, no view model is produced and the exception reaches the caller of get().
    return new NewsViewModel(newsRepositoryProvider.get(), itemsRepositoryProvider.get(), filterRepositoryProvider.get(), propertyFormRepositoryProvider.get(), loansFormRepositoryProvider.get(), logToZsFormRepositoryProvider.get(), dbProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<PropertyFormRepository> propertyFormRepositoryProvider,
      Provider<LoansFormRepository> loansFormRepositoryProvider,
      Provider<LogToZsFormRepository> logToZsFormRepositoryProvider,
      Provider<ZFPGroupDatabase> dbProvider) {
    // Only stores the providers; nothing is resolved here, and each later get() on the result
    // yields a new view model.
    return new NewsViewModel_Factory(newsRepositoryProvider, itemsRepositoryProvider, filterRepositoryProvider, propertyFormRepositoryProvider, loansFormRepositoryProvider, logToZsFormRepositoryProvider, dbProvider);
  }

  public static NewsViewModel newNewsViewModel(NewsRepository newsRepository,
      ItemsRepository itemsRepository, FilterRepository filterRepository,
      PropertyFormRepository propertyFormRepository, LoansFormRepository loansFormRepository,
      LogToZsFormRepository logToZsFormRepository, ZFPGroupDatabase db) {
    // Takes resolved objects instead of providers, so no lookup happens, yet each call still
    // yields a new NewsViewModel.
    return new NewsViewModel(newsRepository, itemsRepository, filterRepository, propertyFormRepository, loansFormRepository, logToZsFormRepository, db);
  }
}
