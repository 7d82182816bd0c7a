/*
 * Callbacks for picking a product variant and for showing a top-right call to action.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;
import in.landeno.pregnancy.baby.app.mvvm.models.TopRightCta;

public interface PdpVariantCallbacks {
    void onVariantSelected(PdpVariantOption option);

    void showTopRightCta(TopRightCta topRightCta);
}
