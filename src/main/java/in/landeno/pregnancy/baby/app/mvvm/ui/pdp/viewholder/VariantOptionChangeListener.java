/*
 * Callback that receives the PdpVariantOption that was clicked and returns nothing.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface VariantOptionChangeListener {
    void onVariantOptionCLicked(PdpVariantOption pdpVariantOption);
}
