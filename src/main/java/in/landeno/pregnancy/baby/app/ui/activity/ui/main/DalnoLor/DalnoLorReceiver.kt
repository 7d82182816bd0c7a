/*
 * Carries out one fixed task on DalnoLorActivity whenever a broadcast arrives. The task is picked
 * by the action number given at construction, not by the intent. Depending on action, it closes
 * the activity, shows a P2M popup in the user's language from cached JSON, refreshes the current
 * tab, opens the report-issue dialog, records a save and starts SaveLogsDataService, or scrolls
 * the visible tab's list to the top. Several branches act only when the intent carries extras.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import app.analytics.AnalyticsTracker
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.tracker.CacheStore
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewData
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewLangData
import `in`.landeno.pregnancy.baby.app.services.SaveLogsDataService
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.utils.helpers.AppUiUtils

class DalnoLorReceiver(
    val activity: DalnoLorActivity,
    val action: Int
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (action) {
            0 -> {
                // Cleared first, so the flag is already false when finish() runs.
                activity.hasUnsavedChanges = false
                activity.finish()
            }

            1 -> {
                if (intent?.extras != null) {
                    try {
                        var p2MDataObject: P2MNewData?
                        val req = activity.applicationContext
                        val s = SessionManager2.getInstance(req).getLangObj()
                        val languageCode = s.language_code
                        // Called before the cache is read, whether or not a popup ends up being
                        // shown.
                        activity.notificationRepository.onP2mDataReceived()
                        val p2MResponseString =
                            CacheStore.getString("p2m_data_new")
                        // An empty cached string counts as a failure and shows the generic error
                        // toast instead of a popup.
                        if (p2MResponseString.isEmpty()) {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.error_something_went_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val serializer = Gson()


                            // The cached JSON holds one P2MNewData per language. A null parse
                            // result makes the !! below throw, and the catch turns that into a
                            // recorded exception and the same error toast.
                            val p2MDataNewObject: P2MNewLangData? =
                                serializer.fromJson(
                                    p2MResponseString,
                                    P2MNewLangData::class.java
                                ) as P2MNewLangData?

                            p2MDataObject = when (languageCode) {
                                "en" -> {
                                    p2MDataNewObject!!.en
                                }
                                "bn" -> {
                                    p2MDataNewObject!!.bn
                                }
                                "hi" -> {
                                    p2MDataNewObject!!.hi
                                }
                                "te" -> {
                                    p2MDataNewObject!!.te
                                }
                                "ta" -> {
                                    p2MDataNewObject!!.ta
                                }
                                "tu" -> {
                                    p2MDataNewObject!!.tu
                                }
                                else -> null
                            }

                            // A language code outside the six handled above gives null, so neither
                            // a popup nor an error appears.
                            if (p2MDataObject != null) {
                                AppUiUtils.showP2mPopup(
                                    activity, activity.currentActivity,
                                    p2MDataObject
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure while parsing or showing the popup is recorded to
                        // Crashlytics and shown as the generic error toast.
                        FirebaseCrashlytics.getInstance().recordException(e)

                        Toast.makeText(
                            activity,
                            activity.getString(R.string.error_something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            2 -> {
                if (intent?.extras != null) activity.refreshCurrentTab()
            }

            3 -> {
                activity.showReportIssueDialog()
            }

            // Records the save as a successful tool action for the activity's calendar type; this
            // call sits outside the try, so it runs before the service start is attempted.
            4 -> {
                (activity.chatClient as AnalyticsTracker)
                    .trackToolSuccessAction(activity.calendarType, "saved_data")

                try {
                    // Start service
                    context?.startService(
                        Intent(context, SaveLogsDataService::class.java)
                    )

                    // The toast is shown on currentActivity, and only while that activity exists
                    // and isn't finishing, so it never appears on a screen that is closing.
                    if (activity.currentActivity != null && !activity.currentActivity!!.isFinishing) {
                        Toast.makeText(
                            activity.currentActivity,
                            "Logged Successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // Outside the try, so the activity closes even when starting the service or
                // showing the toast throws.
                activity.finish()
            }

            else -> {
                // The pager's current index picks the tab, and the tab's key finds its fragment;
                // the scroll happens only if that fragment's view binding is still present.
                if (intent?.extras != null) {
                    // Scroll to top behavior
                    val currentTab = activity.tabs[
                        activity.binding.secondaryPager.currentItem
                    ]
                    val currentKey = currentTab.key

                    (activity.fragmentsByKey[currentKey] as DalnoLorFragment?)?.let { fragment ->
                        if (fragment._binding != null) {
                            fragment.binding.recyclerView.smoothScrollToPosition(0)
                        }
                    }
                }
            }
        }
    }
}
