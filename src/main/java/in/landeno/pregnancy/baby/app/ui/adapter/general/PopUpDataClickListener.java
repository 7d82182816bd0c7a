package in.landeno.pregnancy.baby.app.ui.adapter.general;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData;

/**
 * Receives the pop-up data item that was clicked.
 */
public interface PopUpDataClickListener {
    void onPopUpDataClicked(PdpPopUpData pdpPopUpData);
}
