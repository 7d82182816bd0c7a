/*
 * Two variant callbacks: one fires for a same-variant add to cart, the other for a tap on a
 * variant option.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantCartHandler {

    void onSameVariantAddToCart(PdpVariantOption pdpVariantOption);

    void onVariantOptionCLicked(PdpVariantOption pdpVariantOption);


}
