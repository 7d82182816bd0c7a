/*
 * Click listener that hands a FeedTrackerViewHolder, a captured boolean and the clicked view to
 * one of two static handlers chosen by kind: 0 saves a duration, and any other value edits or
 * saves a quantity.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

public final class FeedTrackerClickListener2
        implements View.OnClickListener {

    public final int kind;
    public final boolean enabled;
    public final FeedTrackerViewHolder holder;

    public FeedTrackerClickListener2(FeedTrackerViewHolder feedTrackerViewHolder, boolean enabled, int kind) {
        this.kind = kind;
        this.holder = feedTrackerViewHolder;
        this.enabled = enabled;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeedTrackerViewHolder.onSaveDurationClicked(this.holder, this.enabled, view);
                return;
            // Every non-zero kind, negative included, reaches the quantity handler.
            default:
                FeedTrackerViewHolder.onEditSaveQuantityClicked(this.holder, this.enabled, view);
                return;
        }
    }
}
