/*
 * Supplies MainViewModel objects through the injection framework's Factory interface, using ten
 * providers. These are the filter, user, items, property form, loans form, LogToZs form and
 * specialization repositories, a rest interface, a persistence interface and the database. The
 * constructor and create only store providers, so no dependency is built until a view model is
 * requested. On each get, provideInstance reads every provider once, in constructor order, and
 * passes the results into a new MainViewModel. newMainViewModel does the same with values the
 * caller already holds.
 */
package com.evlera.android.zfpgroup.ui.main;

import com.evlera.android.zfpgroup.logic.database.PersistenceInterface;
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.repository.FilterRepository;
import com.evlera.android.zfpgroup.logic.repository.ItemsRepository;
import com.evlera.android.zfpgroup.logic.repository.LoansFormRepository;
import com.evlera.android.zfpgroup.logic.repository.LogToZsFormRepository;
import com.evlera.android.zfpgroup.logic.repository.PropertyFormRepository;
import com.evlera.android.zfpgroup.logic.repository.SpecializationRepository;
import com.evlera.android.zfpgroup.logic.repository.UserRepository;
import com.evlera.android.zfpgroup.logic.rest.RestInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The providers are kept in the same order as MainViewModel's constructor parameters, which is
   * also the order of every argument list below.
   */
  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<PropertyFormRepository> propertyFormRepositoryProvider;

  private final Provider<LoansFormRepository> loansFormRepositoryProvider;

  private final Provider<LogToZsFormRepository> logToZsFormRepositoryProvider;

  private final Provider<SpecializationRepository> specializationRepositoryProvider;

  /**
   * Unlike the login and detail factories, this one also takes the rest interface directly,
   * alongside the repositories.
   */
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<PersistenceInterface> persistenceInterfaceProvider;

  private final Provider<ZFPGroupDatabase> dbProvider;

  public MainViewModel_Factory(Provider<FilterRepository> filterRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<PropertyFormRepository> propertyFormRepositoryProvider,
      Provider<LoansFormRepository> loansFormRepositoryProvider,
      Provider<LogToZsFormRepository> logToZsFormRepositoryProvider,
      Provider<SpecializationRepository> specializationRepositoryProvider,
      Provider<RestInterface> restInterfaceProvider,
      Provider<PersistenceInterface> persistenceInterfaceProvider,
      Provider<ZFPGroupDatabase> dbProvider) {
    // These lines only assign fields. No provider is called here, so a provider that would fail
    // only fails when get runs.
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.propertyFormRepositoryProvider = propertyFormRepositoryProvider;
    this.loansFormRepositoryProvider = loansFormRepositoryProvider;
    this.logToZsFormRepositoryProvider = logToZsFormRepositoryProvider;
    this.specializationRepositoryProvider = specializationRepositoryProvider;
    this.restInterfaceProvider = restInterfaceProvider;
    this.persistenceInterfaceProvider = persistenceInterfaceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call creates a new MainViewModel. Whether the repositories or the database are shared
    // comes from how the providers themselves are scoped.
    return provideInstance(filterRepositoryProvider, userRepositoryProvider, itemsRepositoryProvider, propertyFormRepositoryProvider, loansFormRepositoryProvider, logToZsFormRepositoryProvider, specializationRepositoryProvider, restInterfaceProvider, persistenceInterfaceProvider, dbProvider);
  }

  public static MainViewModel provideInstance(
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<PropertyFormRepository> propertyFormRepositoryProvider,
      Provider<LoansFormRepository> loansFormRepositoryProvider,
      Provider<LogToZsFormRepository> logToZsFormRepositoryProvider,
      Provider<SpecializationRepository> specializationRepositoryProvider,
      Provider<RestInterface> restInterfaceProvider,
      Provider<PersistenceInterface> persistenceInterfaceProvider,
      Provider<ZFPGroupDatabase> dbProvider) {
    // The ten get calls run left to right. If one provider throws, the later ones are not called
    // and no view model is created.
    return new MainViewModel(filterRepositoryProvider.get(), userRepositoryProvider.get(), itemsRepositoryProvider.get(), propertyFormRepositoryProvider.get(), loansFormRepositoryProvider.get(), logToZsFormRepositoryProvider.get(), specializationRepositoryProvider.get(), restInterfaceProvider.get(), persistenceInterfaceProvider.get(), dbProvider.get());
  }

  /**
   * Static counterpart of the constructor. Each call returns a separate factory over the given
   * providers.
   */
  public static MainViewModel_Factory create(Provider<FilterRepository> filterRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<PropertyFormRepository> propertyFormRepositoryProvider,
      Provider<LoansFormRepository> loansFormRepositoryProvider,
      Provider<LogToZsFormRepository> logToZsFormRepositoryProvider,
      Provider<SpecializationRepository> specializationRepositoryProvider,
      Provider<RestInterface> restInterfaceProvider,
      Provider<PersistenceInterface> persistenceInterfaceProvider,
      Provider<ZFPGroupDatabase> dbProvider) {
    return new MainViewModel_Factory(filterRepositoryProvider, userRepositoryProvider, itemsRepositoryProvider, propertyFormRepositoryProvider, loansFormRepositoryProvider, logToZsFormRepositoryProvider, specializationRepositoryProvider, restInterfaceProvider, persistenceInterfaceProvider, dbProvider);
  }

  /**
   * Takes dependencies that are already built and passes them to the constructor unchanged, with
   * no null checks here.
   */
  public static MainViewModel newMainViewModel(FilterRepository filterRepository,
      UserRepository userRepository, ItemsRepository itemsRepository,
      PropertyFormRepository propertyFormRepository, LoansFormRepository loansFormRepository,
      LogToZsFormRepository logToZsFormRepository,
      SpecializationRepository specializationRepository, RestInterface restInterface,
      PersistenceInterface persistenceInterface, ZFPGroupDatabase db) {
    // Argument order must follow the MainViewModel constructor; if that constructor changes,
    // update this call together with provideInstance.
    return new MainViewModel(filterRepository, userRepository, itemsRepository, propertyFormRepository, loansFormRepository, logToZsFormRepository, specializationRepository, restInterface, persistenceInterface, db);
  }
}
