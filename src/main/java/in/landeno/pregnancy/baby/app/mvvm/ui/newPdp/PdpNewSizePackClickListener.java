/*
 * Routes clicks on size-pack options in the newer variant adapter to static handlers on its view
 * holder. It passes along the option, holder, adapter and position captured at construction.
 * clickAction decides the target: 0 calls onSizePackClick, 1 calls onBannerOptionClick, and any
 * other value calls onTextOptionClick.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public final class PdpNewSizePackClickListener implements View.OnClickListener {
    public final PdpVariantOption variantOption;
    public final PdpVariantOptionNewAdapterNew.PdpSizePackNewViewHolderNew holder;
    public final PdpVariantOptionNewAdapterNew adapter;
    public final int position;
    /**
     * Any value other than 0 or 1, negative values included, falls through to the text option
     * handler.
     */
    public final int clickAction;
    public PdpNewSizePackClickListener(PdpVariantOption option,PdpVariantOptionNewAdapterNew.PdpSizePackNewViewHolderNew holder,PdpVariantOptionNewAdapterNew adapter, int position,int clickAction) {
        this.clickAction = clickAction;
        this.variantOption = option;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0:
                PdpVariantOptionNewAdapterNew.PdpSizePackNewViewHolderNew.onSizePackClick(this.variantOption, this.holder, this.adapter, this.position, view);
                return;
            case 1:
                PdpVariantOptionNewAdapterNew.PdpSizePackNewViewHolderNew.onBannerOptionClick(this.variantOption, this.holder, this.adapter, this.position, view);
                return;
            default:
                PdpVariantOptionNewAdapterNew.PdpSizePackNewViewHolderNew.onTextOptionClick(this.variantOption, this.holder, this.adapter, this.position, view);
        }
    }
}
