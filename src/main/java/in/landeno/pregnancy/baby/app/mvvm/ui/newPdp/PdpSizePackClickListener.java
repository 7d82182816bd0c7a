/*
 * Click listener for size-pack rows of the V3 variant adapter. It calls one of three static
 * handlers on the view holder, with the option, adapter, holder and position held since
 * construction. Code 0 maps to onNestedBannerClick, 1 to onBannerClick, and any other value to
 * onTextClick.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public final class PdpSizePackClickListener implements View.OnClickListener {
    public final int clickAction;

    public final PdpVariantOption variantOption;
    public final PdpVariantOptionAdapterV3 adapter;
    public final PdpVariantOptionAdapterV3.PdpSizePackViewHolderNewV3 holder;
    public final int position;
    /**
     * Argument order is option, adapter, holder, position, code, with the adapter before the
     * holder.
     */
    public PdpSizePackClickListener(PdpVariantOption option,PdpVariantOptionAdapterV3 adapter,
                                      PdpVariantOptionAdapterV3.PdpSizePackViewHolderNewV3 holder, int position,int i) {
        this.clickAction = i;
        this.variantOption = option;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0:
                PdpVariantOptionAdapterV3.PdpSizePackViewHolderNewV3.onNestedBannerClick(this.variantOption, this.adapter, this.holder, this.position, view);
                return;
            case  1:
                PdpVariantOptionAdapterV3.PdpSizePackViewHolderNewV3.onBannerClick(this.variantOption, this.adapter, this.holder, this.position, view);
                return;
            default:
                PdpVariantOptionAdapterV3.PdpSizePackViewHolderNewV3.onTextClick(this.variantOption, this.adapter, this.holder, this.position, view);
        }
    }
}
