/*
 * Click listener for rows of the new size adapter that forwards each click to one of three static
 * handlers on its view holder. The option, holder, adapter and position are captured when the
 * listener is created. A fixed action code picks the handler: 0 banner row, 1 text row, and any
 * other value the out-of-stock row.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public final class PdpNewSizeClickListener implements View.OnClickListener {
    public final int clickAction;

    public final PdpVariantOption variantOption;
    public final PdpVariantOptionNewSizeAdapter.PdpSizePackViewHolderNewV3 holder;
    public final PdpVariantOptionNewSizeAdapter adapter;
    /**
     * The position as it was when the listener was built; handlers receive this stored value, not
     * a fresh lookup.
     */
    public final int position;
    public PdpNewSizeClickListener(PdpVariantOption option,PdpVariantOptionNewSizeAdapter.PdpSizePackViewHolderNewV3 holder,
                                       PdpVariantOptionNewSizeAdapter adapter, int position,int i) {
        this.clickAction = i;
        this.variantOption = option;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0:
                PdpVariantOptionNewSizeAdapter.PdpSizePackViewHolderNewV3.onBannerRowClick(this.variantOption, this.holder, this.adapter, this.position, view);
                return;
            case 1:
                PdpVariantOptionNewSizeAdapter.PdpSizePackViewHolderNewV3.onTextRowClick(this.variantOption, this.holder, this.adapter, this.position, view);
                return;
            default:
                PdpVariantOptionNewSizeAdapter.PdpSizePackViewHolderNewV3.onOutOfStockRowClick(this.variantOption, this.holder, this.adapter, this.position, view);
        }
    }
}
