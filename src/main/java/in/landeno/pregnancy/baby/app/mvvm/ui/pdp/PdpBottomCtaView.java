/*
 * Callbacks a host implements so the bottom bar can set the add-to-cart and buy-now buttons,
 * scroll to a position and update a variant entry.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta;
import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public interface PdpBottomCtaView {
    void setAddToCartCTAData(PdpBottomCta cta);

    void scrollToPosition(int position);

    void setBuyNowCTAData(PdpBottomCta cta);

    void updateVariantAt(int position, PdpVariantOption option, boolean updateVisibility);
}
