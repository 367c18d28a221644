/*
 * Supplies LoginViewModel objects through the injection framework's Factory interface, using seven
 * providers: the UserRepository, ItemsRepository, PropertyFormRepository, LoansFormRepository,
 * LogToZsFormRepository and SpecializationRepository, plus a persistence interface. The
 * constructor only stores the providers, so nothing is fetched until get runs. get passes the
 * stored providers to the static provideInstance, which reads each provider once, left to right,
 * and passes the values by position into a new LoginViewModel. create is a static alternative to
 * the constructor, and newLoginViewModel builds the view model from values the caller already has.
 */
package com.evlera.android.zfpgroup.ui.login;

import com.evlera.android.zfpgroup.logic.database.PersistenceInterface;
import com.evlera.android.zfpgroup.logic.repository.ItemsRepository;
import com.evlera.android.zfpgroup.logic.repository.LoansFormRepository;
import com.evlera.android.zfpgroup.logic.repository.LogToZsFormRepository;
import com.evlera.android.zfpgroup.logic.repository.PropertyFormRepository;
import com.evlera.android.zfpgroup.logic.repository.SpecializationRepository;
import com.evlera.android.zfpgroup.logic.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<PropertyFormRepository> propertyFormRepositoryProvider;

  private final Provider<LoansFormRepository> loansFormRepositoryProvider;

  private final Provider<LogToZsFormRepository> logToZsFormRepositoryProvider;

  private final Provider<SpecializationRepository> specializationRepositoryProvider;

  /**
   * The persistence interface is the only dependency that is not a repository, and it comes last
   * in every argument list.
   */
  private final Provider<PersistenceInterface> persistenceInterfaceProvider;

  public LoginViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<PropertyFormRepository> propertyFormRepositoryProvider,
      Provider<LoansFormRepository> loansFormRepositoryProvider,
      Provider<LogToZsFormRepository> logToZsFormRepositoryProvider,
      Provider<SpecializationRepository> specializationRepositoryProvider,
      Provider<PersistenceInterface> persistenceInterfaceProvider) {
    // Storing providers instead of values delays creating each repository until a view model is
    // actually requested.
    this.userRepositoryProvider = userRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.propertyFormRepositoryProvider = propertyFormRepositoryProvider;
    this.loansFormRepositoryProvider = loansFormRepositoryProvider;
    this.logToZsFormRepositoryProvider = logToZsFormRepositoryProvider;
    this.specializationRepositoryProvider = specializationRepositoryProvider;
    this.persistenceInterfaceProvider = persistenceInterfaceProvider;
  }

  @Override
  public LoginViewModel get() {
    // There is no caching, so every get call returns a new LoginViewModel built from fresh
    // provider reads.
    return provideInstance(userRepositoryProvider, itemsRepositoryProvider, propertyFormRepositoryProvider, loansFormRepositoryProvider, logToZsFormRepositoryProvider, specializationRepositoryProvider, persistenceInterfaceProvider);
  }

  public static LoginViewModel provideInstance(Provider<UserRepository> userRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<PropertyFormRepository> propertyFormRepositoryProvider,
      Provider<LoansFormRepository> loansFormRepositoryProvider,
      Provider<LogToZsFormRepository> logToZsFormRepositoryProvider,
      Provider<SpecializationRepository> specializationRepositoryProvider,
      Provider<PersistenceInterface> persistenceInterfaceProvider) {
    // The get calls follow the constructor parameters in this order: user, items, property form,
    // loans form, LogToZs form, specialization, then persistence. Keep the fields, create,
    // provideInstance and newLoginViewModel in step whenever the constructor changes.
    return new LoginViewModel(userRepositoryProvider.get(), itemsRepositoryProvider.get(), propertyFormRepositoryProvider.get(), loansFormRepositoryProvider.get(), logToZsFormRepositoryProvider.get(), specializationRepositoryProvider.get(), persistenceInterfaceProvider.get());
  }

  /**
   * Works the same as calling the constructor. Each call returns a new factory, so two create
   * calls give two separate factories over the same providers.
   */
  public static LoginViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<PropertyFormRepository> propertyFormRepositoryProvider,
      Provider<LoansFormRepository> loansFormRepositoryProvider,
      Provider<LogToZsFormRepository> logToZsFormRepositoryProvider,
      Provider<SpecializationRepository> specializationRepositoryProvider,
      Provider<PersistenceInterface> persistenceInterfaceProvider) {
    return new LoginViewModel_Factory(userRepositoryProvider, itemsRepositoryProvider, propertyFormRepositoryProvider, loansFormRepositoryProvider, logToZsFormRepositoryProvider, specializationRepositoryProvider, persistenceInterfaceProvider);
  }

  /**
   * Skips the providers and passes the seven ready values straight to the constructor, with no
   * null checks of its own.
   */
  public static LoginViewModel newLoginViewModel(UserRepository userRepository,
      ItemsRepository itemsRepository, PropertyFormRepository propertyFormRepository,
      LoansFormRepository loansFormRepository, LogToZsFormRepository logToZsFormRepository,
      SpecializationRepository specializationRepository,
      PersistenceInterface persistenceInterface) {
    return new LoginViewModel(userRepository, itemsRepository, propertyFormRepository, loansFormRepository, logToZsFormRepository, specializationRepository, persistenceInterface);
  }
}
