/*
 * Click listener for a product variant section. It routes the view holder, the variant and the
 * clicked view to a static handler on PdpVariantDataNewViewHolderNew. Code 0 calls
 * onSizeChartClicked, and any other code calls onTalkToExpertClicked.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariant;

public final class PdpVariantClickListener implements View.OnClickListener {
    public final PdpVariant variant;
    public final PdpVariantDataNewViewHolderNew viewHolder;
    /**
     * Fixed at construction; any value other than 0 selects onTalkToExpertClicked.
     */
    public final int clickType;

    public PdpVariantClickListener(PdpVariantDataNewViewHolderNew pdpVariantDataNewViewHolderNew, PdpVariant pdpVariant, int type) {
        this.clickType = type;
        this.viewHolder = pdpVariantDataNewViewHolderNew;
        this.variant = pdpVariant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                PdpVariantDataNewViewHolderNew.onSizeChartClicked(this.viewHolder, this.variant, view);
                return;
            default:
                PdpVariantDataNewViewHolderNew.onTalkToExpertClicked(this.viewHolder, this.variant, view);
                return;
        }
    }
}
