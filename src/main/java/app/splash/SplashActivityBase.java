/*
 * Base for the splash activity. The first time setupLayout runs, it injects dependencies from the
 * singleton component into the fields of the concrete SplashActivity.
 */
package app.splash;

import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseNotificationActivity;
import app.component.AppComponentImpl;
import app.component.SingletonComponentImpl;
import app.network2.ApiService;
import app.network2.ContextHolder;
import app.notifications.cache.NotificationCacheManager;
import app.prefs.SharedPreferencesUtil;
import appupdate.AppUpdateBaseActivity;
import in.landeno.pregnancy.baby.app.features.splash.SplashActivity;

public abstract class SplashActivityBase extends AppUpdateBaseActivity {
    /**
     * Guards injection so that later setupLayout calls leave the injected fields as they are.
     */
    public boolean injected2 = false;
    @Override
    public final void setupLayout() {
        if (!this.injected2) {
            this.injected2 = true;
            // Injects the activity's dependencies from the singleton component
            SplashActivity_GeneratedInjector injector = (SplashActivity_GeneratedInjector) generatedComponent();
            // The cast assumes the concrete class is SplashActivity; any other subclass would
            // throw ClassCastException here.
            BaseNotificationActivity activity = (SplashActivity) this;
            // Preferences, analytics, API service, context holder and notification cache each come
            // from their own provider on this singleton component.
            SingletonComponentImpl singletonComponent = ((AppComponentImpl) injector).singletonComponent;
            activity.preferenceManager = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
            activity.chatClient = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
            activity.notificationRepository = (ApiService) singletonComponent.apiServiceProvider.get();
            activity.contextHolder = (ContextHolder) singletonComponent.contextHolderProvider.get();
            activity.dataLoader = (NotificationCacheManager) singletonComponent.notificationCacheManagerProvider.get();
        }
    }

    /**
     * Set by SplashActivity before super.onCreate, so it is already true while the base classes
     * run their onCreate.
     */
    public boolean isSplashLaunch;
}
