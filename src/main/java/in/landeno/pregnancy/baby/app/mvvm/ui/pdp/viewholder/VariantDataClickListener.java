/*
 * Forwards clicks on a variant section to PdpVariantDataNewViewHolder with the holder and the
 * PdpVariant. The type set at construction selects one of two handlers.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariant;

public final class VariantDataClickListener implements View.OnClickListener {
    public final int type;
    public final PdpVariantDataNewViewHolder holder;
    public final PdpVariant variant;

    public VariantDataClickListener(PdpVariantDataNewViewHolder holder, PdpVariant variant, int type) {
        this.type = type;
        this.holder = holder;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 shows the size chart dialog; any other value opens talk to expert.
        if (this.type != 0) {
            PdpVariantDataNewViewHolder.openTalkToExpert(this.holder, this.variant, view);
        } else {
            PdpVariantDataNewViewHolder.showSizeChartDialog(this.holder, this.variant, view);
        }
    }
}
