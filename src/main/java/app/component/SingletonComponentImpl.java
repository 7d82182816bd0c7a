package app.component;

import app.analytics.FirebaseAnalyticsUtil;
import app.entry.ServiceEntryPoint;
import app.entry.StorageEntryPoint;
import app.gesture.AppLinkDispatcher;
import app.glide.AppServiceAdapter;
import app.launch.AppEntryPoint;
import app.locale.LocaleHelper;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;

/**
 * Builds its providers in the constructor from the five values passed in, and exposes three of
 * them through typed getters.
 */
public final class SingletonComponentImpl implements ft.a_2, jt.c_2, jt.h_2, lt.a_2, ContestBannerController,
    ServiceEntryPoint, StorageEntryPoint, AppEntryPoint {
  public final AppServiceAdapter contextHolder;
  public final LocaleHelper preferences;
  public final AppLinkDispatcher cacheProvider;
  public final n20.h_2 clientProvider;
  public final AppServiceAdapter appProvider;
  public final SingletonComponentImpl self = this;
  public final mt.c_2 provider4;
  public final mt.c_2 provider5;
  public final mt.c_2 provider3;
  public final mt.c_2 provider2;
  public final mt.c_2 apiComponentProvider;
  public final mt.c_2 analyticsProvider;
  public final mt.c_2 apiServiceProvider;
  public final mt.c_2 preferencesProvider;
  public final mt.c_2 provider8;
  public final mt.c_2 lifecycleObserverProvider;
  public final mt.c_2 dataSyncProvider;
  public final mt.c_2 provider12;
  public final mt.c_2 provider13;
  public final mt.c_2 provider14;
  public final mt.c_2 provider15;
  public final mt.c_2 provider11;
  public final mt.c_2 provider16;

  /**
   * Parameter order differs from field order. appProviderParam and contextHolderParam share a
   * type, so swapping them at a call site still compiles.
   */
  public SingletonComponentImpl(AppLinkDispatcher cacheProviderParam,
      AppServiceAdapter appProviderParam, LocaleHelper preferencesParam,
      n20.h_2 clientProviderParam, AppServiceAdapter contextHolderParam) {
    this.contextHolder = contextHolderParam;
    this.preferences = preferencesParam;
    this.cacheProvider = cacheProviderParam;
    this.clientProvider = clientProviderParam;
    this.appProvider = appProviderParam;
    // Each provider gets this component and an index. Field names do not track the index:
    // apiServiceProvider uses 0, apiComponentProvider 1, analyticsProvider 6,
    // lifecycleObserverProvider 7 and preferencesProvider 9.
    this.provider4 = mt.a_2.b(new SingletonProvider(this, 4));
    this.provider5 = mt.a_2.b(new SingletonProvider(this, 5));
    this.provider3 = mt.a_2.b(new SingletonProvider(this, 3));
    this.provider2 = mt.a_2.b(new SingletonProvider(this, 2));
    this.apiComponentProvider = mt.a_2.b(new SingletonProvider(this, 1));
    this.analyticsProvider = mt.a_2.b(new SingletonProvider(this, 6));
    this.apiServiceProvider = mt.a_2.b(new SingletonProvider(this, 0));
    this.preferencesProvider = mt.a_2.b(new SingletonProvider(this, 9));
    this.provider8 = mt.a_2.b(new SingletonProvider(this, 8));
    this.lifecycleObserverProvider = mt.a_2.b(new SingletonProvider(this, 7));
    this.dataSyncProvider = mt.a_2.b(new SingletonProvider(this, 10));
    this.provider12 = mt.a_2.b(new SingletonProvider(this, 12));
    this.provider13 = mt.a_2.b(new SingletonProvider(this, 13));
    this.provider14 = mt.a_2.b(new SingletonProvider(this, 14));
    this.provider15 = mt.a_2.b(new SingletonProvider(this, 15));
    this.provider11 = mt.a_2.b(new SingletonProvider(this, 11));
    this.provider16 = mt.a_2.b(new SingletonProvider(this, 16));
  }

  /**
   * The cast is checked at run time. If apiServiceProvider yields something other than ApiService,
   * a ClassCastException is thrown here.
   */
  public final ApiService getStore() {
    return (ApiService) apiServiceProvider.get();
  }

  public final FirebaseAnalyticsUtil getCache() {
    return (FirebaseAnalyticsUtil) analyticsProvider.get();
  }

  public final SharedPreferencesUtil getSession() {
    return (SharedPreferencesUtil) preferencesProvider.get();
  }
}
