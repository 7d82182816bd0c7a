/*
 * Click handler for ContestEntryBottomSheet, with the action chosen by clickType. Type 0 dismisses
 * the sheet. Any other value logs a share-click event and calls onPostRefresh on the sheet's
 * sharePresenter, and does nothing when no presenter is set.
 */
package app.lorrefen;

import android.view.View;

import app.analytics.AnalyticsTracker;

import app.callbacks8.PostRefreshListener;

public final class ParticipatedClickListener implements View.OnClickListener {
    public final int clickType;
    public final ContestEntryBottomSheet bottomSheet;

    public ParticipatedClickListener(ContestEntryBottomSheet contestEntryBottomSheet, int i) {
        this.clickType = i;
        this.bottomSheet = contestEntryBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                ContestEntryBottomSheet contestEntryBottomSheet = this.bottomSheet;
                contestEntryBottomSheet.dismiss();
                return;
            default:
                ContestEntryBottomSheet sheet = this.bottomSheet;
                // The event is logged only when a presenter exists, so taps without one record
                // nothing.
                if (sheet.sharePresenter != null) {
                    ((AnalyticsTracker) sheet.analytics).trackSimpleEvent("clicked_share_participated_popup");
                    ((PostRefreshListener) sheet.sharePresenter).onPostRefresh();
                    return;
                }
                return;
        }
    }
}
