/*
 * Callback contract for a variant picker. One method adds the same variant to the cart and the
 * other reports a tapped variant option.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantCartActions {

    void onSameVariantAddToCart(PdpVariantOption pdpVariantOption);

    void onVariantOptionCLicked(PdpVariantOption pdpVariantOption);


}
