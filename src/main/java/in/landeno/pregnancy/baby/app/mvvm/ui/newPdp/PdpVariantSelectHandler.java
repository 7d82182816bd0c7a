/*
 * Handler with one method that takes the tapped variant option.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantSelectHandler {

    void onVariantOptionCLicked(PdpVariantOption pdpVariantOption);


}
