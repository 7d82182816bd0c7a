package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

/**
 * Same two callbacks as the other variant listeners, except that an option tap also carries its
 * index.
 */
public interface PdpVariantIndexedListener {

    void onVariantOptionCLicked(int index, PdpVariantOption option);

    void onSameVariantAddToCart(PdpVariantOption option);
}
