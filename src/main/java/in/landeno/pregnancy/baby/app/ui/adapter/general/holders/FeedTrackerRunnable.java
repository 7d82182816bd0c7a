/*
 * Runnable that carries a FeedTrackerNestedAdapter and a FeedTrackerViewHolder so that a holder
 * step can run whenever run is called. The order of the two constructor arguments selects the
 * step: adapter first gives kind 0 and runs applyPositionEditData, while holder first gives kind 1
 * and runs onFeedingSideReady. Both static methods take the adapter before the holder.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import in.landeno.pregnancy.baby.app.ui.adapter.general.FeedTrackerNestedAdapter;

public final class FeedTrackerRunnable implements Runnable {

    public final int kind;
    public final FeedTrackerNestedAdapter nestedAdapter;
    public final FeedTrackerViewHolder holder;

    public FeedTrackerRunnable(FeedTrackerNestedAdapter feedTrackerNestedAdapter, FeedTrackerViewHolder feedTrackerViewHolder) {
        this.kind = 0;
        this.nestedAdapter = feedTrackerNestedAdapter;
        this.holder = feedTrackerViewHolder;
    }

    public FeedTrackerRunnable(FeedTrackerViewHolder feedTrackerViewHolder, FeedTrackerNestedAdapter feedTrackerNestedAdapter) {
        this.kind = 1;
        this.holder = feedTrackerViewHolder;
        this.nestedAdapter = feedTrackerNestedAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FeedTrackerViewHolder.applyPositionEditData(this.nestedAdapter, this.holder);
                return;
            default:
                FeedTrackerViewHolder.onFeedingSideReady(this.nestedAdapter, this.holder);
                return;
        }
    }
}
