/*
 * Handles clicks on the daily tip detail screen: mode 0 records a helpful "yes" vote, mode 1 a
 * "no" vote, and any other mode opens the tool strip's deeplink. Both vote paths act only when the
 * activity has feedbackData. Each logs an analytics event, submits the vote for the feed's
 * content_id, then swaps the question layout for the thanks layout with a matching message. The
 * strip path navigates first and then logs a card-click event.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsTracker;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class DailyTipClickListener2 implements View.OnClickListener {
    // 0: helpful "yes", 1: helpful "no", otherwise: tool strip
    public final int mode;
    public final DailyTipDetailActivity activity;
    public final CommonFeedV2Outer feed;

    public DailyTipClickListener2(DailyTipDetailActivity dailyTipDetailActivity, CommonFeedV2Outer commonFeedV2Outer, int i) {
        this.mode = i;
        this.activity = dailyTipDetailActivity;
        this.feed = commonFeedV2Outer;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        CommonFeedV2Outer feed = this.feed;
        DailyTipDetailActivity activity = this.activity;
        if (i == 0) {
            if (activity.feedbackData != null) {
                Bundle bundle = new Bundle();
                // feed_id takes the content's feed id and content_id takes the outer feed's id;
                // getContent() must be non-null here.
                bundle.putInt("feed_id", feed.getContent().getFeedId());
                bundle.putInt("content_id", feed.getFeedId());
                bundle.putString("screen_name", "dailytip");
                ((AnalyticsTracker) activity.analyticsTracker).logEvent("clicked_article_helpful_yes", bundle);
                // The vote is sent as "1" for yes and "0" for no.
                activity.submitFeedback(String.valueOf(feed.getContent_id()), "1");
                ((ConstraintLayout) activity.binding.feedbackView.questionLayout).setVisibility(8);
                ((ConstraintLayout) activity.binding.feedbackView.thanksLayout).setVisibility(0);
                ((TextView) activity.binding.feedbackView.thanksText).setText(activity.getResources().getString(R.string.text_thanks_feedback_yes_tip));
            }
        } else if (i != 1) {
            // Every mode other than 0 and 1 comes here. getToolStripData() must be non-null, and
            // the deeplink opens before the event is built.
            activity.openDeeplink(feed.getToolStripData().getDeeplink(), feed.getToolStripData().getDeeplinkValue());
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "daily_tip");
            bundle.putString("shape", "strip");
            bundle.putString("card_name", feed.getToolStripData().getHeading());
            // content_id and profile_id are added only when their objects exist, so the event may
            // lack either key.
            if (feed.getContent() != null) {
                bundle.putInt("content_id", feed.getContent().getFeedId());
            }
            if (feed.getExpertTipObject() != null && feed.getExpertTipObject().getContent() != null
                    && feed.getExpertTipObject().getContent().getExpertData() != null) {
                bundle.putInt("profile_id", feed.getExpertTipObject().getContent().getExpertData().getUser_id());
            }
            // The deeplink type and value are logged alongside the event, matching what was
            // opened.
            bundle.putInt("deeplink", feed.getToolStripData().getDeeplink());
            bundle.putString("deeplink_value", feed.getToolStripData().getDeeplinkValue());
            ((AnalyticsTracker) activity.analyticsTracker).logEvent("clicked_card_in_general_screen", bundle);
        } else {
            // Mirrors the yes path with the "no" event, vote and thanks text.
            if (activity.feedbackData != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("feed_id", feed.getContent().getFeedId());
                bundle.putInt("content_id", feed.getFeedId());
                bundle.putString("screen_name", "dailytip");
                ((AnalyticsTracker) activity.analyticsTracker).logEvent("clicked_article_helpful_no", bundle);
                activity.submitFeedback(String.valueOf(feed.getContent_id()), "0");
                ((ConstraintLayout) activity.binding.feedbackView.questionLayout).setVisibility(8);
                ((ConstraintLayout) activity.binding.feedbackView.thanksLayout).setVisibility(0);
                ((TextView) activity.binding.feedbackView.thanksText).setText(activity.getResources().getString(R.string.text_thanks_feedback_no_tip));
            }
        }
    }
}
