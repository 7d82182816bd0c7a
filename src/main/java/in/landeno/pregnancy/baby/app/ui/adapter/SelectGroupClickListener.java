/*
 * Marks the tapped group row as selected and redraws every row. It then stores the row's group
 * name and id text as the chosen group and logs the choice, before closing the screen. For a row
 * showing group Moms and id g1, the logged label is Moms(g1).
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.prefs.AppPreferences;

/**
 * Click listener for group selection items in SelectGroupRecyclerAdapter.MyViewHolder.
 * Saves selected group name and GUID to shared preferences,
 * tracks analytics, and finishes the activity.
 */
public final class SelectGroupClickListener implements View.OnClickListener {

    public final SelectGroupRecyclerAdapter.MyViewHolder holder;

    public SelectGroupClickListener(SelectGroupRecyclerAdapter.MyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Uses getAdapterPosition at click time, so the selection follows the row even if items
        // moved since binding. Every row in member_groups is then refreshed so the old selection
        // is redrawn too.
        holder.adapter.mSelectedItem = holder.getAdapterPosition();
        holder.adapter.notifyItemRangeChanged(0, holder.adapter.member_groups.size());
        ((AppPreferences) holder.adapter.sharedPreferencesUtil).setGroup(holder.tvQAGroup.getText().toString());
        ((AppPreferences) holder.adapter.sharedPreferencesUtil).setGuid(holder.tvGUID.getText().toString());
        ((AnalyticsTracker) holder.adapter.firebaseAnalyticsUtil).trackClick2("select_group_to_post_option", "select_group_to_post", "question", holder.tvQAGroup.getText().toString() + "(" + holder.tvGUID.getText().toString() + ")", "");
        // The activity finishes only after both preference values are written and the event is
        // logged.
        holder.adapter.activity.finish();
    }
}
