/*
 * Routes a click on a PDP variant option to one of three static PdpSizePackNewViewHolder handlers
 * by kind: 0 goes to onBannerOptionClick, 1 to onTextOptionClick and any other value to
 * onTextOptionSelect. Each handler receives the option, view holder, adapter, position and clicked
 * view in that order, all fixed when the listener is built.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public final class VariantOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final PdpVariantOption option;
    public final PdpVariantOptionNewAdapter.PdpSizePackNewViewHolder holder;
    public final PdpVariantOptionNewAdapter adapter;
    /**
     * Adapter position captured at construction; it is not refreshed if the list changes before
     * the click.
     */
    public final int position;

    public VariantOptionClickListener(PdpVariantOption pdpVariantOption, PdpVariantOptionNewAdapter.PdpSizePackNewViewHolder holder, PdpVariantOptionNewAdapter pdpVariantOptionNewAdapter, int position, int kind) {
        this.kind = kind;
        this.option = pdpVariantOption;
        this.holder = holder;
        this.adapter = pdpVariantOptionNewAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PdpVariantOptionNewAdapter variantAdapter = this.adapter;
                int itemPosition = this.position;
                PdpVariantOption variantOption = this.option;
                // holder is read straight from the field, while the other values are copied to
                // locals first; both refer to the same stored objects.
                PdpVariantOptionNewAdapter.PdpSizePackNewViewHolder.onBannerOptionClick(variantOption, holder, variantAdapter, itemPosition, view);
                return;
            }
            case 1: {
                PdpVariantOptionNewAdapter variantAdapter = this.adapter;
                int itemPosition = this.position;
                PdpVariantOption variantOption = this.option;
                PdpVariantOptionNewAdapter.PdpSizePackNewViewHolder.onTextOptionClick(variantOption, holder, variantAdapter, itemPosition, view);
                return;
            }
            // Any kind other than 0 or 1 selects onTextOptionSelect.
            default: {
                PdpVariantOptionNewAdapter variantAdapter = this.adapter;
                int itemPosition = this.position;
                PdpVariantOption variantOption = this.option;
                PdpVariantOptionNewAdapter.PdpSizePackNewViewHolder.onTextOptionSelect(variantOption, holder, variantAdapter, itemPosition, view);
                return;
            }
        }
    }
}
