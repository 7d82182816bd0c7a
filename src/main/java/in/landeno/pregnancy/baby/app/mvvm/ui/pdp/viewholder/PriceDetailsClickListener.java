/*
 * Forwards clicks on a price details card to one of two static handlers on
 * ProductPriceDetailsPdpViewHolder. Each handler gets the holder, the card data, the f1_2 instance
 * held as fragmentManager and the view.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import android.view.View;

import androidx.fragment.app.f1_2;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData;

public final class PriceDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final ProductPriceDetailsPdpViewHolder holder;
    public final PdpCardsData cardsData;
    public final f1_2 fragmentManager;

    public PriceDetailsClickListener(ProductPriceDetailsPdpViewHolder holder, PdpCardsData cardsData, f1_2 fragmentManager, int type) {
        this.type = type;
        this.holder = holder;
        this.cardsData = cardsData;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to onViewDetailsTap; every other value goes to onViewDetailsClick.
        if (this.type != 0) {
            ProductPriceDetailsPdpViewHolder.onViewDetailsClick(this.holder, this.cardsData, this.fragmentManager, view);
        } else {
            ProductPriceDetailsPdpViewHolder.onViewDetailsTap(this.holder, this.cardsData, this.fragmentManager, view);
        }
    }
}
