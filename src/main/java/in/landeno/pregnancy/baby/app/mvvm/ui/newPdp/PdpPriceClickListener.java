/*
 * Click listener for the price area of a product page. It hands the card data, the host, the view
 * holder and the clicked view to one of two static methods on ProductPriceDetailsPdpViewHolderNew.
 * Code 0 calls trackAndOpenPriceDetailsAlt, and any other code calls trackAndOpenPriceDetails.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData;

public final class PdpPriceClickListener implements View.OnClickListener {
    public final PdpCardsData cardData;
    public final androidx.fragment.app.f1_2 host;
    public final ProductPriceDetailsPdpViewHolderNew viewHolder;
    /**
     * Read on each click to pick the handler; every value other than 0 takes the default path.
     */
    public final int clickType;

    public PdpPriceClickListener(ProductPriceDetailsPdpViewHolderNew productPriceDetailsPdpViewHolderNew, PdpCardsData pdpCardsData, androidx.fragment.app.f1_2 host, int type) {
        this.clickType = type;
        this.viewHolder = productPriceDetailsPdpViewHolderNew;
        this.cardData = pdpCardsData;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                // The view holder is passed explicitly because the handler is static rather than
                // an instance method.
                ProductPriceDetailsPdpViewHolderNew.trackAndOpenPriceDetailsAlt(this.viewHolder, this.cardData, this.host, view);
                return;
            default:
                ProductPriceDetailsPdpViewHolderNew.trackAndOpenPriceDetails(this.viewHolder, this.cardData, this.host, view);
                return;
        }
    }
}
