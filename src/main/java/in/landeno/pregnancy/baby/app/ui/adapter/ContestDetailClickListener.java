/*
 * Logs a "clicked_about_contests" event with the contest id and name, then opens the contest
 * detail screen with the whole contest attached as a serializable extra. Analytics come from the
 * holder and the launching context from its adapter.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestData;
import in.landeno.pregnancy.baby.app.ui.activity.ContestDetailActivity;
import app.util2.CommonUtils;

public final class ContestDetailClickListener implements View.OnClickListener
{
    public final ContestListRecyclerAdapter.ContestListViewHolder holder;
    public final ContestData                                      contest;

    public ContestDetailClickListener(ContestListRecyclerAdapter.ContestListViewHolder holder, ContestData contest)
    {
        this.holder = holder;
        this.contest = contest;
    }

    @Override
    public void onClick(View view)
    {
        AnalyticsTracker tracker = (AnalyticsTracker) holder.firebaseAnalyticsUtil;
        int id = contest.getId();
        String name = contest.getName();
        // The base bundle must be filled with id and name before logEvent sends it.
        Bundle eventBundle = tracker.buildBaseBundle();
        CommonUtils.putIntAsString(id, eventBundle, "contest_id", "name", name);
        tracker.logEvent(eventBundle, "clicked_about_contests");
        Intent intentContestDetails = new Intent(holder.adapter.context, ContestDetailActivity.class);
        Bundle bundle = new Bundle();
        // ContestData must be Serializable for this call; the receiving screen has to read the
        // same "EXTRA_CONTEST_DETAILS" key.
        bundle.putSerializable("EXTRA_CONTEST_DETAILS", contest);
        intentContestDetails.putExtras(bundle);
        holder.adapter.context.startActivity(intentContestDetails);
    }
}
