/*
 * Dispatches taps on the image detail screen to fragment actions, chosen by the action code fixed
 * at construction. Code 0 only warns when offline, 1 submits a comment after a connectivity check,
 * 2 shares the feed, 3 copies the link, 4 reports spam and logs analytics, 5 scrolls to the top,
 * and other codes call smoothScrollToPosition with getBottom().
 */
package app.detail.handlers;

import android.view.View;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.analytics.FirebaseAnalyticsUtil;
import report.ReportHelper;
import app.prefs.AppPreferences;
import app.util.CommonUtils;

/**
 * Click handler for the image detail screen; {@code action} selects which control was tapped.
 */
public final class ImageOptionsClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Anything outside 0 to 5 goes to the default branch.
     */
    public final int action;
    public final ImageGifFeedDetailFragment fragment;

    public ImageOptionsClickListener(ImageGifFeedDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Offline only produces a toast. Online, nothing else happens for this code.
                if (!CommonUtils.isNetworkConnected(fragment.getActivity()))
                    Toast.makeText(fragment.getActivity(), R.string.noInternet, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // Offline submits nothing. Online, every path makes exactly one submitComment
                // call, and the flags are cleared only in this case: first comment, not own post,
                // answer flag set and toggle off. In that case both flags are set to false before
                // submitting.
                if (!CommonUtils.isNetworkConnected(fragment.getActivity()))
                    Toast.makeText(fragment.getActivity(), R.string.noInternet, Toast.LENGTH_SHORT).show();
                else if (((AppPreferences) fragment.appPreferences).isFirstComment()) {
                    if (!fragment.isOwnPost) {
                        if (((AppPreferences) fragment.appPreferences).isAnswer()) {
                            if (!fragment.binding.commentToggle.isToggled()) {
                                ((AppPreferences) fragment.appPreferences).setAnswer(false);
                                ((AppPreferences) fragment.appPreferences).setFirstComment(false);
                                fragment.submitComment();
                            } else {
                                fragment.submitComment();
                            }

                        } else {
                            fragment.submitComment();
                        }
                    } else {
                        fragment.submitComment();
                    }
                } else {
                    fragment.submitComment();
                }
                break;
            case 2:
                fragment.shareFeed();
                break;
            case 3:
                fragment.copyLink();
                break;
            case 4:
                // Logged before any null check, so it runs even when feedOuter and feed are both
                // null.
                ErrorHelper.logReport(fragment.postId, SessionManager2.getInstance(fragment.getActivity()).getEmail(), "article");

                if (fragment.feedOuter != null) {
                    ReportHelper.showReportDialog(fragment.getActivity(), fragment.notificationRepository, fragment.feedOuter.getFeedId(), 1, fragment.firebaseAnalyticsUtil,
                            fragment.feedOuter.getContentType(), fragment.feedOuter.getContent().getTitle(), "spam", false, -1);
                }
                // The analytics event depends on feed, not feedOuter, so it can fire when the
                // dialog did not, or the reverse. postId + "" makes the id a String, and a null
                // title becomes the text "null".
                if (fragment.feed != null) {
                    ((FirebaseAnalyticsUtil) fragment.firebaseAnalyticsUtil).trackProductsCardImpression("report_spam_image", "detail_page",
                            SessionManager2.getInstance(fragment.getActivity()).getUsername()
                            , fragment.postId + "", SessionManager2.getInstance(fragment.getActivity()).getEmail(), fragment.feed.getTitle() + "");
                }
                break;
            case 5:
                // Position 0 is the first adapter item, so this scrolls to the top.
                fragment.binding.recyclerView.smoothScrollToPosition(0);
                break;
            default:
                fragment.binding.recyclerView.smoothScrollToPosition(fragment.binding.recyclerView.getBottom());

        }
    }
}
