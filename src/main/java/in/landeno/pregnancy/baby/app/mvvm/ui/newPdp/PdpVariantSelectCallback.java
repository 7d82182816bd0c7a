/*
 * One-method contract for receiving a clicked variant option.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantSelectCallback {

    void onVariantOptionCLicked(PdpVariantOption pdpVariantOption);


}
