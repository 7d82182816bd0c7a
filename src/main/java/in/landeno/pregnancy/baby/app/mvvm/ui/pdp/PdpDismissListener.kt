/*
 * When a popup owned by a PdpClinicFragment is dismissed, this hides the keyboard. It then either
 * sends the fragment back (when isDiffRouteSource is set) or dismisses bottomSheetDialog. In both
 * cases it clears the fragment's isCallbackStripClicked flag afterwards.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.DialogInterface
import dialogs.PopupDialog
import utils.ActivityUtils

class PdpDismissListener(
    val activity: PdpClinicFragment,
    val isDiffRouteSource: Boolean,
    val bottomSheetDialog: PopupDialog
) : DialogInterface.OnDismissListener {


    override fun onDismiss(dialog: DialogInterface?) {
        ActivityUtils.hideKeyboard(activity.requireActivity())
        if (isDiffRouteSource) {
            activity.onBackClicked()
        } else {
            bottomSheetDialog.dismiss()
        }
        activity.isCallbackStripClicked = false

    }
}
