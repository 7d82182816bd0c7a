/*
 * Handles clicks on a poll's contest card and on the poll's first tag. The untyped data field is
 * cast according to the action: a ContestFeed for action 0 and a CommonFeedV2Outer otherwise.
 * Passing the wrong type therefore throws ClassCastException on click.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.helpers2.SharedHelpers;
import app.util2.CommonUtils;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestFeed;
import in.landeno.pregnancy.baby.app.ui.activity.ContestDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;

public final class FeedPollContestClickListener implements View.OnClickListener {
    public final int action;
    public final Object data;
    public final FeedPollViewHolder holder;

    public FeedPollContestClickListener(FeedPollViewHolder feedPollViewHolder, Object obj, int i) {
        this.action = i;
        this.holder = feedPollViewHolder;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        FeedPollViewHolder holder = this.holder;
        switch (this.action) {
            case 0:
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = holder.firebaseAnalyticsUtil;
                ContestFeed contestFeed = (ContestFeed) data;
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackViewAllContests(contestFeed.getContest_id());
                ContestDetailActivity.start(contestFeed.getContest_id(), holder.binding.layoutContest.cardContest.getContext());
                return;
            default:
                // Without tags nothing happens, and only the first tag is used in the steps below.
                if (holder.commonFeedV2.getTagsWithId() == null || holder.commonFeedV2.getTagsWithId().size() <= 0) {
                    return;
                }
                // A contest poll whose first tag is flagged as a contest opens contest detail and
                // skips tag tracking; the null check avoids unboxing a null Boolean. The contest
                // id comes from data, not from holder.commonFeedV2.
                if (holder.isContest && holder.commonFeedV2.getTagsWithId().get(0).getIs_contest() != null && holder.commonFeedV2.getTagsWithId().get(0).getIs_contest()) {
                    ContestDetailActivity.start(((CommonFeedV2Outer) data).getContest().getContest_id(), holder.binding.quaternaryBinding.profileBinding.heightText.getContext());
                    return;
                }
                ((AnalyticsTracker) holder.firebaseAnalyticsUtil).trackTagClick("poll_detail", "" + holder.commonFeedV2.getTagsWithId().get(0).getDescription(), CommonUtils.appendTermId(holder.commonFeedV2.getTagsWithId().get(0), new StringBuilder("")), holder.commonFeedV2.getFeedId() + "");
                // After the tag click is tracked, general-tab-eligible tags open the topic detail
                // screen. All other tags open the QnA tag detail with the tag's getInterestTag
                // value.
                if (holder.commonFeedV2.getTagsWithId().get(0).getIs_general_tab_eligible()) {
                    SharedHelpers.startTopicDetail(holder.binding.quaternaryBinding.profileBinding.heightText.getContext(), holder.commonFeedV2.getTagsWithId().get(0).getTerm_id());
                    return;
                }
                QnATabActivity.openTagDetail(holder.binding.quaternaryBinding.profileBinding.heightText.getContext(), holder.commonFeedV2.getTagsWithId().get(0).getTerm_id(), holder.commonFeedV2.getTagsWithId().get(0).getInterestTag());
                return;
        }
    }
}
