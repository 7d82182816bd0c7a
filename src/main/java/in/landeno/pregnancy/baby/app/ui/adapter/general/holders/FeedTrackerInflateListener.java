/*
 * ViewStub listener that, once the stub inflates, hands the holder, a captured boolean, the stub
 * and the inflated view to FeedTrackerViewHolder to set up a manual-entry view. Kind 0 sets up the
 * quantity view and any other value the duration view, the reverse of FeedTrackerClickListener2,
 * where 0 means duration.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;
import android.view.ViewStub;

public final class FeedTrackerInflateListener implements ViewStub.OnInflateListener {

    public final int kind;
    public final boolean enabled;
    public final FeedTrackerViewHolder holder;

    public FeedTrackerInflateListener(FeedTrackerViewHolder feedTrackerViewHolder, boolean enabled, int kind) {
        this.kind = kind;
        this.holder = feedTrackerViewHolder;
        this.enabled = enabled;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        switch (this.kind) {
            case 0:
                FeedTrackerViewHolder.setUpQuantityManualView(this.holder, this.enabled, viewStub, view);
                return;
            default:
                FeedTrackerViewHolder.setUpDurationManualView(this.holder, this.enabled, viewStub, view);
                return;
        }
    }
}
