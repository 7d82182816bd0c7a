/*
 * Handles clicks on a BOGO popup fragment, and the constructor's action picks the branch: 0 runs
 * the primary CTA, 1 runs the secondary CTA, and any other value logs a discard event. Each branch
 * reads the CTA or term id from the dialog's popup and always ends by dismissing the dialog.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.View
import dagger.hilt.android.internal.managers.ViewComponentManager
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew

/**
 * One listener instance is bound to one button, so the action value stays fixed for the listener's
 * lifetime.
 */
class BogoPopupClickListener(private val dialog: BogoPopupFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // type, deeplinkValue and text must be non-null or !! throws. A null deeplink
                // reaches handleCta as the string "null".
                // A popup without this CTA, or a CTA lacking one of them, only dismisses.
                val primary = dialog.popup?.cta?.primary
                if (primary?.type == null || primary.deeplinkValue == null || primary.text == null) {
                    dialog.dismiss()
                    return
                }
                // Each field is re-read from the popup rather than taken from primary, but the
                // guard above has already checked the same values.
                dialog.handleCta(
                    dialog.popup?.cta?.primary?.deeplink.toString(),
                    dialog.popup?.cta?.primary?.type!!,
                    dialog.popup?.cta?.primary?.deeplinkValue!!,
                    dialog.popup?.cta?.primary?.text!!
                )
                // Dismissal happens only after handleCta returns, so the CTA runs while the dialog
                // is still attached.
                dialog.dismiss()
            }

            1 -> {
                // As above: a missing secondary CTA or field only dismisses.
                val secondary = dialog.popup?.cta?.secondary
                if (secondary?.type == null || secondary.deeplinkValue == null || secondary.text == null) {
                    dialog.dismiss()
                    return
                }
                dialog.handleCta(
                    dialog.popup?.cta?.secondary?.deeplink.toString(),
                    dialog.popup?.cta?.secondary?.type!!,
                    dialog.popup?.cta?.secondary?.deeplinkValue!!,
                    dialog.popup?.cta?.secondary?.text!!
                )
                // Same ordering as the primary branch: handle the CTA first, then dismiss.
                dialog.dismiss()
            }

            else -> {
                // The discard event is logged only when the wrapped base context is a
                // PdpActivityNew with a non-null nativePdpFragment. Otherwise the popup is
                // dismissed without tracking.
                if ((dialog.context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
                    ((dialog.context as ViewComponentManager.FragmentContextWrapper).baseContext as PdpActivityNew).let { activity ->
                        activity.nativePdpFragment?.let {
                            val params = Bundle()
                            // termId passes through toString, so a missing term id is sent as
                            // "null".
                            params.putString("term_id", dialog.popup?.termId.toString())
                            it.trackBogoEvent(params, "discard_popup")
                        }
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
