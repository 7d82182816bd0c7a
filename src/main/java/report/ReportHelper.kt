package report

import android.content.Context
import android.view.Window
import app.analytics.FirebaseAnalyticsUtil
import app.dialog.ReportSpamDialog
import app.jobs.ResourceUtil
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.utils.ReportSpamDismissListener

/**
 * The report dialog of the feed detail screens (and of `FeedItemBinder.reportContent`): the
 * reasons of [ReportSpamDialog]; once the user submits, [ReportSpamDismissListener] shows the
 * toast, for a "block" posts the removal of the item at [position], and sends the report of
 * [reportType] (1: content) for [contentId], tracked with [contentType] as its type and [title]
 * as its text. The dialog is set up as DalnoLorActivity sets up the same dialog: no title, clear window.
 */
object ReportHelper {

    @JvmStatic
    fun showReportDialog(
        context: Context,
        api: ApiService,
        contentId: Int,
        reportType: Int,
        analytics: FirebaseAnalyticsUtil?,
        contentType: String?,
        title: String?,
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
                dialog, action, context, blockUser, position, reportType, api, contentId, analytics, contentType, title
            )
        )
        dialog.show()
    }
}
