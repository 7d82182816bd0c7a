/*
 * Callback pair for variant views: a same-variant add to cart, and a tap on one variant option.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantCartCallback {

    void onSameVariantAddToCart(PdpVariantOption pdpVariantOption);

    void onVariantOptionCLicked(PdpVariantOption pdpVariantOption);


}
