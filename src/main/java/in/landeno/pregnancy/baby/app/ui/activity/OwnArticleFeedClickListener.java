/*
 * Routes clicks from the own-article detail screen to the activity, with the action chosen by an
 * integer type fixed at construction. Types 0 to 7 cover close, share, retry, comments, reporting
 * spam, scrolling the comment list and opening a repost. Every other value logs a community click
 * and opens the community screen. The activity's preferences, binding, feed data and analytics
 * must already be set before any click arrives.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.helpers3.CommonHelpers;
import in.landeno.pregnancy.baby.app.R;
import app.prefs.AppPreferences;
import app.util3.AppHelpers;
import app.util.CommonUtils;

public final class OwnArticleFeedClickListener implements View.OnClickListener {
    public final int type;
    public final OwnArticleFeedDetailActivityNew activity;

    public OwnArticleFeedClickListener(OwnArticleFeedDetailActivityNew activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public void onClick(View v) {
        // Each case ends with return, so exactly one action runs per click.
        switch (type) {
            case 0:
                activity.onCloseClicked();
                return;
            case 1:
                activity.share(true);
                return;
            case 2:
                // The offline toast is only a notice; retryLoading is still called whether or not
                // a network is available.
                if (!CommonUtils.isNetworkAvailable(activity)) {
                    Toast.makeText(activity.getApplicationContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
                }
                activity.retryLoading();
                return;
            case 3:
                // Offline shows a toast and opens nothing. Online, both branches open the comment
                // section. The prompt flag is cleared first only when the user is logged in, the
                // prompt was not already handled, prompts are enabled and the prompt view is not
                // showing.
                if (!CommonUtils.isNetworkAvailable(activity.getApplicationContext())) {
                    Toast.makeText(activity.getApplicationContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
                } else if (((AppPreferences) activity.preferences).isLoggedIn()
                        && !activity.promptHandled
                        && ((AppPreferences) activity.preferences).shouldShowPrompt()
                        && !activity.binding.promptView.isShowing()) {
                    ((AppPreferences) activity.preferences).setShouldShowPrompt(false);
                    activity.openCommentSection();
                } else {
                    activity.openCommentSection();
                }
                return;
            case 4:
                activity.reportContent("spam");
                return;
            case 5: {
                RecyclerView recyclerView = activity.binding.commentRecyclerView;
                recyclerView.smoothScrollToPosition(recyclerView.getBottom());
                return;
            }
            case 6:
                // Position 0 jumps back to the first comment.
                activity.binding.commentRecyclerView.smoothScrollToPosition(0);
                return;
            case 7: {
                // The repost is opened before the analytics values are read, so navigation does
                // not wait on building the event.
                AppHelpers.openRepostFromCommunity(activity, activity.feedData.getGeneric_repost(), activity.analytics, activity.feedData.getFeedId());
                // The intro text is sent only when the repost has a text flag marked as intro UX;
                // otherwise an empty string is used.
                String introText = activity.feedData.getGeneric_repost().getTextFlag() != null
                        && activity.feedData.getGeneric_repost().getTextFlag().isIntroUx()
                        ? activity.feedData.getGeneric_repost().getTextFlag().getText() : "";
                String deeplinkValue = activity.feedData.getGeneric_repost().getDeeplink_value();
                // Any image URL containing ".gif" is reported as "gif"; every other URL is
                // reported as "image".
                String mediaType = activity.feedData.getGeneric_repost().getImage_url().contains(".gif") ? "gif" : "image";
                String feedText = CommonHelpers.buildFeedText(activity.feedData, new StringBuilder(""));
                String repostDeeplinkValue = activity.feedData.getGeneric_repost().getDeeplink_value();
                String productType = activity.feedData.getGeneric_repost().getProductType();
                int contentFeedId = activity.feedData.getContent().getFeedId();
                ((AnalyticsTracker) activity.analytics).sendGenericRepostClickEvent(deeplinkValue, mediaType, feedText, introText, repostDeeplinkValue, contentFeedId, productType);
                return;
            }
            // Every type above 7 falls here; the click is logged before the screen changes.
            default:
                ((AnalyticsTracker) activity.analytics).sendCommunityClickEvent(activity.feedId, "own_article");
                activity.goToCommunity();
                return;
        }
    }
}
