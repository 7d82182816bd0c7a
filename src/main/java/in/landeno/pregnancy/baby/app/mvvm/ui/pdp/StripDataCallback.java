/*
 * Callback that receives CallbackStripData once it is available.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.mvvm.models.CallbackStripData;

public interface StripDataCallback {
    void onStripDataReceived(CallbackStripData stripData);
}
