/*
 * Forwards clicks on size-price rows of the V3 variant adapter to static handlers on
 * PdpSizePriceViewHolder. The option, adapter, holder and position are fixed at construction. Code
 * 0 reaches onNestedBannerClick, 1 reaches onTextClick, and every other value reaches
 * onBannerClick.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public final class PdpSizePriceClickListener implements View.OnClickListener {
    public final int clickAction;

    public final PdpVariantOption variantOption;
    public final PdpVariantOptionAdapterV3 adapter;
    public final PdpVariantOptionAdapterV3.PdpSizePriceViewHolder holder;
    public final int position;
    public PdpSizePriceClickListener(PdpVariantOption option,PdpVariantOptionAdapterV3 adapter,
                                     PdpVariantOptionAdapterV3.PdpSizePriceViewHolder holder, int position,int i) {
        this.clickAction = i;
        this.variantOption = option;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Codes here differ from PdpSizePackClickListener: 1 means text and the default means
        // banner, so callers must pick codes for this class.
        switch (clickAction) {
            case 0:
                PdpVariantOptionAdapterV3.PdpSizePriceViewHolder.onNestedBannerClick(this.variantOption, this.adapter, this.holder, this.position, view);
                return;
            case 1:
                PdpVariantOptionAdapterV3.PdpSizePriceViewHolder.onTextClick(this.variantOption, this.adapter, this.holder, this.position, view);
                return;
            default:
                PdpVariantOptionAdapterV3.PdpSizePriceViewHolder.onBannerClick(this.variantOption, this.adapter, this.holder, this.position, view);
        }
    }
}
