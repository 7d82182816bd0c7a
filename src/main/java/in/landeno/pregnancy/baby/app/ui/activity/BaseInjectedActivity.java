/*
 * Performs field injection for six concrete activity types from one shared base class, choosing
 * the type by the componentId the subclass passes to the constructor. setupLayout takes the app's
 * generated component, reaches its singletonComponent, and fills fields of the concrete activity
 * from that component's providers. The injected8 flag makes this a one-time step per instance, so
 * setupLayout can be called more than once. A subclass must pass the id that matches its own
 * class, because each branch casts this to one specific activity type.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import app.network2.ApiService;
import app.network2.ContextHolder;
import app.notifications.cache.NotificationCacheManager;
import app.prefs.SharedPreferencesUtil;
import app.component.AppComponentImpl;
import app.component.SingletonComponentImpl;
import app.util.UtilListener;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;

/**
 * Subclasses cannot override setupLayout because it is final; they choose a branch only through
 * the constructor argument.
 */
public abstract class BaseInjectedActivity extends BaseActivity {

    /**
     * Set to true on the first setupLayout call in any branch; later calls see it and skip
     * injection entirely.
     */
    public boolean injected8;
    /**
     * Fixed at construction: 0 ChooseFreeGiftActivityNew, 1 DailyTipDetailActivity, 2
     * DietPlanActivity, 3 FeedBackActivity, 4 TemperatureTracker, 5 WeightTracker, and any other
     * value, including negatives, QandAFeedDetailActivity.
     */
    public final int componentId;

    public BaseInjectedActivity(final int switchCondition) {
        this.componentId = switchCondition;
    }

    // Injects the dependencies of the concrete activity selected by componentId, once.
    @Override
    public final void setupLayout() {
        // Every branch takes the same steps and then returns; only the marker interface, the
        // target activity class and the extra fields differ. If componentId does not match the
        // runtime class, the cast of this throws ClassCastException.
        switch (componentId) {
            case 0: {
                if (!injected8) {
                    // The flag is set before any cast or provider call, so if one of them throws,
                    // the flag stays true and later calls do not retry the injection.
                    injected8 = true;
                    // The generated component is cast first to this activity's marker interface
                    // and then to AppComponentImpl, so the object must implement both for the
                    // branch to succeed.
                    final ComponentProvider provider = (ComponentProvider) generatedComponent();
                    final SingletonComponentImpl component = ((AppComponentImpl)provider).singletonComponent;
                    final ChooseFreeGiftActivityNew activity = (ChooseFreeGiftActivityNew)this;
                    // Every branch sets these same five fields: preferences, analytics, API
                    // service, context holder and notification cache.
                    activity.preferenceManager = (SharedPreferencesUtil) component.preferencesProvider.get();
                    activity.chatClient = (FirebaseAnalyticsUtil) component.analyticsProvider.get();
                    activity.notificationRepository = ((ApiService) component.apiServiceProvider.get());
                    activity.contextHolder = (ContextHolder) component.contextHolderProvider.get();
                    activity.dataLoader = (NotificationCacheManager) component.notificationCacheManagerProvider.get();
                }
                return;
            }
            case 1: {
                if (!injected8) {
                    injected8 = true;
                    final ActivityScreenMarker provider = (ActivityScreenMarker) generatedComponent();
                    final SingletonComponentImpl component = ((AppComponentImpl)provider).singletonComponent;
                    final DailyTipDetailActivity activity = (DailyTipDetailActivity)this;
                    activity.preferenceManager = (SharedPreferencesUtil) component.preferencesProvider.get();
                    activity.chatClient = (FirebaseAnalyticsUtil) component.analyticsProvider.get();
                    activity.notificationRepository = ((ApiService) component.apiServiceProvider.get());
                    activity.contextHolder = (ContextHolder) component.contextHolderProvider.get();
                    activity.dataLoader = (NotificationCacheManager) component.notificationCacheManagerProvider.get();
                    // This activity also gets analytics and preferences under a second pair of
                    // fields. Each comes from its own get() call on the same providers that filled
                    // chatClient and preferenceManager.
                    activity.analytics = (FirebaseAnalyticsUtil) component.analyticsProvider.get();
                    activity.preferences = (SharedPreferencesUtil) component.preferencesProvider.get();
                }
                return;
            }
            case 2: {
                if (!injected8) {
                    injected8 = true;
                    final DietPlanComponentProvider provider = (DietPlanComponentProvider) generatedComponent();
                    final SingletonComponentImpl component = ((AppComponentImpl)provider).singletonComponent;
                    final DietPlanActivity activity = (DietPlanActivity)this;
                    activity.preferenceManager = (SharedPreferencesUtil) component.preferencesProvider.get();
                    activity.chatClient = (FirebaseAnalyticsUtil) component.analyticsProvider.get();
                    activity.notificationRepository = (ApiService) component.apiServiceProvider.get();
                    activity.contextHolder = (ContextHolder) component.contextHolderProvider.get();
                    activity.dataLoader = (NotificationCacheManager) component.notificationCacheManagerProvider.get();
                }
                return;
            }
            case 3: {
                if (!injected8) {
                    injected8 = true;
                    final ViewHolderMarker provider = (ViewHolderMarker)this.generatedComponent();
                    final SingletonComponentImpl component = ((AppComponentImpl)provider).singletonComponent;
                    final FeedBackActivity activity = (FeedBackActivity)this;
                    activity.preferenceManager = (SharedPreferencesUtil) component.preferencesProvider.get();
                    activity.chatClient = (FirebaseAnalyticsUtil) component.analyticsProvider.get();
                    activity.notificationRepository = ((ApiService) component.apiServiceProvider.get());
                    activity.contextHolder = (ContextHolder) component.contextHolderProvider.get();
                    activity.dataLoader = (NotificationCacheManager) component.notificationCacheManagerProvider.get();
                }
                return;
            }
            case 4: {
                if (!injected8) {
                    injected8 = true;
                    final ActivityMediaMarker provider = (ActivityMediaMarker) generatedComponent();
                    final SingletonComponentImpl component = ((AppComponentImpl)provider).singletonComponent;
                    final TemperatureTracker activity = (TemperatureTracker)this;
                    activity.preferenceManager = (SharedPreferencesUtil) component.preferencesProvider.get();
                    activity.chatClient = (FirebaseAnalyticsUtil) component.analyticsProvider.get();
                    activity.notificationRepository = ((ApiService) component.apiServiceProvider.get());
                    activity.contextHolder = (ContextHolder) component.contextHolderProvider.get();
                    activity.dataLoader = (NotificationCacheManager) component.notificationCacheManagerProvider.get();
                    // scheduler and prefs are extra fields on this activity, filled from the API
                    // service and preferences providers with a separate get() call each.
                    activity.scheduler = (ApiService) component.apiServiceProvider.get();
                    activity.prefs = (SharedPreferencesUtil) component.preferencesProvider.get();
                }
                return;
            }
            case 5: {
                if (!injected8) {
                    injected8 = true;
                    final ActivitySearchMarker provider = (ActivitySearchMarker)this.generatedComponent();
                    final SingletonComponentImpl component = ((AppComponentImpl)provider).singletonComponent;
                    final WeightTracker activity = (WeightTracker)this;
                    activity.preferenceManager = (SharedPreferencesUtil) component.preferencesProvider.get();
                    activity.chatClient = (FirebaseAnalyticsUtil) component.analyticsProvider.get();
                    activity.notificationRepository = ((ApiService) component.apiServiceProvider.get());
                    activity.contextHolder = (ContextHolder) component.contextHolderProvider.get();
                    activity.dataLoader = (NotificationCacheManager) component.notificationCacheManagerProvider.get();
                }
                return;
            }
            // Reached for any componentId outside 0 to 5, so a wrong id on an activity that is not
            // a QandAFeedDetailActivity fails here at the cast.
            default: {
                if (!injected8) {
                    injected8 = true;
                    final UtilListener provider = (UtilListener)this.generatedComponent();
                    final SingletonComponentImpl component = ((AppComponentImpl)provider).singletonComponent;
                    final QandAFeedDetailActivity activity = (QandAFeedDetailActivity)this;
                    activity.preferenceManager = (SharedPreferencesUtil) component.preferencesProvider.get();
                    activity.chatClient = (FirebaseAnalyticsUtil) component.analyticsProvider.get();
                    activity.notificationRepository = ((ApiService) component.apiServiceProvider.get());
                    activity.contextHolder = (ContextHolder) component.contextHolderProvider.get();
                    activity.dataLoader = (NotificationCacheManager) component.notificationCacheManagerProvider.get();
                }
                return;
            }
        }
    }

}
