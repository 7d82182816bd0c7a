/*
 * Callback pair for variant options: one method receives an option title and the other a clicked
 * option.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantOptionCallback {

    void variantOptionName(String title);

    void onVariantOptionCLicked(PdpVariantOption pdpVariantOption);
}
