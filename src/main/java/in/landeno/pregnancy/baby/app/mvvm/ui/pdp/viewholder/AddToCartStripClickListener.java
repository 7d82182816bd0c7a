/*
 * Routes a click on the add-to-cart strip to one of three static handlers on
 * PDPAddToCartStripViewHolder. Each handler gets the stored holder, the bottom CTA data and the
 * clicked view. The type fixed at construction picks the handler.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta;

public final class AddToCartStripClickListener implements View.OnClickListener {
    public final int type;
    public final PDPAddToCartStripViewHolder holder;
    public final PdpBottomCta cta;

    public AddToCartStripClickListener(PDPAddToCartStripViewHolder holder, PdpBottomCta cta, int type) {
        this.type = type;
        this.holder = holder;
        this.cta = cta;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Type 0 runs the single add-to-cart handler and 1 runs the add-to-cart handler. Any other
        // value, such as 2 or -1, runs buy now.
        if (type == 0) {
            PDPAddToCartStripViewHolder.onAddToCartSingleClicked(this.holder, this.cta, view);
        } else if (type != 1) {
            PDPAddToCartStripViewHolder.onBuyNowClicked(this.holder, this.cta, view);
        } else {
            PDPAddToCartStripViewHolder.onAddToCartClicked(this.holder, this.cta, view);
        }
    }
}
