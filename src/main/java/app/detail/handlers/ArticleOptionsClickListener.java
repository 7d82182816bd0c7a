/*
 * Dispatches taps on the article detail screen to fragment actions, with the control picked by the
 * action code fixed at construction. Code 0 only warns when offline, 1 submits a comment after a
 * connectivity check, 2 shares, 3 copies the link, and 4 reports the article as spam and logs
 * analytics. Code 5 scrolls to the top, and any other code calls smoothScrollToPosition with the
 * list's getBottom() value.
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
 * Click handler for the article detail screen; {@code action} selects which control was tapped.
 */
public final class ArticleOptionsClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Values outside 0 to 5 fall through to the default
     * branch.
     */
    public final int action;
    public final OwnArticleFeedDetailFragment fragment;

    public ArticleOptionsClickListener(OwnArticleFeedDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Only shows the no-internet toast when offline. When online, this branch does
                // nothing more.
                if (!CommonUtils.isNetworkConnected(fragment.getActivity()))
                    Toast.makeText(fragment.getActivity(), R.string.noInternet, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // Offline shows a toast and submits nothing. Online, every path below makes
                // exactly one submitComment call, and the nesting only decides whether to clear
                // the first-comment and answer flags first. Example: first comment, not anonymous,
                // answer flag set and toggle off clears both flags and then submits. The same case
                // with the toggle on submits with both flags left unchanged.
                if (!CommonUtils.isNetworkConnected(fragment.getActivity()))
                    Toast.makeText(fragment.getActivity(), R.string.noInternet, Toast.LENGTH_SHORT).show();
                else if (((AppPreferences) fragment.appPreferences).isFirstComment()) {
                    if (!fragment.isAnonymousPost) {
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
                fragment.shareArticle(true);
                break;
            case 3:
                fragment.copyLink();
                break;
            case 4:
                // Runs before the null check, so the report is logged even when feedOuter is null.
                // The dialog and the analytics event below need feedOuter for its id, type and
                // title.
                ErrorHelper.logReport(fragment.questionId, SessionManager2.getInstance(fragment.getActivity()).getEmail(), "article");
                if (fragment.feedOuter != null) {
                    ReportHelper.showReportDialog(fragment.getActivity(), fragment.notificationRepository, fragment.feedOuter.getFeedId(), 1, fragment.firebaseAnalyticsUtil,
                            fragment.feedOuter.getContentType(), fragment.feedOuter.getContent().getTitle(), "spam", false, -1);
                }

                // questionId + "" turns the id into a String. The title is joined the same way, so
                // a null title is sent as the text "null".
                if (fragment.feedOuter != null) {
                    ((FirebaseAnalyticsUtil) fragment.firebaseAnalyticsUtil).trackProductsCardImpression("report_spam_article", "detail_page",
                            SessionManager2.getInstance(fragment.getActivity()).getUsername()
                            , fragment.questionId + "", SessionManager2.getInstance(fragment.getActivity()).getEmail(), fragment.feedOuter.getContent().getTitle() + "");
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
