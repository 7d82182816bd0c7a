/*
 * Groups three callbacks: a variant option click, adding the same variant to the cart, and
 * receiving option name text.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantSelectionListener2 {
    void onVariantOptionCLicked(PdpVariantOption variantOption);
    void onSameVariantAddToCart(PdpVariantOption variantOption);
    void variantOptionName(String text);
}
