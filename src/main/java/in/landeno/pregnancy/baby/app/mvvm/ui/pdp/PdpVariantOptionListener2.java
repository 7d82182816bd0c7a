/*
 * Declares a callback with one method that receives the chosen PdpVariantOption.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantOptionListener2 {
    void onVariantOptionCLicked(PdpVariantOption option);
}
