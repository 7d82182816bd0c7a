/*
 * Opens the content-creation screen that matches a contest's type when its list button is clicked,
 * after logging a contest-submit event through the holder's analytics. Types "1" and "4" open a
 * story creator, "2" a poll post and "3" a question post, each carrying the contest's extra tags
 * and launched from the adapter's context.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestData;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentPost;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentStory;

public final class ContestClickListener implements View.OnClickListener
{
    public final ContestListRecyclerAdapter.ContestListViewHolder holder;
    public final ContestData                                      contest;

    public ContestClickListener(ContestListRecyclerAdapter.ContestListViewHolder holder, ContestData contest)
    {
        this.holder = holder;
        this.contest = contest;
    }

    @Override
    public void onClick(View view)
    {
        // A null or empty type returns before the analytics call, so nothing is logged either.
        if (contest.getContestType() == null || contest.getContestType().isEmpty())
        {
            return;
        }
        ((AnalyticsTracker) holder.firebaseAnalyticsUtil)
                .trackContestSubmit(contest.getId(), contest.getName(), "contest_list_button", contest.getBtnText());
        // Any other type logs the event but opens nothing, as no default case exists.
        switch (contest.getContestType())
        {
            case "1":
            case "4":
                CreateContentStory.startContestStory(holder.adapter.context, contest.getExtraTags());
                break;
            case "2":
                CreateContentPost.startWithRepostTags(holder.adapter.context, "poll", contest.getExtraTags());
                break;
            case "3":
                CreateContentPost.startWithRepostTags(holder.adapter.context, "question", contest.getExtraTags());
                break;
        }
    }
}
