/*
 * Callback for a variant option click and for adding the same variant to the cart.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantOptionListener2 {
    void onVariantOptionCLicked(PdpVariantOption variantOption);
    void onSameVariantAddToCart(PdpVariantOption variantOption);
}
