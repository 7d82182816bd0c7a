/*
 * Routes clicks that carry product card data to one of two static handlers, chosen by the type
 * given at construction. No holder is stored, only the card data.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.ProductInfoPdpViewHolderNew;

public final class ServiceLocationClickListener implements View.OnClickListener {
    public final int type;
    public final PdpCardsData cardsData;

    public ServiceLocationClickListener(PdpCardsData cardsData, int type) {
        this.type = type;
        this.cardsData = cardsData;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to ServiceLocationViewHolder.onCtaClick, and any other value goes to
        // ProductInfoPdpViewHolderNew.bindViewOnClick.
        if (this.type != 0) {
            ProductInfoPdpViewHolderNew.bindViewOnClick(this.cardsData, view);
        } else {
            ServiceLocationViewHolder.onCtaClick(this.cardsData, view);
        }
    }
}
