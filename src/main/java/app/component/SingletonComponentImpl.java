/*
 * Acts as the application-wide component. It keeps the five objects it is constructed with and
 * builds seventeen providers, each a SingletonProvider pointing back to this component with its
 * own index and wrapped by LazySingleton. The getters read three of those providers and cast their
 * results, and several further methods return the same three objects under other names.
 * BaseApplication reads this component's providers directly to fill the application's fields, so
 * those fields and these getters draw on the same providers.
 */
package app.component;

import app.analytics.FirebaseAnalyticsUtil;
import dagger.hilt.internal.GeneratedComponent;
import injection.LazySingleton;
import injection.ScopedProvider;
import injection.SharedPrefFirebaseDependency;
import app.entry.ServiceEntryPoint;
import app.entry.StorageEntryPoint;
import app.gesture.AppLinkDispatcher;
import app.glide.AppServiceAdapter;
import app.launch.AppEntryPoint;
import app.locale.LocaleHelper;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;

public final class SingletonComponentImpl implements GeneratedComponent, ContestBannerController,
    ServiceEntryPoint, StorageEntryPoint, AppEntryPoint, SharedPrefFirebaseDependency {
  public final AppServiceAdapter contextHolder;
  public final LocaleHelper preferences;
  public final AppLinkDispatcher cacheProvider;
  public final AppServiceAdapter clientProvider;
  public final AppServiceAdapter appProvider;
  /**
   * Always this same instance, fixed at construction.
   */
  public final SingletonComponentImpl self = this;
  public final ScopedProvider provider4;
  public final ScopedProvider provider5;
  public final ScopedProvider provider3;
  public final ScopedProvider provider2;
  public final ScopedProvider apiComponentProvider;
  public final ScopedProvider analyticsProvider;
  public final ScopedProvider apiServiceProvider;
  public final ScopedProvider preferencesProvider;
  public final ScopedProvider provider8;
  public final ScopedProvider lifecycleObserverProvider;
  public final ScopedProvider dataSyncProvider;
  public final ScopedProvider provider12;
  public final ScopedProvider provider13;
  public final ScopedProvider provider14;
  public final ScopedProvider provider15;
  public final ScopedProvider notificationCacheManagerProvider;
  public final ScopedProvider contextHolderProvider;

  /**
   * The five arguments are stored before any provider is built, so they are already set once a
   * provider created below holds this component.
   */
  public SingletonComponentImpl(AppLinkDispatcher cacheProviderParam,
      AppServiceAdapter appProviderParam, LocaleHelper preferencesParam,
      AppServiceAdapter clientProviderParam, AppServiceAdapter contextHolderParam) {
    this.contextHolder = contextHolderParam;
    this.preferences = preferencesParam;
    this.cacheProvider = cacheProviderParam;
    this.clientProvider = clientProviderParam;
    this.appProvider = appProviderParam;
    // Providers are created in an order that differs from their indexes, and several field names
    // differ from their index; for example, apiServiceProvider uses index 0 and
    // preferencesProvider uses index 9. Across these seventeen lines each index from 0 to 16 is
    // used exactly once, so the next free index is 17.
    this.provider4 = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 4));
    this.provider5 = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 5));
    this.provider3 = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 3));
    this.provider2 = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 2));
    this.apiComponentProvider = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 1));
    this.analyticsProvider = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 6));
    this.apiServiceProvider = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 0));
    this.preferencesProvider = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 9));
    this.provider8 = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 8));
    this.lifecycleObserverProvider = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 7));
    this.dataSyncProvider = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 10));
    this.provider12 = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 12));
    this.provider13 = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 13));
    this.provider14 = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 14));
    this.provider15 = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 15));
    this.notificationCacheManagerProvider = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 11));
    this.contextHolderProvider = LazySingleton.wrapIfNeeded(new SingletonProvider(this, 16));
  }

  /**
   * Each getter result comes from a provider's get() and is cast. Index 0 must yield an
   * ApiService, index 6 a FirebaseAnalyticsUtil and index 9 a SharedPreferencesUtil; otherwise the
   * call ends in a ClassCastException.
   */
  public final ApiService getStore() {
    return (ApiService) apiServiceProvider.get();
  }

  public final FirebaseAnalyticsUtil getCache() {
    return (FirebaseAnalyticsUtil) analyticsProvider.get();
  }

  /**
   * The alias methods below all delegate to these three getters, so a change here reaches every
   * alias.
   */
  public final SharedPreferencesUtil getSession() {
    return (SharedPreferencesUtil) preferencesProvider.get();
  }

  /** The same three, under the names the entry point's callers use. */
  public final SharedPreferencesUtil session() {
    return getSession();
  }

  public final ApiService store() {
    return getStore();
  }

  public final FirebaseAnalyticsUtil cache() {
    return getCache();
  }

  /** The preferences and analytics under the names of the SharedPrefFirebaseDependency entry point. */
  @Override
  public final SharedPreferencesUtil getSharedPreferencesUtil() {
    // Delegates rather than reading the provider again, so this name always gives what getSession
    // gives.
    return getSession();
  }

  @Override
  public final FirebaseAnalyticsUtil getFirebaseAnalyticsUtil() {
    return getCache();
  }

  /** The store and preferences under the names StoryUpload and DoubleTapLikeListener call. */
  public final ApiService apiService() {
    return getStore();
  }

  public final SharedPreferencesUtil sessionManager() {
    return getSession();
  }

  /** The preferences under the name TtcInAppNotificationsWorker calls. */
  public final SharedPreferencesUtil getPreferences() {
    return getSession();
  }
}
