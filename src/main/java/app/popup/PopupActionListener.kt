/*
 * Handles taps on a PopupDialog's views, choosing the behaviour from the action code the listener
 * was built with. PopupDialog.onCreate attaches one instance per view, using codes 0 to 4. Each
 * branch reads the dialog's data, displayType and firebaseAnalyticsUtil, all of which onCreate has
 * set by then. Codes 0 and 1 open the popup's deeplink and log a CTA event, codes 2 and 3 log a
 * manual discard, and any other code logs a discard with source centre. Every branch calls the
 * dialog's dismiss, whose own guards decide whether the window actually closes.
 */
package app.popup

import android.view.View
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils

class PopupActionListener(private val dialog: PopupDialog, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Code 0 comes from coverImage: the dialog closes first, then the deeplink opens. The
            // trailing "" and 48 pass straight through to openDeeplink.
            0 -> {
                dialog.let {
                    it.dismiss()
                    extensions.openDeeplink(
                        it.context,
                        it.data!!.deeplink,
                        it.data.deeplink_value,
                        "",
                        48
                    )
                    (it.firebaseAnalyticsUtil as AnalyticsTracker).trackPopupCta(
                        it.data.screenName,
                        it.data.popUpId,
                        it.displayType,
                        it.data.autoDismiss,
                        it.data.imageUrl,
                        it.data.deeplink.toString(),
                        it.data.deeplink_value,
                        it.data.crossVisibleTime
                    )
                }
            }
            // Code 1 comes from rootLayout and makes the same calls as code 0. Here the deeplink
            // opens and the event is logged while the dialog is still showing, and dismiss comes
            // last.
            1 -> {
                dialog.let {
                    extensions.openDeeplink(
                        it.context,
                        it.data!!.deeplink,
                        it.data.deeplink_value,
                        "",
                        48
                    )
                    (it.firebaseAnalyticsUtil as AnalyticsTracker).trackPopupCta(
                        it.data.screenName,
                        it.data.popUpId,
                        it.displayType,
                        it.data.autoDismiss,
                        it.data.imageUrl,
                        it.data.deeplink.toString(),
                        it.data.deeplink_value,
                        it.data.crossVisibleTime
                    )
                    it.dismiss()
                }
            }
            // Code 2 comes from thumbImage: the discard is logged with source "manual" before the
            // dialog closes.
            2 -> {
                dialog.let {
                    (it.firebaseAnalyticsUtil as AnalyticsTracker).trackDiscardPopupCta(
                        it.data!!.screenName,
                        it.data.popUpId,
                        it.data.crossVisibleTime,
                        it.displayType,
                        it.data.autoDismiss,
                        it.data.imageUrl,
                        "manual"
                    )
                    it.dismiss()
                }
            }
            // Code 3 comes from overlayLayout and takes the same steps, with the same "manual"
            // source, as code 2.
            3 -> {
                dialog.let {
                    (it.firebaseAnalyticsUtil as AnalyticsTracker).trackDiscardPopupCta(
                        it.data!!.screenName,
                        it.data.popUpId,
                        it.data.crossVisibleTime,
                        it.displayType,
                        it.data.autoDismiss,
                        it.data.imageUrl,
                        "manual"
                    )
                    it.dismiss()
                }
            }
            else -> {
                // Reached by code 4 from playIcon and by any code not listed above. The dialog
                // closes first, then the discard is logged with source "centre".
                dialog.let {
                    it.dismiss()
                    (it.firebaseAnalyticsUtil as AnalyticsTracker).trackDiscardPopupCta(
                        it.data!!.screenName,
                        it.data.popUpId,
                        it.data.crossVisibleTime,
                        it.displayType,
                        it.data.autoDismiss,
                        it.data.imageUrl,
                        "centre"
                    )
                }
            }
        }
    }

}
