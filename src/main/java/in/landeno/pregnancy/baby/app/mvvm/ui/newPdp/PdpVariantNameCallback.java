/*
 * Callback for variant option views that receives either an option's name string or the tapped
 * option itself.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantNameCallback {
    void variantOptionName(String variantOptionName);

    void onVariantOptionCLicked(PdpVariantOption variantName);

}
