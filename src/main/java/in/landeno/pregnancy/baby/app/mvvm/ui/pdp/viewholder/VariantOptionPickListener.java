/*
 * Tells its implementer which PdpVariantOption was clicked, through one void method.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface VariantOptionPickListener {
    void onVariantOptionCLicked(PdpVariantOption pdpVariantOption);
}
