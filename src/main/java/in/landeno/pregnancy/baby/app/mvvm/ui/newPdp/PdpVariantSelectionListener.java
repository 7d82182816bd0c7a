package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

/**
 * Notified when a variant option is tapped and when the same variant should go to the cart.
 */
public interface PdpVariantSelectionListener {

    void onVariantOptionCLicked(PdpVariantOption option);

    void onSameVariantAddToCart(PdpVariantOption option);
}
