/*
 * Reports a clicked PdpVariantOption together with its integer position, through one void method.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface VariantOptionSelectListener {
    void onVariantOptionCLicked(int position, PdpVariantOption pdpVariantOption);
}
