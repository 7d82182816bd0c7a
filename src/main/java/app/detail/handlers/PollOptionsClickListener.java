/*
 * Handles poll detail screen taps for spam reports and scrolling, with the control picked by the
 * action code fixed at construction. Code 0 logs a report, opens the report flow through
 * ErrorHelper.sendReport and tracks an analytics event. Code 1 calls smoothScrollToPosition with
 * getBottom(), and any other code scrolls to the top.
 */
package app.detail.handlers;

import android.view.View;

import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.analytics.FirebaseAnalyticsUtil;
import app.helpers3.CommonHelpers;
import app.inappmessaging.proto.ErrorHelper;

/**
 * Click handler for the poll detail screen; {@code action} selects which control was tapped.
 */
public final class PollOptionsClickListener implements View.OnClickListener {
    public final int action;
    public final PollFeedDetailFragment fragment;

    public PollOptionsClickListener(PollFeedDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Runs before any null check, so the report is logged even if feedOuter and feed
                // are both null.
                ErrorHelper.logReport(fragment.postId, SessionManager2.getInstance(fragment.getActivity()).getEmail(), "poll");

                if (fragment.feedOuter != null) {
                    // Needs feedOuter for the feed id, content type and title, and also passes the
                    // fragment's screen name.
                    ErrorHelper.sendReport(fragment.getActivity(), fragment.screenName, fragment.feedOuter.getFeedId(), 1, fragment.firebaseAnalyticsUtil,
                            fragment.feedOuter.getContentType(), fragment.feedOuter.getContent().getTitle(), "spam", false, -1);
                }
                // Guarded by feed rather than feedOuter, so this event can fire without the report
                // call above. The id argument is what CommonHelpers.appendFeedId returns for the
                // feed and a new empty StringBuilder. A null question is sent as the text "null".
                if (fragment.feed != null) {
                    ((FirebaseAnalyticsUtil) fragment.firebaseAnalyticsUtil).trackProductsCardImpression("report_spam_poll",
                            "detail_page",
                            SessionManager2.getInstance(fragment.getActivity()).getUsername(),
                            CommonHelpers.appendFeedId(fragment.feed, new StringBuilder("")),
                            SessionManager2.getInstance(fragment.getActivity()).getEmail(),
                            fragment.feed.getQuestion() + "");
                }
                break;
            case 1:
                fragment.binding.recyclerView.smoothScrollToPosition(fragment.binding.recyclerView.getBottom());
                break;
            default:
                // Position 0 is the first adapter item, so any code other than 0 or 1 scrolls to
                // the top.
                fragment.binding.recyclerView.smoothScrollToPosition(0);
        }
    }
}
