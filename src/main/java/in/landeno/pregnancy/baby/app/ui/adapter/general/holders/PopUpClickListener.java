/*
 * Callback that receives a PdpPopUpData object when its popup is clicked.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData;

public interface PopUpClickListener {
    void onPopUpDataClicked(PdpPopUpData pdpPopUpData);
}
