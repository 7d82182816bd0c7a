/*
 * Listener contract for variant options with two entry points: same-variant add to cart and option
 * click.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpVariantCartListener {

    void onSameVariantAddToCart(PdpVariantOption pdpVariantOption);

    void onVariantOptionCLicked(PdpVariantOption pdpVariantOption);


}
