/*
 * Single-method callback handed the clicked PdpVariantOption; the implementer decides the
 * response.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface VariantOptionClickCallback {
    void onVariantOptionCLicked(PdpVariantOption pdpVariantOption);
}
