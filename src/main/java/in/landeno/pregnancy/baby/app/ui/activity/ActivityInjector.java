/*
 * Runs setup for one activity when androidx reports that a context is available. An integer action
 * code, fixed at construction, picks the branch. Each code from 0 to 22 names one concrete
 * activity class, and the stored target is cast to that class, so the code and the activity must
 * be paired or a ClassCastException is thrown. Injecting branches read dependencies from the
 * SingletonComponentImpl reached through the activity's generated component. Layout branches call
 * the activity's own setupLayout.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.analytics.FirebaseAnalyticsUtil;
import androidx.appcompat.app.AppCompatActivity;
import app.component.AppComponentImpl;
import app.component.SingletonComponentImpl;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;

// Runs the one-time member injection or layout setup of the activity selected by action.
public final class ActivityInjector implements OnContextAvailableListener {

    /**
     * Picks the branch in onContextAvailable: values 0 to 22 each map to one activity class, and
     * every other value goes to the default branch.
     */
    public final int action;
    /**
     * Cast to the class that matches action in every branch, so a mismatched pair fails at the
     * cast rather than later.
     */
    public final AppCompatActivity target;

    public ActivityInjector(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * The source context is never read; all work is done on target. Each case returns right after
     * its setup, so one callback runs exactly one branch.
     */
    @Override
    public final void onContextAvailable(Context source) {
        switch (action) {
            // Layout-only cases like this one delegate straight to setupLayout with no flag
            // checked in this listener.
            case 0:
                ((BadgeWinnersListDetailActivity) this.target).setupLayout();
                return;
            case 1:
                ((ChooseFreeGiftActivityNew) this.target).setupLayout();
                return;
            case 2:
                CreateContentPost target = (CreateContentPost) this.target;
                // The flag is set before the providers are read, so injection runs at most once
                // per activity instance even if the callback fires again.
                if (!target.injected) {
                    target.injected = true;
                    // The generated component is cast through a marker interface to
                    // AppComponentImpl to reach the shared singleton component whose providers
                    // supply each field.
                    SingletonComponentImpl singletonComponent = ((AppComponentImpl) (YoutubeActionCallback) target.generatedComponent()).singletonComponent;
                    target.sharedPreferencesUtil = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
                    target.firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
                }
                return;
            case 3:
                ((DailyHoroscopeActivity) this.target).setupLayout();
                return;
            case 4:
                ((DailyTipDetailActivity) this.target).setupLayout();
                return;
            case 5:
                ((DietPlanActivity) this.target).setupLayout();
                return;
            case 6:
                ExoFullScreen target3 = (ExoFullScreen) this.target;
                if (!target3.initialized) {
                    target3.initialized = true;
                    // Only the analytics provider is used here, and its instance goes into the
                    // presenter field.
                    target3.presenter = (FirebaseAnalyticsUtil) ((AppComponentImpl) (ActivityMarkerInterface) target3.generatedComponent()).singletonComponent.analyticsProvider.get();
                }
                return;
            case 7:
                ((FeedBackActivity) this.target).setupLayout();
                return;
            case 8:
                ((FreshChat) this.target).setupLayout();
                return;
            case 9:
                HomeLoginActivity target4 = (HomeLoginActivity) this.target;
                if (!target4.injected) {
                    target4.injected = true;
                    SingletonComponentImpl singletonComponent2 = ((AppComponentImpl) (ViewMarker) target4.generatedComponent()).singletonComponent;
                    singletonComponent2.preferencesProvider.get();
                    target4.analytics = (FirebaseAnalyticsUtil) singletonComponent2.analyticsProvider.get();
                }
                return;
            case 10:
                ((LiveVideoSessionActivity) this.target).setupLayout();
                return;
            case 11:
                ((GoogleSignInBaseActivity) this.target).setupLayout();
                return;
            case 12:
                ((ProfileEditCommon) this.target).setupLayout();
                return;
            case 13:
                ((RatingActivity) this.target).setupLayout();
                return;
            case 14:
                ((ReelsActivity) this.target).setupLayout();
                return;
            case 15:
                ((Settings) this.target).setupLayout();
                return;
            case 16:
                ((TemperatureTracker) this.target).setupLayout();
                return;
            case 17:
                VideoPreviewActivity target5 = (VideoPreviewActivity) this.target;
                if (!target5.injected) {
                    target5.injected = true;
                    target5.presenter = (FirebaseAnalyticsUtil) ((AppComponentImpl) (ProfileMarker) target5.generatedComponent()).singletonComponent.analyticsProvider.get();
                }
                return;
            case 18:
                ((ViewAllBadgesActivity) this.target).setupLayout();
                return;
            case 19:
                ((ViewAllTopicsActivity) this.target).setupLayout();
                return;
            case 20:
                ((WatchYoutubeActivityNew) this.target).setupLayout();
                return;
            case 21:
                WebActivity target7 = (WebActivity) this.target;
                if (!target7.injected) {
                    target7.injected = true;
                    // This branch fills three fields at once, preferences, analytics and the API
                    // service, all from the same singleton component.
                    SingletonComponentImpl singletonComponent4 = ((AppComponentImpl) (ActivityWebMarker) target7.generatedComponent()).singletonComponent;
                    target7.dataManager = (SharedPreferencesUtil) singletonComponent4.preferencesProvider.get();
                    target7.eventTracker = (FirebaseAnalyticsUtil) singletonComponent4.analyticsProvider.get();
                    target7.notificationRepository = (ApiService) singletonComponent4.apiServiceProvider.get();
                }
                return;
            case 22:
                ((WeightTracker) this.target).setupLayout();
                return;

            // Catches every code not listed above, including negatives and values above 22, so any
            // such code must be paired with a YoutubeFullScreenPlayer or the cast fails.
            default:
                YoutubeFullScreenPlayer target8 = (YoutubeFullScreenPlayer) this.target;
                if (!target8.injected) {
                    target8.injected = true;
                    target8.analyticsLogger = (FirebaseAnalyticsUtil) ((AppComponentImpl) (TabMarker) target8.generatedComponent()).singletonComponent.analyticsProvider.get();
                }
                return;
        }
    }
}
