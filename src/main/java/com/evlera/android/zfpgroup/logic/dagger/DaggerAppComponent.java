/*
 * Wires the app's object graph for Dagger: shared preferences, persistence, the Room database, the
 * REST stack, the repositories and the ViewModels. It then injects these into the application, the
 * activities, the fragments and the messaging service. A component is made by calling builder(),
 * setting the modules, then build(), which runs initialize() once to link the providers in
 * dependency order. Objects wrapped in DoubleCheck are created at most once per component and are
 * shared by every ViewModel and injection target. Activities and fragments can be injected through
 * the direct inject overloads or through per-class subcomponents that a dispatching injector looks
 * up by class, and both paths set the same members.
 */
package com.evlera.android.zfpgroup.logic.dagger;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evlera.android.zfpgroup.logic.base.BaseActivity_MembersInjector;
import com.evlera.android.zfpgroup.logic.base.BaseApplication;
import com.evlera.android.zfpgroup.logic.base.BaseApplication_MembersInjector;
import com.evlera.android.zfpgroup.logic.base.BaseFragment_MembersInjector;
import com.evlera.android.zfpgroup.logic.database.PersistenceImpl;
import com.evlera.android.zfpgroup.logic.database.PersistenceImpl_Factory;
import com.evlera.android.zfpgroup.logic.database.PersistenceInterface;
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase;
import com.evlera.android.zfpgroup.logic.repository.FilterRepository;
import com.evlera.android.zfpgroup.logic.repository.ItemsRepository;
import com.evlera.android.zfpgroup.logic.repository.LoansFormRepository;
import com.evlera.android.zfpgroup.logic.repository.LogToZsFormRepository;
import com.evlera.android.zfpgroup.logic.repository.MotivationRepository;
import com.evlera.android.zfpgroup.logic.repository.NewsRepository;
import com.evlera.android.zfpgroup.logic.repository.PropertyFormRepository;
import com.evlera.android.zfpgroup.logic.repository.SpecializationRepository;
import com.evlera.android.zfpgroup.logic.repository.UserRepository;
import com.evlera.android.zfpgroup.logic.rest.DeviceTracker;
import com.evlera.android.zfpgroup.logic.rest.LanguageStateTracker;
import com.evlera.android.zfpgroup.logic.rest.RestImpl;
import com.evlera.android.zfpgroup.logic.rest.RestImpl_Factory;
import com.evlera.android.zfpgroup.logic.rest.RestInterface;
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi;
import com.evlera.android.zfpgroup.logic.service.ZFPAFirebaseMessagingService;
import com.evlera.android.zfpgroup.logic.service.ZFPAFirebaseMessagingService_MembersInjector;
import com.evlera.android.zfpgroup.ui.detail.PageDetailActivity;
import com.evlera.android.zfpgroup.ui.detail.PageDetailViewModel;
import com.evlera.android.zfpgroup.ui.detail.PageDetailViewModel_Factory;
import com.evlera.android.zfpgroup.ui.login.LoginActivity;
import com.evlera.android.zfpgroup.ui.login.LoginViewModel;
import com.evlera.android.zfpgroup.ui.login.LoginViewModel_Factory;
import com.evlera.android.zfpgroup.ui.main.ContactFragment;
import com.evlera.android.zfpgroup.ui.main.LoansFormFragment;
import com.evlera.android.zfpgroup.ui.main.LoginToZSFragment;
import com.evlera.android.zfpgroup.ui.main.MainActivity;
import com.evlera.android.zfpgroup.ui.main.MainViewModel;
import com.evlera.android.zfpgroup.ui.main.MainViewModel_Factory;
import com.evlera.android.zfpgroup.ui.main.MenuFragment;
import com.evlera.android.zfpgroup.ui.main.PayByCashFragment;
import com.evlera.android.zfpgroup.ui.main.PropertyFormFragment;
import com.evlera.android.zfpgroup.ui.motivations.MotivationsFragment;
import com.evlera.android.zfpgroup.ui.motivations.MotivationsViewModel;
import com.evlera.android.zfpgroup.ui.motivations.MotivationsViewModel_Factory;
import com.evlera.android.zfpgroup.ui.news.NewsFragment;
import com.evlera.android.zfpgroup.ui.news.NewsViewModel;
import com.evlera.android.zfpgroup.ui.news.NewsViewModel_Factory;
import com.evlera.android.zfpgroup.ui.splash.SplashActivity;
import com.evlera.android.zfpgroup.ui.splash.SplashActivity_MembersInjector;
import com.evlera.android.zfpgroup.ui.splash.SplashViewModel;
import com.evlera.android.zfpgroup.ui.splash.SplashViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The unchecked warning is suppressed because both map builders in this class store typed builder
 * providers and concrete ViewModel factories through raw Provider casts; the declared map value
 * types cannot be reached from those field types without such casts.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider per contributed fragment follows. Each get() returns a new, unscoped subcomponent
   * builder, so every injection that goes through a dispatching injector gets its own builder and
   * its own subcomponent.
   */
  private Provider<FragmentBuilderModule_ContributePayByCashFragment.PayByCashFragmentSubcomponent.Builder>
      payByCashFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilderModule_ContributeLoginToZSFragment.LoginToZSFragmentSubcomponent.Builder>
      loginToZSFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilderModule_ContributeLoansFormFragment.LoansFormFragmentSubcomponent.Builder>
      loansFormFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilderModule_ContributePropertyFormFragment.PropertyFormFragmentSubcomponent.Builder>
      propertyFormFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent.Builder>
      menuFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilderModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>
      contactFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilderModule_ContributeMotivationsFragment.MotivationsFragmentSubcomponent.Builder>
      motivationsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilderModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>
      newsFragmentSubcomponentBuilderProvider;

  /**
   * The four activity builder providers work like the fragment ones above and go into the same
   * class-keyed map, so activities and fragments are looked up in one table.
   */
  private Provider<ActivitiesBuilderModule_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilderModule_BindPageDetailActivity.PageDetailActivitySubcomponent.Builder>
      pageDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilderModule_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilderModule_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  /**
   * Memoized with DoubleCheck in initialize(), so the whole component reads one SharedPreferences
   * object; PersistenceImpl, the language tracker and the HTTP client all take it as input.
   */
  private Provider<SharedPreferences> provideSharedPreferences$app_prodReleaseProvider;

  /**
   * Also memoized, so one PersistenceImpl lies behind every PersistenceInterface handed out,
   * whether through the provider below or through getPersistenceInterface().
   */
  private Provider<PersistenceImpl> persistenceImplProvider;

  /**
   * Not memoized here: each get() runs the persistence module's provide method on the shared
   * PersistenceImpl, and nothing in this class caches what it returns.
   */
  private Provider<PersistenceInterface> providePersistenceInterface$app_prodReleaseProvider;

  /**
   * One database per component, passed to every repository and to the main, news, motivations and
   * page detail ViewModel factories.
   */
  private Provider<ZFPGroupDatabase> provideRoomDatabase$app_prodReleaseProvider;

  /**
   * ViewModel factories are not wrapped in DoubleCheck, so each get() builds a new ViewModel from
   * the current repository singletons.
   */
  private LoginViewModel_Factory loginViewModelProvider;

  /**
   * Repositories are memoized, so every ViewModel that takes the same repository type shares one
   * instance for the life of the component.
   */
  private Provider<UserRepository> provideUserRepository$app_prodReleaseProvider;

  private Provider<SpecializationRepository> provideSpecializationRepository$app_prodReleaseProvider;

  private SplashViewModel_Factory splashViewModelProvider;

  private Provider<ItemsRepository> provideItemsRepository$app_prodReleaseProvider;

  private Provider<PropertyFormRepository> providePropertyFormRepository$app_prodReleaseProvider;

  private Provider<LoansFormRepository> provideLoansFormRepository$app_prodReleaseProvider;

  private Provider<LogToZsFormRepository> provideLogToZsFormRepository$app_prodReleaseProvider;

  private MainViewModel_Factory mainViewModelProvider;

  private Provider<FilterRepository> provideFilterRepository$app_prodReleaseProvider;

  private Provider<NewsRepository> provideNewsRepository$app_prodReleaseProvider;

  private NewsViewModel_Factory newsViewModelProvider;

  private Provider<MotivationRepository> provideMotivationRepository$app_prodReleaseProvider;

  private MotivationsViewModel_Factory motivationsViewModelProvider;

  private PageDetailViewModel_Factory pageDetailViewModelProvider;

  /**
   * Maps each ViewModel class to a provider that has not yet been called, so building the map
   * creates no ViewModel.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * One DaggerViewModelFactory per component; every activity and fragment injected here receives
   * this same object.
   */
  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  /**
   * The three module fields are copied from the builder at the end of initialize(). Only the
   * get...() helpers read them, and those helpers call module methods directly instead of going
   * through the provider fields.
   */
  private RestModule restModule;

  /**
   * Held as concrete factory types. In initialize() they feed the HTTP client, Retrofit, the web
   * API and the net controller into the repository and ViewModel providers.
   */
  private AppModule_ProvideLanguageTracker$app_prodReleaseFactory
      provideLanguageTracker$app_prodReleaseProvider;

  private PersistenceModule persistenceModule;

  private RestModule_ProvideOkHttpClient$app_prodReleaseFactory
      provideOkHttpClient$app_prodReleaseProvider;

  private RestModule_ProvideMoshi$app_prodReleaseFactory provideMoshi$app_prodReleaseProvider;

  private RestModule_ProvideRetrofit$app_prodReleaseFactory provideRetrofit$app_prodReleaseProvider;

  private RestModule_ProvideWebApi$app_prodReleaseFactory provideWebApi$app_prodReleaseProvider;

  private AppModule appModule;

  /**
   * Memoized, so a RestImpl built through restImplProvider and one built by getRestImpl() share
   * the same DeviceTracker.
   */
  private Provider<DeviceTracker> provideDeviceTracker$app_prodReleaseProvider;

  /**
   * Unscoped: each get() builds a new RestImpl from the persistence, web API and device tracker
   * providers.
   */
  private RestImpl_Factory restImplProvider;

  /**
   * Supplies the RestInterface given to MainViewModel; the module method receives a fresh RestImpl
   * from restImplProvider on each get().
   */
  private RestModule_ProvideNetController$app_prodReleaseFactory
      provideNetController$app_prodReleaseProvider;

  /**
   * Private, so a component only exists after Builder.build() has checked and completed its
   * modules; all provider wiring happens in initialize() before the constructor returns.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must set appModule and application on the returned builder before build(), or build()
   * throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keys are the classes to inject and values the providers of their subcomponent builders; a
   * dispatching injector matches an object's class against these keys. The 12 is the expected size
   * and equals the twelve put calls, so a new binding should raise it. The raw casts let the typed
   * builder providers enter a map whose values are Provider<AndroidInjector.Factory<?>>. A new map
   * is built on every call, though the providers in it are the shared fields.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(PageDetailActivity.class, (Provider) pageDetailActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
        .put(MotivationsFragment.class, (Provider) motivationsFragmentSubcomponentBuilderProvider)
        .put(ContactFragment.class, (Provider) contactFragmentSubcomponentBuilderProvider)
        .put(MenuFragment.class, (Provider) menuFragmentSubcomponentBuilderProvider)
        .put(PropertyFormFragment.class, (Provider) propertyFormFragmentSubcomponentBuilderProvider)
        .put(LoansFormFragment.class, (Provider) loansFormFragmentSubcomponentBuilderProvider)
        .put(LoginToZSFragment.class, (Provider) loginToZSFragmentSubcomponentBuilderProvider)
        .put(PayByCashFragment.class, (Provider) payByCashFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Support fragments, activities and framework fragments all use the same class-keyed map, and
   * the three further maps are passed empty. Each call returns a new dispatcher, so each injected
   * object gets its own instance, all backed by the same builder providers.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * Given to BaseApplication as its activity injector, built from the same mixed
   * activity-and-fragment map as the fragment dispatcher.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * Given to each activity as its framework fragment injector, over the same map as the support
   * fragment dispatcher.
   */
  private DispatchingAndroidInjector<android.app.Fragment>
      getFrameworkDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * Runs the persistence module's provide method directly on the memoized PersistenceImpl; nothing
   * here caches the returned interface, so every caller triggers a new module call.
   */
  private PersistenceInterface getPersistenceInterface() {
    return PersistenceModule_ProvidePersistenceInterface$app_prodReleaseFactory
        .proxyProvidePersistenceInterface$app_prodRelease(
            persistenceModule, persistenceImplProvider.get());
  }

  /**
   * Builds a language tracker from the shared SharedPreferences by calling the app module
   * directly, so each getOkHttpClient() call makes a new module call here.
   */
  private LanguageStateTracker getLanguageStateTracker() {
    return AppModule_ProvideLanguageTracker$app_prodReleaseFactory
        .proxyProvideLanguageTracker$app_prodRelease(
            appModule, provideSharedPreferences$app_prodReleaseProvider.get());
  }

  /**
   * Mirrors the OkHttpClient provider but calls the module directly. Each call also fetches a new
   * persistence interface and language tracker, so no HTTP client is kept for this path.
   */
  private OkHttpClient getOkHttpClient() {
    return RestModule_ProvideOkHttpClient$app_prodReleaseFactory.proxyProvideOkHttpClient$app_prodRelease(
            restModule,
            provideSharedPreferences$app_prodReleaseProvider.get(),
            getPersistenceInterface(),
            getLanguageStateTracker());
  }

  /**
   * Builds Retrofit on an OkHttpClient made just for this call and a Moshi object from the module.
   * The memoized repositories use the provider chain instead, so this class never hands them this
   * Retrofit.
   */
  private Retrofit getRetrofit() {
    return RestModule_ProvideRetrofit$app_prodReleaseFactory.proxyProvideRetrofit$app_prodRelease(
        restModule, getOkHttpClient(), RestModule_ProvideMoshi$app_prodReleaseFactory.proxyProvideMoshi$app_prodRelease(restModule));
  }

  /**
   * Creates the web API from a Retrofit built just for this call.
   */
  private ZFPGroupRestApi getZFPGroupRestApi() {
    return RestModule_ProvideWebApi$app_prodReleaseFactory.proxyProvideWebApi$app_prodRelease(
        restModule, getRetrofit());
  }

  /**
   * Constructs RestImpl by hand from the same three inputs restImplProvider uses. Only the
   * DeviceTracker comes from a memoized provider; the persistence call and the web API chain run
   * again on every call.
   */
  private RestImpl getRestImpl() {
    return new RestImpl(
        getPersistenceInterface(),
        getZFPGroupRestApi(),
        provideDeviceTracker$app_prodReleaseProvider.get());
  }

  /**
   * Called when the messaging service is injected; every injection runs the whole chain again,
   * from the language tracker and OkHttpClient through Retrofit and the web API to RestImpl.
   */
  private RestInterface getRestInterface() {
    return RestModule_ProvideNetController$app_prodReleaseFactory
        .proxyProvideNetController$app_prodRelease(restModule, getRestImpl());
  }

  /**
   * Order matters: each create() call captures the provider fields passed to it at that moment, so
   * a provider must be assigned before anything that depends on it. For example, shared
   * preferences comes before PersistenceImpl, and PersistenceImpl before the persistence
   * interface. Moving a line above its dependency would pass null into that factory. The builder
   * providers come first because they depend on nothing.
   */
  private void initialize(final Builder builder) {
    // Anonymous providers create a new builder on each get(); none of them is memoized, and each
    // builder is an inner class tied to this component.
    this.payByCashFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBuilderModule_ContributePayByCashFragment.PayByCashFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilderModule_ContributePayByCashFragment.PayByCashFragmentSubcomponent.Builder get() {
            return new PayByCashFragmentSubcomponentBuilder();
          }
        };
    this.loginToZSFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBuilderModule_ContributeLoginToZSFragment.LoginToZSFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilderModule_ContributeLoginToZSFragment.LoginToZSFragmentSubcomponent.Builder get() {
            return new LoginToZSFragmentSubcomponentBuilder();
          }
        };
    this.loansFormFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBuilderModule_ContributeLoansFormFragment.LoansFormFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilderModule_ContributeLoansFormFragment.LoansFormFragmentSubcomponent.Builder get() {
            return new LoansFormFragmentSubcomponentBuilder();
          }
        };
    this.propertyFormFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBuilderModule_ContributePropertyFormFragment.PropertyFormFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilderModule_ContributePropertyFormFragment.PropertyFormFragmentSubcomponent.Builder get() {
            return new PropertyFormFragmentSubcomponentBuilder();
          }
        };
    this.menuFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent.Builder get() {
            return new MenuFragmentSubcomponentBuilder();
          }
        };
    this.contactFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBuilderModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilderModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder get() {
            return new ContactFragmentSubcomponentBuilder();
          }
        };
    this.motivationsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBuilderModule_ContributeMotivationsFragment.MotivationsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilderModule_ContributeMotivationsFragment.MotivationsFragmentSubcomponent.Builder get() {
            return new MotivationsFragmentSubcomponentBuilder();
          }
        };
    this.newsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBuilderModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilderModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder get() {
            return new NewsFragmentSubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBuilderModule_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBuilderModule_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.pageDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBuilderModule_BindPageDetailActivity.PageDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBuilderModule_BindPageDetailActivity.PageDetailActivitySubcomponent.Builder get() {
            return new PageDetailActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBuilderModule_BindMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBuilderModule_BindMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBuilderModule_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBuilderModule_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck makes the module's SharedPreferences method run at most once, on the first
    // get(), and returns that same object afterwards.
    this.provideSharedPreferences$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferences$app_prodReleaseFactory.create(builder.appModule));
    // PersistenceImpl is built lazily from the shared preferences on first use and then reused.
    this.persistenceImplProvider =
        DoubleCheck.provider(
            PersistenceImpl_Factory.create(provideSharedPreferences$app_prodReleaseProvider));
    // Feeds persistence into the HTTP client, the device tracker, RestImpl, the user and
    // specialization repositories, and the splash, login and main ViewModels.
    this.providePersistenceInterface$app_prodReleaseProvider =
        PersistenceModule_ProvidePersistenceInterface$app_prodReleaseFactory.create(
            builder.persistenceModule, persistenceImplProvider);
    this.provideLanguageTracker$app_prodReleaseProvider =
        AppModule_ProvideLanguageTracker$app_prodReleaseFactory.create(
            builder.appModule, provideSharedPreferences$app_prodReleaseProvider);
    // Not memoized, so each get() on this provider, reached through the Retrofit provider, asks
    // the module for a new client.
    this.provideOkHttpClient$app_prodReleaseProvider =
        RestModule_ProvideOkHttpClient$app_prodReleaseFactory.create(
            builder.restModule,
            provideSharedPreferences$app_prodReleaseProvider,
            providePersistenceInterface$app_prodReleaseProvider,
            provideLanguageTracker$app_prodReleaseProvider);
    // Moshi is unscoped as well; each get() calls the module again.
    this.provideMoshi$app_prodReleaseProvider =
        RestModule_ProvideMoshi$app_prodReleaseFactory.create(builder.restModule);
    // Retrofit and the web API are unscoped too. The memoized repositories below receive these
    // providers, and each repository is built only once.
    this.provideRetrofit$app_prodReleaseProvider =
        RestModule_ProvideRetrofit$app_prodReleaseFactory.create(
            builder.restModule, provideOkHttpClient$app_prodReleaseProvider, provideMoshi$app_prodReleaseProvider);
    this.provideWebApi$app_prodReleaseProvider =
        RestModule_ProvideWebApi$app_prodReleaseFactory.create(
            builder.restModule, provideRetrofit$app_prodReleaseProvider);
    // The database is memoized and depends only on the app module, so it can be created without
    // the REST stack.
    this.provideRoomDatabase$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideRoomDatabase$app_prodReleaseFactory.create(builder.appModule));
    // The user and specialization repositories are the two that also receive the persistence
    // interface. Like most repositories, they get the web API, database, Retrofit and Moshi
    // providers as well.
    this.provideUserRepository$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserRepository$app_prodReleaseFactory.create(
                builder.appModule,
                provideWebApi$app_prodReleaseProvider,
                provideRoomDatabase$app_prodReleaseProvider,
                provideRetrofit$app_prodReleaseProvider,
                providePersistenceInterface$app_prodReleaseProvider,
                provideMoshi$app_prodReleaseProvider));
    this.provideSpecializationRepository$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideSpecializationRepository$app_prodReleaseFactory.create(
                builder.appModule,
                provideWebApi$app_prodReleaseProvider,
                provideRoomDatabase$app_prodReleaseProvider,
                provideRetrofit$app_prodReleaseProvider,
                providePersistenceInterface$app_prodReleaseProvider,
                provideMoshi$app_prodReleaseProvider));
    // The splash ViewModel depends on the two repositories just assigned, so it is wired after
    // them.
    this.splashViewModelProvider =
        SplashViewModel_Factory.create(
            providePersistenceInterface$app_prodReleaseProvider,
            provideUserRepository$app_prodReleaseProvider,
            provideSpecializationRepository$app_prodReleaseProvider);
    // The items and filter repositories are built without the web API provider, from the database,
    // Retrofit and Moshi only.
    this.provideItemsRepository$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideItemsRepository$app_prodReleaseFactory.create(
                builder.appModule,
                provideRoomDatabase$app_prodReleaseProvider,
                provideRetrofit$app_prodReleaseProvider,
                provideMoshi$app_prodReleaseProvider));
    // The property, loans and log-to-ZS form repositories share the same four inputs: web API,
    // database, Retrofit and Moshi.
    this.providePropertyFormRepository$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvidePropertyFormRepository$app_prodReleaseFactory.create(
                builder.appModule,
                provideWebApi$app_prodReleaseProvider,
                provideRoomDatabase$app_prodReleaseProvider,
                provideRetrofit$app_prodReleaseProvider,
                provideMoshi$app_prodReleaseProvider));
    this.provideLoansFormRepository$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideLoansFormRepository$app_prodReleaseFactory.create(
                builder.appModule,
                provideWebApi$app_prodReleaseProvider,
                provideRoomDatabase$app_prodReleaseProvider,
                provideRetrofit$app_prodReleaseProvider,
                provideMoshi$app_prodReleaseProvider));
    this.provideLogToZsFormRepository$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideLogToZsFormRepository$app_prodReleaseFactory.create(
                builder.appModule,
                provideWebApi$app_prodReleaseProvider,
                provideRoomDatabase$app_prodReleaseProvider,
                provideRetrofit$app_prodReleaseProvider,
                provideMoshi$app_prodReleaseProvider));
    // The login ViewModel needs items, the three form repositories, user, specialization and
    // persistence, so it is wired only after all of them are assigned.
    this.loginViewModelProvider =
        LoginViewModel_Factory.create(
            provideUserRepository$app_prodReleaseProvider,
            provideItemsRepository$app_prodReleaseProvider,
            providePropertyFormRepository$app_prodReleaseProvider,
            provideLoansFormRepository$app_prodReleaseProvider,
            provideLogToZsFormRepository$app_prodReleaseProvider,
            provideSpecializationRepository$app_prodReleaseProvider,
            providePersistenceInterface$app_prodReleaseProvider);
    // The filter repository is first needed by the main ViewModel, so it is assigned just before
    // that chain.
    this.provideFilterRepository$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideFilterRepository$app_prodReleaseFactory.create(
                builder.appModule,
                provideRoomDatabase$app_prodReleaseProvider,
                provideRetrofit$app_prodReleaseProvider,
                provideMoshi$app_prodReleaseProvider));
    // DeviceTracker needs the language tracker and persistence, and must be assigned before
    // restImplProvider captures it.
    this.provideDeviceTracker$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideDeviceTracker$app_prodReleaseFactory.create(
                builder.appModule,
                provideLanguageTracker$app_prodReleaseProvider,
                providePersistenceInterface$app_prodReleaseProvider));
    // RestImpl takes the same three inputs here as in getRestImpl(), but as providers.
    this.restImplProvider =
        RestImpl_Factory.create(
            providePersistenceInterface$app_prodReleaseProvider,
            provideWebApi$app_prodReleaseProvider,
            provideDeviceTracker$app_prodReleaseProvider);
    // The net controller wraps RestImpl and must exist before the main ViewModel factory captures
    // it.
    this.provideNetController$app_prodReleaseProvider =
        RestModule_ProvideNetController$app_prodReleaseFactory.create(builder.restModule, restImplProvider);
    // The main ViewModel takes the widest set of inputs: seven repositories, the net controller,
    // persistence and the database.
    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            provideFilterRepository$app_prodReleaseProvider,
            provideUserRepository$app_prodReleaseProvider,
            provideItemsRepository$app_prodReleaseProvider,
            providePropertyFormRepository$app_prodReleaseProvider,
            provideLoansFormRepository$app_prodReleaseProvider,
            provideLogToZsFormRepository$app_prodReleaseProvider,
            provideSpecializationRepository$app_prodReleaseProvider,
            provideNetController$app_prodReleaseProvider,
            providePersistenceInterface$app_prodReleaseProvider,
            provideRoomDatabase$app_prodReleaseProvider);
    // The news repository is assigned before both the news and the page detail ViewModels that
    // read it.
    this.provideNewsRepository$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideNewsRepository$app_prodReleaseFactory.create(
                builder.appModule,
                provideWebApi$app_prodReleaseProvider,
                provideRoomDatabase$app_prodReleaseProvider,
                provideRetrofit$app_prodReleaseProvider,
                provideMoshi$app_prodReleaseProvider));
    // The news ViewModel takes the news repository along with items, filter, the three form
    // repositories and the database.
    this.newsViewModelProvider =
        NewsViewModel_Factory.create(
            provideNewsRepository$app_prodReleaseProvider,
            provideItemsRepository$app_prodReleaseProvider,
            provideFilterRepository$app_prodReleaseProvider,
            providePropertyFormRepository$app_prodReleaseProvider,
            provideLoansFormRepository$app_prodReleaseProvider,
            provideLogToZsFormRepository$app_prodReleaseProvider,
            provideRoomDatabase$app_prodReleaseProvider);
    // The motivation repository must precede both the motivations and the page detail ViewModel
    // factories.
    this.provideMotivationRepository$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideMotivationRepository$app_prodReleaseFactory.create(
                builder.appModule,
                provideWebApi$app_prodReleaseProvider,
                provideRoomDatabase$app_prodReleaseProvider,
                provideRetrofit$app_prodReleaseProvider,
                provideMoshi$app_prodReleaseProvider));
    // The motivations ViewModel uses motivation, items and filter repositories plus the database.
    this.motivationsViewModelProvider =
        MotivationsViewModel_Factory.create(
            provideMotivationRepository$app_prodReleaseProvider,
            provideItemsRepository$app_prodReleaseProvider,
            provideFilterRepository$app_prodReleaseProvider,
            provideRoomDatabase$app_prodReleaseProvider);
    // The page detail ViewModel reads the user, news, motivation and items repositories plus the
    // database, so it comes after the news and motivation providers.
    this.pageDetailViewModelProvider =
        PageDetailViewModel_Factory.create(
            provideUserRepository$app_prodReleaseProvider,
            provideNewsRepository$app_prodReleaseProvider,
            provideMotivationRepository$app_prodReleaseProvider,
            provideItemsRepository$app_prodReleaseProvider,
            provideRoomDatabase$app_prodReleaseProvider);
    // The 6 is the expected count and equals the six put calls; raise it when a ViewModel binding
    // is added. The raw casts store each concrete ViewModel factory as Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6)
            .put(SplashViewModel.class, (Provider) splashViewModelProvider)
            .put(LoginViewModel.class, (Provider) loginViewModelProvider)
            .put(MainViewModel.class, (Provider) mainViewModelProvider)
            .put(NewsViewModel.class, (Provider) newsViewModelProvider)
            .put(MotivationsViewModel.class, (Provider) motivationsViewModelProvider)
            .put(PageDetailViewModel.class, (Provider) pageDetailViewModelProvider)
            .build();
    // The factory object is created once, on the first get(), and receives the map provider rather
    // than any built ViewModel.
    this.daggerViewModelFactoryProvider =
        DoubleCheck.provider(
            DaggerViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Modules are kept for the get...() helpers. Builder.build() has already rejected a missing
    // AppModule and filled in default persistence and REST modules, so none of these three is null
    // here.
    this.restModule = builder.restModule;
    this.persistenceModule = builder.persistenceModule;
    this.appModule = builder.appModule;
  }

  /**
   * Each inject overload forwards to a private method that sets the target's members and returns
   * it; the returned value is not used here.
   */
  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  /**
   * The direct overloads and the subcomponent implementations set the same members, so a change to
   * one injection path has to be made in both.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * The messaging service is the only target that receives REST and persistence objects directly
   * instead of a ViewModel factory.
   */
  @Override
  public void inject(ZFPAFirebaseMessagingService zfpaFirebaseMessagingService) {
    injectZFPAFirebaseMessagingService(zfpaFirebaseMessagingService);
  }

  @Override
  public void inject(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  @Override
  public void inject(ContactFragment fragment) {
    injectContactFragment(fragment);
  }

  @Override
  public void inject(MenuFragment fragment) {
    injectMenuFragment(fragment);
  }

  @Override
  public void inject(PageDetailActivity activity) {
    injectPageDetailActivity(activity);
  }

  @Override
  public void inject(PropertyFormFragment fragment) {
    injectPropertyFormFragment(fragment);
  }

  @Override
  public void inject(LoansFormFragment fragment) {
    injectLoansFormFragment(fragment);
  }

  @Override
  public void inject(MotivationsFragment fragment) {
    injectMotivationsFragment(fragment);
  }

  @Override
  public void inject(LoginToZSFragment fragment) {
    injectLoginToZSFragment(fragment);
  }

  @Override
  public void inject(PayByCashFragment fragment) {
    injectPayByCashFragment(fragment);
  }

  /**
   * The application receives two new dispatchers over the same class-keyed map, one for support
   * fragments and one for activities; subcomponents are then found by class whenever those
   * injectors are used.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    BaseApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Every activity first gets the support and framework fragment injectors. Splash then sets its
   * ViewModel factory through SplashActivity's own member injector, where the login, main and page
   * detail activities use BaseActivity's.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, getFrameworkDispatchingAndroidInjectorOfFragment());
    SplashActivity_MembersInjector.injectViewModelFactory(
        instance, daggerViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the same three members as LoginActivitySubcomponentImpl does, through the same member
   * injectors.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, getFrameworkDispatchingAndroidInjectorOfFragment());
    BaseActivity_MembersInjector.injectViewModelFactory(
        instance, daggerViewModelFactoryProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, getFrameworkDispatchingAndroidInjectorOfFragment());
    BaseActivity_MembersInjector.injectViewModelFactory(
        instance, daggerViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Each call to getRestInterface() and getPersistenceInterface() goes through the module methods
   * again, so every service instance gets its own RestImpl and HTTP stack. It still shares the
   * memoized PersistenceImpl, SharedPreferences and DeviceTracker with the rest of the component.
   */
  private ZFPAFirebaseMessagingService injectZFPAFirebaseMessagingService(
      ZFPAFirebaseMessagingService instance) {
    ZFPAFirebaseMessagingService_MembersInjector.injectRestInterface(
        instance, getRestInterface());
    ZFPAFirebaseMessagingService_MembersInjector.injectPersistenceInterface(
        instance, getPersistenceInterface());
    return instance;
  }

  /**
   * Fragments get a child fragment injector and the shared ViewModel factory; these two steps
   * match the fragment subcomponent implementations further down.
   */
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, daggerViewModelFactoryProvider.get());
    return instance;
  }

  private ContactFragment injectContactFragment(ContactFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, daggerViewModelFactoryProvider.get());
    return instance;
  }

  private MenuFragment injectMenuFragment(MenuFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, daggerViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * PageDetailActivity follows the login and main pattern, setting its ViewModel factory through
   * BaseActivity's injector.
   */
  private PageDetailActivity injectPageDetailActivity(PageDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, getFrameworkDispatchingAndroidInjectorOfFragment());
    BaseActivity_MembersInjector.injectViewModelFactory(
        instance, daggerViewModelFactoryProvider.get());
    return instance;
  }

  private PropertyFormFragment injectPropertyFormFragment(PropertyFormFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, daggerViewModelFactoryProvider.get());
    return instance;
  }

  private LoansFormFragment injectLoansFormFragment(LoansFormFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, daggerViewModelFactoryProvider.get());
    return instance;
  }

  private MotivationsFragment injectMotivationsFragment(MotivationsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, daggerViewModelFactoryProvider.get());
    return instance;
  }

  private LoginToZSFragment injectLoginToZSFragment(LoginToZSFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, daggerViewModelFactoryProvider.get());
    return instance;
  }

  private PayByCashFragment injectPayByCashFragment(PayByCashFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, daggerViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Collects the modules and the application before building. Only appModule and application have
   * setters, and build() supplies the other two modules itself.
   */
  private static final class Builder implements AppComponent.Builder {
    private PersistenceModule persistenceModule;

    private AppModule appModule;

    private RestModule restModule;

    private Application application;

    private Builder() {}

    @Override
    public AppComponent build() {
      // A missing PersistenceModule is made with its no-argument constructor. This builder has no
      // setter for it, so the first build() always takes this branch.
      if (persistenceModule == null) {
        this.persistenceModule = new PersistenceModule();
      }
      // AppModule has no default: build() throws IllegalStateException naming the class if
      // appModule() was never called.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Like PersistenceModule, RestModule has no setter here and is default-constructed when
      // absent.
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      // The application is required as well; a builder without it throws before any provider is
      // wired.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole so initialize() can read all three modules. A second build()
      // makes an independent component with its own singletons, reusing the same module objects.
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder appModule(AppModule appModule) {
      // checkNotNull makes a null argument fail here with NullPointerException instead of
      // surfacing later as the IllegalStateException from build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder application(Application application) {
      // The same null check applies to the application, so only a never-called setter reaches the
      // check in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * build() only checks that a seed was given; the Impl constructor takes nothing from the
   * builder, and injection acts on the object passed to inject().
   */
  private final class PayByCashFragmentSubcomponentBuilder
      extends FragmentBuilderModule_ContributePayByCashFragment.PayByCashFragmentSubcomponent.Builder {
    private PayByCashFragment seedInstance;

    @Override
    public FragmentBuilderModule_ContributePayByCashFragment.PayByCashFragmentSubcomponent build() {
      // Reached only when seedInstance() was never called, since a null seed already fails in
      // seedInstance().
      if (seedInstance == null) {
        throw new IllegalStateException(PayByCashFragment.class.getCanonicalName() + " must be set");
      }
      return new PayByCashFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayByCashFragment instance) {
      // A null instance throws NullPointerException here, so build()'s check only catches a
      // builder whose seedInstance() was skipped.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * An inner (non-static) class, so it reaches the outer dispatcher helper and the memoized
   * ViewModel factory through DaggerAppComponent.this and shares the component's singletons.
   */
  private final class PayByCashFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributePayByCashFragment.PayByCashFragmentSubcomponent {
    private PayByCashFragmentSubcomponentImpl(PayByCashFragmentSubcomponentBuilder builder) {}

    /**
     * Sets the same two members as the outer injectPayByCashFragment; the cast matches the
     * parameter type of the BaseFragment injector.
     */
    private PayByCashFragment injectPayByCashFragment(PayByCashFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.daggerViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PayByCashFragment fragment) {
      injectPayByCashFragment(fragment);
    }
  }

  /**
   * Works like the pay-by-cash builder: a seed must be set, and null is rejected as soon as it is
   * passed.
   */
  private final class LoginToZSFragmentSubcomponentBuilder
      extends FragmentBuilderModule_ContributeLoginToZSFragment.LoginToZSFragmentSubcomponent.Builder {
    private LoginToZSFragment seedInstance;

    @Override
    public FragmentBuilderModule_ContributeLoginToZSFragment.LoginToZSFragmentSubcomponent build() {
      // Thrown only when no seed was ever supplied; the message carries the fragment's canonical
      // class name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            LoginToZSFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginToZSFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginToZSFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state of its own; everything it injects comes from the enclosing component.
   */
  private final class LoginToZSFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeLoginToZSFragment.LoginToZSFragmentSubcomponent {
    private LoginToZSFragmentSubcomponentImpl(LoginToZSFragmentSubcomponentBuilder builder) {}

    /**
     * A new fragment dispatcher is built for this fragment, while the ViewModel factory is the
     * single memoized one.
     */
    private LoginToZSFragment injectLoginToZSFragment(LoginToZSFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.daggerViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginToZSFragment fragment) {
      injectLoginToZSFragment(fragment);
    }
  }

  /**
   * Same seed rule as the other fragment builders; build() fails with IllegalStateException when
   * no seed was set.
   */
  private final class LoansFormFragmentSubcomponentBuilder
      extends FragmentBuilderModule_ContributeLoansFormFragment.LoansFormFragmentSubcomponent.Builder {
    private LoansFormFragment seedInstance;

    @Override
    public FragmentBuilderModule_ContributeLoansFormFragment.LoansFormFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoansFormFragment.class.getCanonicalName() + " must be set");
      }
      return new LoansFormFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoansFormFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The builder argument is accepted but not stored, so a subcomponent carries no per-fragment
   * state.
   */
  private final class LoansFormFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeLoansFormFragment.LoansFormFragmentSubcomponent {
    private LoansFormFragmentSubcomponentImpl(LoansFormFragmentSubcomponentBuilder builder) {}

    /**
     * Child fragment injector first, then the shared ViewModel factory, the same order the outer
     * injectLoansFormFragment uses.
     */
    private LoansFormFragment injectLoansFormFragment(LoansFormFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.daggerViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LoansFormFragment fragment) {
      injectLoansFormFragment(fragment);
    }
  }

  /**
   * The property form builder enforces the same seed rule as the other fragment builders.
   */
  private final class PropertyFormFragmentSubcomponentBuilder
      extends FragmentBuilderModule_ContributePropertyFormFragment.PropertyFormFragmentSubcomponent.Builder {
    private PropertyFormFragment seedInstance;

    @Override
    public FragmentBuilderModule_ContributePropertyFormFragment.PropertyFormFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PropertyFormFragment.class.getCanonicalName() + " must be set");
      }
      return new PropertyFormFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PropertyFormFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injection reads the outer component's helpers, so it sees the same repository and ViewModel
   * singletons as the direct path.
   */
  private final class PropertyFormFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributePropertyFormFragment.PropertyFormFragmentSubcomponent {
    private PropertyFormFragmentSubcomponentImpl(PropertyFormFragmentSubcomponentBuilder builder) {}

    /**
     * Matches the outer injectPropertyFormFragment; keep both in step when a member is added to
     * the fragment.
     */
    private PropertyFormFragment injectPropertyFormFragment(PropertyFormFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.daggerViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PropertyFormFragment fragment) {
      injectPropertyFormFragment(fragment);
    }
  }

  /**
   * The menu fragment builder follows the same pattern: store a non-null seed, then build an Impl
   * that ignores it.
   */
  private final class MenuFragmentSubcomponentBuilder
      extends FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent.Builder {
    private MenuFragment seedInstance;

    @Override
    public FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MenuFragment.class.getCanonicalName() + " must be set");
      }
      return new MenuFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MenuFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * A new MenuFragmentSubcomponentImpl is made for each builder, since its provider is not
   * memoized.
   */
  private final class MenuFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeMenuFragment.MenuFragmentSubcomponent {
    private MenuFragmentSubcomponentImpl(MenuFragmentSubcomponentBuilder builder) {}

    /**
     * Gives the fragment its own child dispatcher over the shared class-keyed map plus the
     * component-wide ViewModel factory.
     */
    private MenuFragment injectMenuFragment(MenuFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.daggerViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MenuFragment fragment) {
      injectMenuFragment(fragment);
    }
  }

  /**
   * The contact fragment builder enforces the same non-null seed rule as the other fragment
   * builders.
   */
  private final class ContactFragmentSubcomponentBuilder
      extends FragmentBuilderModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder {
    private ContactFragment seedInstance;

    @Override
    public FragmentBuilderModule_ContributeContactFragment.ContactFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ContactFragment.class.getCanonicalName() + " must be set");
      }
      return new ContactFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContactFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless apart from its link to the enclosing component.
   */
  private final class ContactFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeContactFragment.ContactFragmentSubcomponent {
    private ContactFragmentSubcomponentImpl(ContactFragmentSubcomponentBuilder builder) {}

    /**
     * Same two members as the outer injectContactFragment, set in the same order.
     */
    private ContactFragment injectContactFragment(ContactFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.daggerViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ContactFragment fragment) {
      injectContactFragment(fragment);
    }
  }

  /**
   * The motivations fragment builder follows the same seed rule; the message names
   * MotivationsFragment when the seed is missing.
   */
  private final class MotivationsFragmentSubcomponentBuilder
      extends FragmentBuilderModule_ContributeMotivationsFragment.MotivationsFragmentSubcomponent.Builder {
    private MotivationsFragment seedInstance;

    @Override
    public FragmentBuilderModule_ContributeMotivationsFragment.MotivationsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MotivationsFragment.class.getCanonicalName() + " must be set");
      }
      return new MotivationsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MotivationsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Reaches the memoized ViewModel factory, whose map includes MotivationsViewModel, through the
   * outer instance.
   */
  private final class MotivationsFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeMotivationsFragment.MotivationsFragmentSubcomponent {
    private MotivationsFragmentSubcomponentImpl(MotivationsFragmentSubcomponentBuilder builder) {}

    /**
     * Sets the child fragment injector, then the shared ViewModel factory, as the outer
     * injectMotivationsFragment does.
     */
    private MotivationsFragment injectMotivationsFragment(MotivationsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.daggerViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MotivationsFragment fragment) {
      injectMotivationsFragment(fragment);
    }
  }

  /**
   * The news fragment builder requires a non-null seed like the others.
   */
  private final class NewsFragmentSubcomponentBuilder
      extends FragmentBuilderModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
    private NewsFragment seedInstance;

    @Override
    public FragmentBuilderModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
      }
      return new NewsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Shares the enclosing component's singletons, so the news ViewModel built later uses the same
   * repositories as other screens.
   */
  private final class NewsFragmentSubcomponentImpl
      implements FragmentBuilderModule_ContributeNewsFragment.NewsFragmentSubcomponent {
    private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {}

    /**
     * Matches the outer injectNewsFragment; both paths must change together.
     */
    private NewsFragment injectNewsFragment(NewsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.daggerViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NewsFragment fragment) {
      injectNewsFragment(fragment);
    }
  }

  /**
   * Activity subcomponent builders follow the same seed rule as the fragment ones.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivitiesBuilderModule_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivitiesBuilderModule_BindSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Like the fragment subcomponents, it holds nothing from its builder and works through
   * DaggerAppComponent.this.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivitiesBuilderModule_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    /**
     * Like the outer injectSplashActivity, it sets the two fragment injectors and then uses
     * SplashActivity's own member injector for the ViewModel factory instead of BaseActivity's.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getFrameworkDispatchingAndroidInjectorOfFragment());
      SplashActivity_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.daggerViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  /**
   * The page detail builder requires a seed before build(), like every other subcomponent builder.
   */
  private final class PageDetailActivitySubcomponentBuilder
      extends ActivitiesBuilderModule_BindPageDetailActivity.PageDetailActivitySubcomponent.Builder {
    private PageDetailActivity seedInstance;

    @Override
    public ActivitiesBuilderModule_BindPageDetailActivity.PageDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PageDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new PageDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PageDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless; injection draws on the outer component's helpers.
   */
  private final class PageDetailActivitySubcomponentImpl
      implements ActivitiesBuilderModule_BindPageDetailActivity.PageDetailActivitySubcomponent {
    private PageDetailActivitySubcomponentImpl(PageDetailActivitySubcomponentBuilder builder) {}

    /**
     * Sets the support and framework fragment injectors, then the shared ViewModel factory through
     * BaseActivity's injector.
     */
    private PageDetailActivity injectPageDetailActivity(PageDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getFrameworkDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.daggerViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PageDetailActivity activity) {
      injectPageDetailActivity(activity);
    }
  }

  /**
   * The main activity builder follows the same seed rule as the other builders.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivitiesBuilderModule_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivitiesBuilderModule_BindMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Every MainActivity injected through the dispatcher gets a fresh subcomponent of this type,
   * since its builder provider is unscoped.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesBuilderModule_BindMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    /**
     * Matches the outer injectMainActivity member by member, in the same order.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getFrameworkDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.daggerViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * The login activity builder enforces the same seed rule as the other builders.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivitiesBuilderModule_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivitiesBuilderModule_BindLoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds nothing of its own; all members come from the enclosing component.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivitiesBuilderModule_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    /**
     * Sets the same three members as the outer injectLoginActivity, with the ViewModel factory
     * cast to the BaseActivity injector's parameter type.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getFrameworkDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.daggerViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }
}
