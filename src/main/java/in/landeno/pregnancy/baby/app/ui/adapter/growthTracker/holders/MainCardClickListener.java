/*
 * One click listener type for the tappable parts of the growth tracker main card. The mode chosen
 * at construction decides which static handler on GrowthTrackerMainCardViewHolder receives the
 * holder, the week card and the tapped view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.growthTracker.GrowthArticleWeekCard;

public final class MainCardClickListener implements View.OnClickListener {
    public final int mode;
    public final GrowthTrackerMainCardViewHolder holder;
    public final GrowthArticleWeekCard card;

    public MainCardClickListener(GrowthTrackerMainCardViewHolder holder, GrowthArticleWeekCard card, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 6 map to main image, baby image, memory image, share, edit, delete and
        // article. Any other value, for example 7 or -1, is treated as a tap on the whole card.
        // The card is the one captured at construction, so a holder bound to a new card needs a
        // new listener.
        switch (this.mode) {
            case 0:
                GrowthTrackerMainCardViewHolder.onMainImageClicked(this.holder, this.card, view);
                return;
            case 1:
                GrowthTrackerMainCardViewHolder.onBabyImageClicked(this.holder, this.card, view);
                return;
            case 2:
                GrowthTrackerMainCardViewHolder.onMemoryImageClicked(this.holder, this.card, view);
                return;
            case 3:
                GrowthTrackerMainCardViewHolder.onShareClicked(this.holder, this.card, view);
                return;
            case 4:
                GrowthTrackerMainCardViewHolder.onEditClicked(this.holder, this.card, view);
                return;
            case 5:
                GrowthTrackerMainCardViewHolder.onDeleteClicked(this.holder, this.card, view);
                return;
            case 6:
                GrowthTrackerMainCardViewHolder.onArticleClicked(this.holder, this.card, view);
                return;
            default:
                GrowthTrackerMainCardViewHolder.onCardClicked(this.holder, this.card, view);
                return;
        }
    }
}
