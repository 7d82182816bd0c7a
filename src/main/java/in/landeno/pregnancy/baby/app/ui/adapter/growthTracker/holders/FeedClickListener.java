package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.view.View;

/**
 * Clicks on the main card's sticker row: mode 0 is the sticker, 1 the tag name and 2 the tag's
 * post count, each handed to the holder's entry point of that name.
 */
public final class FeedClickListener implements View.OnClickListener {
    public final GrowthTrackerMainCardViewHolder holder;
    public final int mode;

    public FeedClickListener(GrowthTrackerMainCardViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                GrowthTrackerMainCardViewHolder.dispatchStickerClick(this.holder, view);
                return;
            case 1:
                GrowthTrackerMainCardViewHolder.dispatchTagNameClick(this.holder, view);
                return;
            default:
                GrowthTrackerMainCardViewHolder.dispatchTagPostCountClick(this.holder, view);
                return;
        }
    }
}
