/*
 * Opens a contest's info page in WebActivity after logging the click. The listener holds only the
 * view holder and the contest, and it takes the analytics helper and the context from the holder's
 * adapter.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.util2.CommonUtils;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestData;
import in.landeno.pregnancy.baby.app.ui.activity.WebActivity;

public final class ContestWebClickListener implements View.OnClickListener {
    public final ContestDetailRecyclerAdapter.WebViewHolder holder;
    public final ContestData contest;

    public ContestWebClickListener(ContestDetailRecyclerAdapter.WebViewHolder holder, ContestData contest) {
        this.holder = holder;
        this.contest = contest;
    }

    @Override
    public final void onClick(View view) {
        ContestDetailRecyclerAdapter.WebViewHolder webViewHolder = this.holder;
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = webViewHolder.adapter.firebaseAnalyticsUtil;
        int id = this.contest.getId();
        String name = this.contest.getName();
        AnalyticsTracker tracker = (AnalyticsTracker) firebaseAnalyticsUtil;
        // Starts from the tracker's base bundle and hands the contest id, the name and the keys
        // contest_id and name to CommonUtils.putIntAsString. It then sends clicked_contest_info
        // before navigating.
        Bundle bundle = tracker.buildBaseBundle();
        CommonUtils.putIntAsString(id, bundle, "contest_id", "name", name);
        tracker.trackEvent(bundle, "clicked_contest_info");
        ContestDetailRecyclerAdapter contestDetailRecyclerAdapter = webViewHolder.adapter;
        ContestData contestData = this.contest;
        Intent intent = new Intent(contestDetailRecyclerAdapter.context, WebActivity.class);
        // WebActivity receives the contest url and an empty article_type extra.
        intent.putExtra("url", contestData.getUrl());
        intent.putExtra("article_type", "");
        contestDetailRecyclerAdapter.context.startActivity(intent);
    }
}
