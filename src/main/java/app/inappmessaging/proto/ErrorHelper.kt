package app.inappmessaging.proto

import android.content.Context
import android.view.Window
import app.analytics.FirebaseAnalyticsUtil
import app.dialog.ReportSpamDialog
import app.jobs.ResourceUtil
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.utils.ReportSpamDismissListener

/**
 * The report step the feed, comment and live-session menus share: shows the report dialog for
 * one piece of content, and when the user submits it, [ReportSpamDismissListener] sends the
 * report (type 1 content, 2 comment) and tracks it.
 */
object ErrorHelper {

    /**
     * Reports [contentId] as [action] ("spam" or "block"). [screen] and [section] go to the
     * analytics event; [position] is what a block without [blockUser] posts to the bus.
     * The dialog is set up as DalnoLorActivity sets up the same dialog: no title, clear window.
     */
    @JvmStatic
    fun reportContent(
        context: Context,
        api: ApiService,
        contentId: Int,
        type: Int,
        analytics: FirebaseAnalyticsUtil?,
        screen: String?,
        section: String?,
        action: String?,
        blockUser: Boolean,
        position: Int
    ) {
        val dialog = ReportSpamDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            ResourceUtil.setWindowBackgroundColor(0, dialog.window)
        }
        dialog.setOnDismissListener(
            ReportSpamDismissListener(
                dialog, action, context, blockUser, position, type, api, contentId, analytics,
                screen, section
            )
        )
        dialog.show()
    }
}
