/*
 * Passes clicks on a variant option to one of two static handlers on ClinicPackagePlanViewHolder,
 * together with the variant callbacks, the tapped option and the view.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantCallbacks;

public final class PdpVariantOptionClickListener implements View.OnClickListener {
    public final int type;
    public final PdpVariantCallbacks callbacks;
    public final PdpVariantOption option;

    public PdpVariantOptionClickListener(PdpVariantCallbacks callbacks, PdpVariantOption option, int type) {
        this.type = type;
        this.callbacks = callbacks;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls onVariantOptionTapped. Any other value, not only 1, calls
        // onVariantOptionSelected.
        if (this.type != 0) {
            ClinicPackagePlanViewHolder.onVariantOptionSelected(this.callbacks, this.option, view);
        } else {
            ClinicPackagePlanViewHolder.onVariantOptionTapped(this.callbacks, this.option, view);
        }
    }
}
