package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

/**
 * Single-method callback for a tapped PdpVariantOption, without the add-to-cart method.
 */
public interface VariantOptionClickListener {

    void onVariantOptionCLicked(PdpVariantOption option);
}
