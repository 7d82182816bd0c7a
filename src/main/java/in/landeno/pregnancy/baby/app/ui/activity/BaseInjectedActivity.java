package in.landeno.pregnancy.baby.app.ui.activity;

import app.cart.BaseActivity;
import app.component.AppComponentImpl;
import app.component.SingletonComponentImpl;
import app.util.UtilListener;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;

/**
 * Injects fields from the singleton component. componentId identifies which concrete activity this
 * instance is.
 */
public abstract class BaseInjectedActivity extends BaseActivity {

    /**
     * Set on the first setupLayout so that later calls do not fetch from the providers again and
     * overwrite the fields.
     */
    public boolean injected8;
    public final int componentId;

    /**
     * componentId must match the subclass: 0 ChooseFreeGiftActivityNew, 1 DailyTipDetailActivity,
     * 2 DietPlanActivity, 3 FeedBackActivity, 4 TemperatureTracker, 5 WeightTracker, and any other
     * value QandAFeedDetailActivity. A mismatch throws ClassCastException.
     */
    public BaseInjectedActivity(final int switchCondition) {
        this.componentId = switchCondition;
    }

    // Injects the dependencies of the concrete activity selected by componentId, once.
    @Override
    public final void setupLayout() {
        switch (componentId) {
            case 0: {
                if (!injected8) {
                    injected8 = true;
                    // edgeToEdgeHelper() must return an object that is both this marker and an
                    // AppComponentImpl. Only its singletonComponent is used.
                    final ComponentProvider provider = (ComponentProvider) edgeToEdgeHelper();
                    final SingletonComponentImpl component = ((AppComponentImpl)provider).singletonComponent;
                    final ChooseFreeGiftActivityNew activity = (ChooseFreeGiftActivityNew)this;
                    activity.preferenceManager = component.preferenceStoreProvider.get();
                    activity.chatClient = component.analyticsTrackerProvider.get();
                    activity.notificationRepository = (component.notificationRepositoryProvider.get());
                    activity.contextHolder = component.contextHolderProvider.get();
                    activity.dataLoader = component.dataLoaderProvider.get();
                }
                return;
            }
            case 1: {
                if (!injected8) {
                    injected8 = true;
                    final ActivityScreenMarker provider = (ActivityScreenMarker) edgeToEdgeHelper();
                    final SingletonComponentImpl component = ((AppComponentImpl)provider).singletonComponent;
                    final DailyTipDetailActivity activity = (DailyTipDetailActivity)this;
                    activity.preferenceManager = component.preferenceStoreProvider.get();
                    activity.chatClient = component.analyticsTrackerProvider.get();
                    activity.notificationRepository = (component.notificationRepositoryProvider.get());
                    activity.contextHolder = component.contextHolderProvider.get();
                    activity.dataLoader = component.dataLoaderProvider.get();
                    // analytics and preferences come from the same providers as chatClient and
                    // preferenceManager.
                    activity.analytics = component.analyticsTrackerProvider.get();
                    activity.preferences = component.preferenceStoreProvider.get();
                }
                return;
            }
            case 2: {
                if (!injected8) {
                    injected8 = true;
                    final DietPlanComponentProvider provider = (DietPlanComponentProvider) edgeToEdgeHelper();
                    final SingletonComponentImpl component = ((AppComponentImpl)provider).singletonComponent;
                    final DietPlanActivity activity = (DietPlanActivity)this;
                    activity.preferenceManager = component.preferenceStoreProvider.get();
                    activity.chatClient = component.analyticsTrackerProvider.get();
                    activity.notificationRepository = component.notificationRepositoryProvider.get();
                    activity.contextHolder = component.contextHolderProvider.get();
                    activity.dataLoader = component.dataLoaderProvider.get();
                }
                return;
            }
            case 3: {
                if (!injected8) {
                    injected8 = true;
                    final ViewHolderMarker provider = (ViewHolderMarker)this.edgeToEdgeHelper();
                    final SingletonComponentImpl component = ((AppComponentImpl)provider).singletonComponent;
                    final FeedBackActivity activity = (FeedBackActivity)this;
                    activity.preferenceManager = component.preferenceStoreProvider.get();
                    activity.chatClient = component.analyticsTrackerProvider.get();
                    activity.notificationRepository = (component.notificationRepositoryProvider.get());
                    activity.contextHolder = component.contextHolderProvider.get();
                    activity.dataLoader = component.dataLoaderProvider.get();
                }
                return;
            }
            case 4: {
                if (!injected8) {
                    injected8 = true;
                    final ActivityMediaMarker provider = (ActivityMediaMarker) edgeToEdgeHelper();
                    final SingletonComponentImpl component = ((AppComponentImpl)provider).singletonComponent;
                    final TemperatureTracker activity = (TemperatureTracker)this;
                    activity.preferenceManager = component.preferenceStoreProvider.get();
                    activity.chatClient = component.analyticsTrackerProvider.get();
                    activity.notificationRepository = (component.notificationRepositoryProvider.get());
                    activity.contextHolder = (app.network2.ContextHolder) component.contextHolderProvider.get();
                    activity.dataLoader = component.dataLoaderProvider.get();
                    // scheduler is taken from notificationRepositoryProvider and prefs from
                    // preferenceStoreProvider.
                    activity.scheduler = component.notificationRepositoryProvider.get();
                    activity.prefs = component.preferenceStoreProvider.get();
                }
                return;
            }
            case 5: {
                if (!injected8) {
                    injected8 = true;
                    final ActivitySearchMarker provider = (ActivitySearchMarker)this.edgeToEdgeHelper();
                    final SingletonComponentImpl component = ((AppComponentImpl)provider).singletonComponent;
                    final WeightTracker activity = (WeightTracker)this;
                    activity.preferenceManager = component.preferenceStoreProvider.get();
                    activity.chatClient = component.analyticsTrackerProvider.get();
                    activity.notificationRepository = (component.notificationRepositoryProvider.get());
                    activity.contextHolder = component.contextHolderProvider.get();
                    activity.dataLoader = component.dataLoaderProvider.get();
                }
                return;
            }
            // Catches every id outside 0 to 5, including negative ones.
            default: {
                if (!injected8) {
                    injected8 = true;
                    final UtilListener provider = (UtilListener)this.edgeToEdgeHelper();
                    final SingletonComponentImpl component = ((AppComponentImpl)provider).singletonComponent;
                    final QandAFeedDetailActivity activity = (QandAFeedDetailActivity)this;
                    activity.preferenceManager = component.preferenceStoreProvider.get();
                    activity.chatClient = component.analyticsTrackerProvider.get();
                    activity.notificationRepository = (component.notificationRepositoryProvider.get());
                    activity.contextHolder = component.contextHolderProvider.get();
                    activity.dataLoader = component.dataLoaderProvider.get();
                }
                return;
            }
        }
    }

}
