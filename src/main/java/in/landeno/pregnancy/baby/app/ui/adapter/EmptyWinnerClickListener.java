/*
 * Handles the button on a contest's empty-winners view. It logs a contest-submit event with the
 * source empty_winners_button and the button text. It then opens the post or story composer that
 * matches the contest type, passing the contest's extra tags.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestData;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentPost;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentStory;

public final class EmptyWinnerClickListener implements View.OnClickListener {
    public final ContestDetailRecyclerAdapter.EmptyWinnerViewHolder holder;
    public final ContestData contest;

    public EmptyWinnerClickListener(ContestDetailRecyclerAdapter.EmptyWinnerViewHolder holder, ContestData contest) {
        this.holder = holder;
        this.contest = contest;
    }

    @Override
    public final void onClick(View view) {
        ContestDetailRecyclerAdapter.EmptyWinnerViewHolder viewHolder = this.holder;
        ((AnalyticsTracker) viewHolder.adapter.firebaseAnalyticsUtil).trackContestSubmit(this.contest.getId(), this.contest.getName(), "empty_winners_button", this.contest.getBtnText());
        ContestData contestData = this.contest;
        String contestType = contestData.getContestType();
        // Types "1" and "4" open the story composer, "2" opens a poll post and "3" a question
        // post. Any other value leaves only the analytics event.
        switch (contestType) {
            case "1":
            case "4":
                CreateContentStory.startContestStory(viewHolder.adapter.context, contestData.getExtraTags());
                return;
            case "2":
                CreateContentPost.startWithRepostTags(viewHolder.adapter.context, "poll", contestData.getExtraTags());
                return;
            case "3":
                CreateContentPost.startWithRepostTags(viewHolder.adapter.context, "question", contestData.getExtraTags());
                return;
            default:
                return;
        }
    }
}
