/*
 * Passes a click on a poll's content CTA button to AppUtils.handleContentCta, together with the
 * CTA captured at construction, the screen name poll_detail and the captured feed's id. It also
 * passes the holder's analytics and shared-preferences helpers, and the context is taken from the
 * CTA button view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ContentCta;
import utils.AppUtils;

public final class FeedPollShareClickListener implements View.OnClickListener {
    public final ContentCta cta;
    public final CommonFeedV2Outer feed;
    public final FeedPollViewHolder holder;

    public FeedPollShareClickListener(FeedPollViewHolder feedPollViewHolder, ContentCta contentCta, CommonFeedV2Outer commonFeedV2Outer) {
        this.holder = feedPollViewHolder;
        this.cta = contentCta;
        this.feed = commonFeedV2Outer;
    }

    @Override
    public final void onClick(View view) {
        FeedPollViewHolder feedPollViewHolder = this.holder;
        AppUtils.handleContentCta(feedPollViewHolder.binding.layoutPoll.layoutPollOptions.layoutContentCta.btnCta.getContext(), this.cta, feedPollViewHolder.firebaseAnalyticsUtil, "poll_detail", this.feed.getFeedId(), feedPollViewHolder.sharedPreferencesUtil);
    }
}
