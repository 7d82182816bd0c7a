/*
 * Callback for a variant option click and for receiving a variant's name text.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantNameListener {
    void onVariantOptionCLicked(PdpVariantOption variantOption);
    void variantOptionName(String text);
}
