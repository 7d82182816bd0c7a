/*
 * Receives bottom call-to-action data through two methods, one for add-to-cart and one for buy
 * now.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta;

public interface BottomCtaCallback {
    void setAddToCartCTAData(PdpBottomCta pdpBottomCta);

    void setBuyNowCTAData(PdpBottomCta pdpBottomCta);
}
