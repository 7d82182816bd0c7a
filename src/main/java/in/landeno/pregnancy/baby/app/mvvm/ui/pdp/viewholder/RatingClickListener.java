/*
 * Sends clicks on the rating and compatibility card to RatingCompatibilityPdpViewHolder with the
 * card data and holder. The constructor's type chooses the handler.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData;

public final class RatingClickListener implements View.OnClickListener {
    public final int type;
    public final PdpCardsData cardsData;
    public final RatingCompatibilityPdpViewHolder holder;

    public RatingClickListener(PdpCardsData cardsData, RatingCompatibilityPdpViewHolder holder, int type) {
        this.type = type;
        this.cardsData = cardsData;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 handles a rating click, and any nonzero type handles compatibility.
        if (this.type != 0) {
            RatingCompatibilityPdpViewHolder.onCompatibilityClicked(this.cardsData, this.holder, view);
        } else {
            RatingCompatibilityPdpViewHolder.onRatingClicked(this.cardsData, this.holder, view);
        }
    }
}
