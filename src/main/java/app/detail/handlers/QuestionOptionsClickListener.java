/*
 * Handles question detail screen taps for spam reports and scrolling, with the control picked by
 * the action code fixed at construction. Code 0 logs a report, opens the report flow through
 * ErrorHelper.sendReport and tracks an analytics event. Code 1 calls smoothScrollToPosition with
 * getBottom(), and any other code scrolls to the top.
 */
package app.detail.handlers;

import android.view.View;

import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.analytics.FirebaseAnalyticsUtil;
import app.inappmessaging.proto.ErrorHelper;

/**
 * Click handler for the question detail screen; {@code action} selects which control was tapped.
 */
public final class QuestionOptionsClickListener implements View.OnClickListener {
    public final int action;
    public final QuestionDetailFragment fragment;

    public QuestionOptionsClickListener(QuestionDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Logged before the null checks, so it runs whatever outerFeed and feed hold.
                ErrorHelper.logReport(fragment.questionId, SessionManager2.getInstance(fragment.getActivity()).getEmail(), "question");

                if (fragment.outerFeed != null) {
                    ErrorHelper.sendReport(fragment.getActivity(), fragment.screenName, fragment.outerFeed.getFeedId(), 1, fragment.firebaseAnalyticsUtil,
                            fragment.outerFeed.getContentType(), fragment.outerFeed.getContent().getTitle(), "spam", false, -1);
                }

                // Guarded by feed, not outerFeed, so it can run when the report call above did
                // not. The message must be non-null. Each newline becomes <br>, so "a\nb" is sent
                // as "a<br>b".
                if (fragment.feed != null) {
                    ((FirebaseAnalyticsUtil) fragment.firebaseAnalyticsUtil).trackProductsCardImpression("report_spam_question", "detail_page",
                            SessionManager2.getInstance(fragment.getActivity()).getUsername(),
                            fragment.questionId + "",
                            SessionManager2.getInstance(fragment.getActivity()).getEmail(),
                            fragment.feed.getMessage().replaceAll("\n", "<br>") + ""
                    );
                }
                break;
            case 1:
                fragment.binding.recyclerView.smoothScrollToPosition(fragment.binding.recyclerView.getBottom());
                break;
            default:
                // Position 0 is the first adapter item, so this scrolls to the top.
                fragment.binding.recyclerView.smoothScrollToPosition(0);
        }
    }
}
