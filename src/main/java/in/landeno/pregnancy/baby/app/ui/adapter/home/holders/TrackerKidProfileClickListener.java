/*
 * Routes a tap on a tracker kid-profile home card to one of two static opener methods on
 * TrackerKidProfileViewHolderNew. It passes the holder, adapter position, card details and clicked
 * view, and stores nothing beyond these constructor values.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;

public final class TrackerKidProfileClickListener implements View.OnClickListener {
    public final int variant;
    public final TrackerKidProfileViewHolderNew holder;
    public final int position;
    public final ResponseListFetchHomeCardsDetails details;

    public TrackerKidProfileClickListener(TrackerKidProfileViewHolderNew holder, int position, ResponseListFetchHomeCardsDetails details, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.position = position;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 calls openTrackerFromClick; every other value calls openTrackerFromClickAlt.
        switch (variant) {
            case 0:

                TrackerKidProfileViewHolderNew.openTrackerFromClick(this.holder, this.position, this.details, view);
                return;
            default:

                TrackerKidProfileViewHolderNew.openTrackerFromClickAlt(this.holder, this.position, this.details, view);
                return;
        }
    }
}
