/*
 * Routes a tap on a main card's photo controls to one of three static handlers on
 * GrowthTrackerMainCardViewHolder. The handler is chosen by the mode fixed at construction.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.view.View;

public final class MainCardActionClickListener implements View.OnClickListener {
    public final int mode;
    public final GrowthTrackerMainCardViewHolder holder;

    public MainCardActionClickListener(GrowthTrackerMainCardViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 adds a photo and 1 opens the camera. Any other value, for example 2, falls
        // through to the gallery.
        switch (this.mode) {
            case 0:
                GrowthTrackerMainCardViewHolder.onAddPhotoClicked(this.holder, view);
                return;
            case 1:
                GrowthTrackerMainCardViewHolder.onCameraClicked(this.holder, view);
                return;
            default:
                GrowthTrackerMainCardViewHolder.onGalleryClicked(this.holder, view);
                return;
        }
    }
}
