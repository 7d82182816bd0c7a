/*
 * Handles a tap on one bottom-sheet option, chosen by classId. Options 1 and 2 log an analytics
 * event through the host HomeActivity. They then open the question composer or the story composer
 * when the network is up, and show a no-internet message when it is not. The default option opens
 * the community fragment's contest tab. Every path ends by dismissing the sheet, and invoke
 * returns Unit as Function0 requires.
 */
package app.bottomsheet;

import app.articledetail.AppUtils;
import app.cart.BaseNotificationActivity;
import app.analytics.AnalyticsTracker;
import app.prefs.AppPreferences;
import app.suspend.CollectionUtils;
import app.ui.general.CommunityFragment;
import app.util.CommonUtils;

import runtime.Unit;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentPost;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentStory;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivityCallback;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

public final class DialogActionLambda implements Function0 {
    // Selects which bottom sheet option this action handles
    public final int classId;
    /**
     * The sheet whose host supplies the HomeActivity; this sheet is dismissed after every option.
     */
    public final ComposeBottomSheet dialog;

    /**
     * Argument order is sheet first, then option id, which is the reverse of the field order.
     */
    public DialogActionLambda(ComposeBottomSheet dialog, int classId) {
        this.classId = classId;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Any value other than 0, 1 or 2, such as 3 or -1, goes to the default branch.
        switch (this.classId) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                break;
            case 1:
                HomeActivityCallback homeActivityCallback = this.dialog.host;
                // With no host, nothing is tracked or opened; only the dismissal below runs.
                if (homeActivityCallback != null) {
                    HomeActivity homeActivity = homeActivityCallback.homeActivity;
                    ((AnalyticsTracker) homeActivity.chatClient).trackScreenIdEvent("clicked_asked_question", "home");
                    if (CommonUtils.isNetworkConnected(homeActivity.currentActivity)) {
                        BaseNotificationActivity baseNotificationActivity = homeActivity.activityContext;
                        int defaultFlag = CreateContentPost.defaultFlag;
                        // After the composer opens, both stored selected-question tag values are
                        // reset to empty strings.
                        AppUtils.openQuestionPost(baseNotificationActivity, "QAFragmentJordan", null);
                        ((AppPreferences) homeActivity.preferenceManager).setSelectedQuestionUserTags("");
                        ((AppPreferences) homeActivity.preferenceManager).setSelectedQuestionUserTagsId("");
                    } else {
                        // When offline, the message is shown on the activity's root content view,
                        // and no composer opens and no preference changes.
                        CollectionUtils.showMessage(R.string.noInternet, homeActivity.findViewById(android.R.id.content));
                    }
                }
                // Dismissal runs whether or not a host exists and whether or not the network is
                // up.
                this.dialog.dismissAllowingStateLoss();
                break;
            case 2:
                HomeActivityCallback homeActivityCallback2 = this.dialog.host;
                if (homeActivityCallback2 != null) {
                    HomeActivity homeActivity2 = homeActivityCallback2.homeActivity;
                    ((AnalyticsTracker) homeActivity2.chatClient).trackScreenIdEvent("clicked_create_post", "home");
                    if (CommonUtils.isNetworkConnected(homeActivity2.currentActivity)) {
                        // Same flow as option 1, except that the story composer is started with
                        // the type article.
                        CreateContentStory.startWithType(homeActivity2.currentActivity, "article", null);
                        ((AppPreferences) homeActivity2.preferenceManager).setSelectedQuestionUserTags("");
                        ((AppPreferences) homeActivity2.preferenceManager).setSelectedQuestionUserTagsId("");
                    } else {
                        CollectionUtils.showMessage(R.string.noInternet, homeActivity2.findViewById(android.R.id.content));
                    }
                }
                this.dialog.dismissAllowingStateLoss();
                break;
            default:
                HomeActivityCallback homeActivityCallback3 = this.dialog.host;
                if (homeActivityCallback3 != null) {
                    HomeActivity homeActivity3 = homeActivityCallback3.homeActivity;
                    ExecutorService executorService = HomeActivity.backgroundExecutor;
                    ((AnalyticsTracker) homeActivity3.chatClient).trackScreenIdEvent("", "home");
                    CommunityFragment communityFragment = homeActivity3.communityFragment;
                    // Opening the tab is skipped when the community fragment has not been set.
                    if (communityFragment != null) {
                        communityFragment.openTabByKey("contest");
                    }
                }
                this.dialog.dismissAllowingStateLoss();
                break;
        }
        // The switch produces no result of its own, so Unit is returned for every option.
        return unit;
    }
}
