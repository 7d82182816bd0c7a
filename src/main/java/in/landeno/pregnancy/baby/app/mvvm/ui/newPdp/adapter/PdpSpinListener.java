/*
 * Receives spin page data that SpinPageCallback fetched when a popup is wanted.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter;

import in.landeno.pregnancy.baby.app.data.models.SpinPageData;

public interface PdpSpinListener {
    void showBottonSpinPopUp(SpinPageData spinPageData);
}
