/*
 * Routes popup-menu clicks for a host chosen by kind, which is cast from outer on every click: the
 * period tracker screen (0), a comment holder (1), a general tab fragment (2) or, for any other
 * value, a memory detail screen. On the period tracker, most items first record
 * trackPeriodMenuClick with the screen's previousScreen and source, then open a screen, a
 * deeplinked intent or a dialog. The returned Boolean tells PopupMenu whether the click was
 * consumed. The period tracker answers false for unknown items, the comment holder returns its own
 * handler's answer, and the other two always answer true.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import app.analytics.AnalyticsTracker
import app.util.EnumMappers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.FirebaseAnalyticsUtil
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.PopupMenu
import com.canhub.cropper.b_2
import app.util2.CommonUtils as EventLogger
import app.ui.general.GeneralTabFragment
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddressDialogClickListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ProfileEditCommon
import `in`.landeno.pregnancy.baby.app.ui.activity.ReportPregnancyActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.CommentHolderV2
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.memorydetail.MemoryDetailActivity
import androidx.appcompat.app.AlertDialog
import app.prefs.AppPreferences

/**
 * Popup menu click listener shared by several screens; [kind] selects which screen [outer] is.
 */
class DalnoLorMenuHandler(
    val outer: Any?,
    val kind: Int,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Kind 0 and the memory branch dereference item with !!, so a null item throws there. Kind
        // 2 uses a safe call and simply returns true.
        return when (kind) {
            0 -> {
                val activity = outer as DalnoLorActivity
                when (item!!.itemId) {
                    // Clears the stored baby name and birth date and records the source before
                    // opening the baby-info flow on its DOB page. The click is logged as
                    // clicked_babybirth_card with response_type yes, as well as a menu click.
                    R.id.menu_announce -> {
                        (activity.preferenceManager as AppPreferences).setBabyName(null)
                        (activity.preferenceManager as AppPreferences).setBabyDob(null)
                        (activity.preferenceManager as AppPreferences).setBabyInfoSource("period_tracker_activity")
                        GetBabyInfo.startWithPageType(activity, "DOB", true)
                        val tracker = activity.chatClient as FirebaseAnalyticsUtil
                        tracker.sendEvent(
                            EnumMappers.buildBundle(tracker as AnalyticsTracker, "response_type", "yes", "entrypoint", "elipses_card"),
                            "clicked_babybirth_card"
                        )
                        (activity.chatClient as FirebaseAnalyticsUtil).trackPeriodMenuClick(
                            activity.previousScreen,
                            activity.resources.getString(R.string.text_announce_baby_birth),
                            activity.source
                        )
                        true
                    }
                    // The same previousScreen value goes into the menu-click event and into the
                    // previous_screen extra of the history screen.
                    R.id.menu_cycle_history -> {
                        (activity.chatClient as FirebaseAnalyticsUtil).trackPeriodMenuClick(
                            activity.previousScreen,
                            activity.resources.getString(R.string.text_cycle_history),
                            activity.source
                        )
                        val previousScreen = activity.previousScreen
                        val intent = Intent(activity, DalnoLorHistoryActivity::class.java)
                        intent.putExtra("previous_screen", previousScreen)
                        activity.startActivity(intent)
                        true
                    }
                    R.id.menu_detail_info -> {
                        (activity.chatClient as FirebaseAnalyticsUtil).trackPeriodMenuClick(
                            activity.previousScreen,
                            activity.resources.getString(R.string.text_detail_info),
                            activity.source
                        )
                        activity.showDetailInfo()
                        true
                    }
                    R.id.menu_logging_history -> {
                        (activity.chatClient as FirebaseAnalyticsUtil).trackPeriodMenuClick(
                            activity.previousScreen,
                            activity.resources.getString(R.string.your_logging_small),
                            activity.source
                        )
                        // Instead of naming a target activity, this builds a banner-card details
                        // object with a deeplink code and value and lets DeeplinkHandler turn it
                        // into an intent. When activityContext is null nothing is started, but the
                        // click still counts as handled.
                        val details = ResponseListHomeBannerCardsDetails()
                        details.setDeeplink("602")
                        details.setDeeplink_value("loggingHistory")
                        if (activity.activityContext != null) {
                            val intent: Intent = DeeplinkHandler(activity).getIntent(details)
                            activity.startActivity(intent)
                        }
                        true
                    }
                    R.id.menu_miscarriage -> {
                        val message = activity.getString(R.string.text_miscaariage)
                        val okText = activity.getString(R.string.text_okay)
                        val builder = AlertDialog.Builder(activity)
                        builder.setMessage(message)
                        // Back presses and outside taps do not close this dialog; only its single
                        // negative button does.
                        builder.setCancelable(false)
                        builder.setNegativeButton(okText, b_2(activity, 3))
                        val dialog = builder.create()
                        // The show listener is attached before show() so that it fires for this
                        // display.
                        dialog.setOnShowListener(DialogShowListener(dialog, activity, 0))
                        dialog.show()
                        // This uses the same event name as the announce branch; only
                        // response_type, "misscarriage" here, separates the two answers.
                        val tracker = activity.chatClient as FirebaseAnalyticsUtil
                        tracker.sendEvent(
                            EnumMappers.buildBundle(tracker as AnalyticsTracker, "response_type", "misscarriage", "entrypoint", "elipses_card"),
                            "clicked_babybirth_card"
                        )
                        (activity.chatClient as FirebaseAnalyticsUtil).trackPeriodMenuClick(
                            activity.previousScreen,
                            activity.resources.getString(R.string.text_report_a_miscarriage),
                            activity.source
                        )
                        true
                    }
                    R.id.menu_period_info -> {
                        (activity.chatClient as FirebaseAnalyticsUtil).trackPeriodMenuClick(
                            activity.previousScreen,
                            activity.resources.getString(R.string.text_update_period_info),
                            activity.source
                        )
                        // Opens the shared profile editor on its Period Tracker screen, passing
                        // activityContext rather than the activity.
                        ProfileEditCommon.startWithScreen(activity.activityContext, "Period Tracker", true)
                        true
                    }
                    R.id.menu_report_an_issue -> {
                        (activity.chatClient as FirebaseAnalyticsUtil).trackPeriodMenuClick(
                            activity.previousScreen,
                            activity.resources.getString(R.string.text_report_an_issue),
                            activity.source
                        )
                        activity.showReportIssueDialog()
                        true
                    }
                    R.id.menu_report_pregnancy -> {
                        // Report pregnancy sends a separate click_report_pregnancy event with
                        // source ovulation_calendar_activity, in addition to the usual menu-click
                        // event.
                        EventLogger.sendBundleString(
                            activity.chatClient as FirebaseAnalyticsUtil,
                            "source",
                            "ovulation_calendar_activity",
                            "click_report_pregnancy"
                        )
                        (activity.chatClient as FirebaseAnalyticsUtil).trackPeriodMenuClick(
                            activity.previousScreen,
                            activity.resources.getString(R.string.text_report_pregnancy),
                            activity.source
                        )
                        val previousScreen = activity.previousScreen
                        val intent = Intent(activity, ReportPregnancyActivity::class.java)
                        intent.putExtra("EXTRA_OPEN_OVULATION", false)
                        intent.putExtra("previous_screen", previousScreen)
                        // The result comes back to the period tracker activity's result handling
                        // under request code 1008. EXTRA_OPEN_OVULATION is set to false for the
                        // pregnancy screen.
                        activity.startActivityForResult(intent, 1008)
                        true
                    }
                    else -> false
                }
            }
            // Comment clicks go straight to CommentHolderV2, and its Boolean is returned
            // unchanged.
            1 -> CommentHolderV2.onCommentMenuItemClicked(outer as CommentHolderV2, item)
            2 -> {
                val fragment = outer as GeneralTabFragment
                // Any other item is ignored here but is still reported as handled by the true
                // below.
                if (item?.itemId == R.id.changelocation) {
                    // Building the event, logging it and opening the location picker share one
                    // try. If any step throws, the exception is recorded to Crashlytics and the
                    // picker is not opened.
                    try {
                        val bundle = Bundle()
                        bundle.putString("parent", "experts_geo_check")
                        bundle.putString("cta", "change_location")
                        bundle.putString("screen_name", "experts")
                        bundle.putString("cta_type", "primary")
                        bundle.putString("city", (fragment.sharedPreferencesUtil as AppPreferences).getUserSelectedLocation())
                        bundle.putString("pincode", fragment.pincode.toString())
                        val tracker = fragment.analyticsTracker
                        // Without a tracker the clicked_cta event is skipped, but the location
                        // screen still opens.
                        if (tracker != null) {
                            (tracker as FirebaseAnalyticsUtil).logEvent("clicked_cta", bundle)
                        }
                        fragment.openChangeLocation()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                true
            }
            else -> {
                val activity = outer as MemoryDetailActivity
                when (item!!.itemId) {
                    // This only asks for confirmation. The delete action is logged first, then the
                    // dialog is shown with its two button listeners, then the screen event is
                    // logged. Whatever the buttons do happens after this method has returned true.
                    R.id.menu_memory_delete -> {
                        val builder = AlertDialog.Builder(activity)
                        (activity.chatClient as FirebaseAnalyticsUtil).logMemoryAction(
                            activity.memoryId,
                            activity.memoryTitle,
                            activity.previousScreen,
                            "Delete"
                        )
                        builder.setMessage(activity.getString(R.string.text_delete_memory_1))
                        builder.setNegativeButton(R.string.btn_discard_1, AddressDialogClickListener(8))
                        builder.setPositiveButton(R.string.text_yes, b_2(activity, 9))
                        builder.create().show()
                        (activity.chatClient as FirebaseAnalyticsUtil).logMemoryScreenEvent(
                            "memory_photo_page",
                            activity.memoryId
                        )
                    }
                    // Edit shows no dialog and sends no event. Any other id matches nothing and is
                    // still reported as handled.
                    R.id.menu_memory_edit -> activity.editMemory()
                }
                true
            }
        }
    }
}
