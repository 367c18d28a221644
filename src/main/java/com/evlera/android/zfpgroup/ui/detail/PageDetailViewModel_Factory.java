/*
 * Supplies PageDetailViewModel objects through the injection framework's Factory interface. The
 * factory holds one provider for each of the view model's five constructor arguments: the user,
 * news, motivation and items repositories, plus the database. Each get call hands off to the
 * static provideInstance. provideInstance pulls one value from every provider and passes them by
 * position to the constructor, so each call gives a new view model. create wraps providers in a
 * factory, and newPageDetailViewModel builds a view model from values already in hand.
 */
package com.evlera.android.zfpgroup.ui.detail;

import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.repository.ItemsRepository;
import com.evlera.android.zfpgroup.logic.repository.MotivationRepository;
import com.evlera.android.zfpgroup.logic.repository.NewsRepository;
import com.evlera.android.zfpgroup.logic.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageDetailViewModel_Factory implements Factory<PageDetailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<MotivationRepository> motivationRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  public PageDetailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<MotivationRepository> motivationRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider, Provider<ZFPGroupDatabase> dbProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.motivationRepositoryProvider = motivationRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    // The constructor only stores providers and calls none of them, so no repository or database
    // is requested until get runs.
    this.dbProvider = dbProvider;
  }

  @Override
  public PageDetailViewModel get() {
    // get keeps no cached instance, so each call returns a new view model.
    return provideInstance(userRepositoryProvider, newsRepositoryProvider, motivationRepositoryProvider, itemsRepositoryProvider, dbProvider);
  }

  public static PageDetailViewModel provideInstance(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<MotivationRepository> motivationRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider, Provider<ZFPGroupDatabase> dbProvider) {
    // Providers are read left to right, in constructor parameter order, each once per call. If the
    // constructor signature changes, the fields, create, provideInstance and
    // newPageDetailViewModel must all change together.
    return new PageDetailViewModel(userRepositoryProvider.get(), newsRepositoryProvider.get(), motivationRepositoryProvider.get(), itemsRepositoryProvider.get(), dbProvider.get());
  }

  public static PageDetailViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<MotivationRepository> motivationRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider, Provider<ZFPGroupDatabase> dbProvider) {
    return new PageDetailViewModel_Factory(userRepositoryProvider, newsRepositoryProvider, motivationRepositoryProvider, itemsRepositoryProvider, dbProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the five dependencies. Nothing
   * is checked, so null arguments reach the constructor unchanged.
   */
  public static PageDetailViewModel newPageDetailViewModel(UserRepository userRepository,
      NewsRepository newsRepository, MotivationRepository motivationRepository,
      ItemsRepository itemsRepository, ZFPGroupDatabase db) {
    return new PageDetailViewModel(userRepository, newsRepository, motivationRepository, itemsRepository, db);
  }
}
