/*
 * Applies the contest filter picked in a bottom sheet. The row's adapter position chooses all or
 * active contests, and the choice is logged. It is then written to the fragment's search text and
 * the contest adapter's filter, contests are reloaded, and the sheet is closed. The adapter's
 * listener is cast to FilterOptionsBottomSheet2 to reach the ContestListFragment held in its
 * componentContext.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.ui.general.ContestListFragment;
import app.dialog.FilterOptionsBottomSheet2;
import app.util2.CommonUtils;

/**
 * Click listener for filter option items in ContestFilterOptionAdapter.
 * Handles "All Contests" vs "Active Contests" selection from the bottom sheet.
 */
public final class FilterOptionClickListener implements View.OnClickListener {

    public final ContestFilterOptionAdapter.FilterOptionViewHolder holder;

    public FilterOptionClickListener(ContestFilterOptionAdapter.FilterOptionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 1 = all contests, 2 = active contests
        int selectedType;
        // Position 0 selects all and 1 selects active. Any other value, including
        // RecyclerView.NO_POSITION (-1), falls back to all, so a tap that yields -1 during a
        // layout change shows every contest.
        int position = holder.getAdapterPosition();
        if (position == 0) {
            selectedType = 1;
        } else if (position == 1) {
            selectedType = 2;
        } else {
            selectedType = 1;
        }

        // With no listener set, the click only works out the type and has no further effect.
        if (holder.adapter.listener != null) {
            // Cast listener to FilterOptionsBottomSheet2
            FilterOptionsBottomSheet2 listener = (FilterOptionsBottomSheet2) holder.adapter.listener;
            ContestListFragment fragment = listener.componentContext;
            if (selectedType == 1) {
                CommonUtils.sendBundleString(
                        (AnalyticsTracker) fragment.analyticsTracker,
                        "element",
                        "all",
                        "filter_by_contest");
                // Search text and adapter filter always hold the same value, empty for all and
                // "active" for active, and both are set before loadContests(false) so the reload
                // reads them.
                fragment.searchText = "";
                fragment.contestAdapter.filter = "";
            } else {
                CommonUtils.sendBundleString(
                        (AnalyticsTracker) fragment.analyticsTracker,
                        "element",
                        "active",
                        "filter_by_contest");
                fragment.searchText = "active";
                fragment.contestAdapter.filter = "active";
            }
            fragment.loadContests(false);
            // The sheet is dismissed only after the reload has been started.
            listener.dismiss();
        }
    }
}
