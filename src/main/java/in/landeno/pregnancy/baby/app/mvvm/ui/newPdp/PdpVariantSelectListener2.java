/*
 * Callback carrying only the variant option that was clicked.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantSelectListener2 {

    void onVariantOptionCLicked(PdpVariantOption pdpVariantOption);


}
