/*
 * Acts as the key listener of a bottom-sheet dialog: an integer mode decides which host type the
 * host is cast to and how the back key is handled. Mode 0 dismisses a BogoPopupFragment, and mode
 * 1 tracks an event and then dismisses a ShipRocketOtpDialog. Any other mode steps a
 * ProductWebSheetFragment's web view back before closing its sheet. Returning true consumes the
 * key.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.lorrefen.ProductWebSheetFragment
import app.dialog.ShipRocketOtpDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics

// Handles the back key for the dialog selected by modeObject.
class BackKeyListener(host: BottomSheetDialogFragment, modeObject :Int) : DialogInterface.OnKeyListener {
    val host: BottomSheetDialogFragment
    /**
     * Chooses both the cast and the branch in onKey; the host must be the type this mode casts to,
     * or the cast throws ClassCastException.
     */
    val modeObject :Int
    init {
        this.modeObject  =modeObject
        this.host = host
    }

    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (modeObject) {
            0 -> {
                val newInstance = (host as BogoPopupFragment)
                // The action is not checked, so the down and the up event of one press both reach
                // dismiss; a failure is only reported to Crashlytics, and the key still counts as
                // consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    try {
                        newInstance.dismiss()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    true
                } else {
                    false
                }
            }
            1 -> {
                val newInstance1 = (host as ShipRocketOtpDialog)
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    false
                }
                else if (event!!.action == KeyEvent.ACTION_UP) {
                    val bundle = Bundle()
                    bundle.putString("phone", newInstance1.mobileNumber)
                    bundle.putBoolean("isFromBackPress", true)
                    newInstance1.trackEvent(bundle, "dismiss_pop_up_sr")
                    newInstance1.dismiss()
                    true
                } else {
                    false
                }
            }
            else -> {
                val newInstance = (host as ProductWebSheetFragment)
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    try {
                        // The first back press navigates the web view back, the next one is swallowed.
                        if (newInstance.counter == 0 && newInstance.webView != null) {
                            // With counter 0, a press's down event goes back one page and sets
                            // counter to 1; its up event then lands in the reset branch below, so
                            // each press moves back one page.
                            if (newInstance.webView!!.canGoBack()) {
                                newInstance.webView!!.goBack()
                                newInstance.counter = 1
                            } else {
                                // With no page history left, playback is stopped before the sheet
                                // is dismissed.
                                if (newInstance.viewModel != null) {
                                    newInstance.viewModel!!.stopPlayback()
                                }
                                if (newInstance.bottomSheetDialog != null) {
                                    newInstance.bottomSheetDialog!!.dismiss()
                                }
                            }
                        } else {
                            // Reached on the up event after a go-back, or whenever webView is
                            // null; resetting to 0 lets the next press act again.
                            newInstance.counter = 0
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                // Every key code in this mode is consumed, back or not.
                true
            }
        }
    }
}
