/*
 * SpinOfferCallback calls this with fetched spin page data when a popup is wanted.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.data.models.SpinPageData;

public interface PdpSpinListener {
    void showBottonSpinPopUp(SpinPageData spinPageData);
}
