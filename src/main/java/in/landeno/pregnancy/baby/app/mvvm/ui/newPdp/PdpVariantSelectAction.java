/*
 * Single-method callback invoked with the variant option the user tapped.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantSelectAction {

    void onVariantOptionCLicked(PdpVariantOption pdpVariantOption);


}
