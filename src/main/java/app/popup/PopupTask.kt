/*
 * Runs a timed step for a PopupDialog, chosen by action code; PopupDialog.onCreate posts code 0
 * for auto-dismiss.
 */
package app.popup

import android.view.View
import app.analytics.AnalyticsTracker

class PopupTask(private val dialog: PopupDialog, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            // The dialog closes first, then the discard is logged with source "automatic".
            0 -> {
                dialog.let {
                    it.dismiss()
                    (it.firebaseAnalyticsUtil as AnalyticsTracker).trackDiscardPopupCta(
                        it.data!!.screenName,
                        it.data.popUpId,
                        it.data.crossVisibleTime,
                        it.displayType,
                        it.data.autoDismiss,
                        it.data.imageUrl,
                        "automatic"
                    )
                }
            }
            else -> {
                // Any other code hides closeIcon, but only while the activity exists and isn't
                // finishing.
                dialog.let {
                    val activity = it.activity
                    val binding = it.binding
                    if (activity != null && binding != null && !activity.isFinishing) {
                        binding.closeIcon.visibility = View.GONE
                    }
                }
            }
        }
    }
}
