/*
 * Two-method contract: variantOptionName takes a plain name string, and onVariantOptionCLicked
 * takes the tapped option object.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantNameListener2 {
    void variantOptionName(String variantOptionName);

    void onVariantOptionCLicked(PdpVariantOption variantName);

}
