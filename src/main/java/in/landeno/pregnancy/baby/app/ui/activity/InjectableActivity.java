/*
 * Gives two activities a one-time field injection step on top of GoogleSignInBaseActivity. The
 * subclass passes a component type to the constructor, and setupLayout picks its branch by that
 * value. Type 0 treats the instance as Settings, and any other value treats it as
 * LoginActivitySeperatedV2. Both branches take the generated component, reach its singleton
 * component, and fill the same five fields from its providers: preferences, analytics, API
 * service, context holder and notification cache. The injected flag makes repeat calls do nothing.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import app.cart.BaseNotificationActivity;
import app.notifications.cache.NotificationCacheManager;
import app.component.AppComponentImpl;
import app.component.SingletonComponentImpl;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2;
import app.onboarding.listeners.LoginCallbacks;
import app.network2.ApiService;
import app.network2.ContextHolder;
import app.prefs.SharedPreferencesUtil;

public abstract class InjectableActivity extends GoogleSignInBaseActivity {
    /**
     * Set to true before the providers are read, so if a provider throws, later setupLayout calls
     * still skip the injection.
     */
    public boolean injected;
    // Selects which subclass is being injected
    public final int componentType;

    /**
     * The value must match the runtime class: code 0 on a non-Settings instance, or any other code
     * on a non-LoginActivitySeperatedV2 instance, makes the cast in setupLayout throw
     * ClassCastException.
     */
    public InjectableActivity(int componentType) {
        this.componentType = componentType;
    }

    @Override
    public final void setupLayout() {
        switch (this.componentType) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // The component is cast to MarkerInterface here and to LoginCallbacks in the
                    // other branch, and then to AppComponentImpl in both, to reach its
                    // singletonComponent.
                    MarkerInterface markerInterface = (MarkerInterface) generatedComponent();
                    BaseNotificationActivity baseNotificationActivity = (Settings) this;
                    SingletonComponentImpl singletonComponent = ((AppComponentImpl) markerInterface).singletonComponent;
                    baseNotificationActivity.preferenceManager = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
                    baseNotificationActivity.chatClient = (AnalyticsTracker) singletonComponent.analyticsProvider.get();
                    baseNotificationActivity.notificationRepository = (ApiService) singletonComponent.apiServiceProvider.get();
                    baseNotificationActivity.contextHolder = (ContextHolder) singletonComponent.contextHolderProvider.get();
                    baseNotificationActivity.dataLoader = (NotificationCacheManager) singletonComponent.notificationCacheManagerProvider.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    LoginCallbacks loginCallbacks = (LoginCallbacks) generatedComponent();
                    BaseNotificationActivity loginActivity = (LoginActivitySeperatedV2) this;
                    SingletonComponentImpl singletonComponent = ((AppComponentImpl) loginCallbacks).singletonComponent;
                    loginActivity.preferenceManager = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
                    loginActivity.chatClient = (AnalyticsTracker) singletonComponent.analyticsProvider.get();
                    loginActivity.notificationRepository = (ApiService) singletonComponent.apiServiceProvider.get();
                    loginActivity.contextHolder = (ContextHolder) singletonComponent.contextHolderProvider.get();
                    loginActivity.dataLoader = (NotificationCacheManager) singletonComponent.notificationCacheManagerProvider.get();
                }
                return;
        }
    }
}
