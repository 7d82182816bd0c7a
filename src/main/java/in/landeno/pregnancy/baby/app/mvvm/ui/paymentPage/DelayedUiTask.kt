/*
 * A TimerTask whose mode selects one delayed action on the object passed as target, which each
 * branch casts to the type it expects. Modes 0 to 3 work as follows: 0 posts a DispatchRunnable to
 * a PaymentPageActivity's UI thread, 1 and 3 clear refresh flags in the preferences of
 * DailyTipDetailActivity or QandAFeedDetailActivity, and 2 dispatches to ProfileEditCommon's
 * loadingHelper. Any other mode treats target as a ViewTreeIndexer. It takes a screenshot through
 * the indexer's handler, serializes the root view into JSON and hands the result to ListenerAction
 * on the Facebook SDK executor.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.app.Activity
import android.util.Log
import android.view.View
import com.facebook.FacebookSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ads.gam.DispatchRunnable
import hierarchy.ViewSerializer
import indexing.CaptureConfig
import indexing.ListenerAction
import indexing.ViewTreeIndexer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ProfileEditCommon
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.prefs.AppPreferences
import screenshot.ScreenshotCallable
import app.utils.helpers.AppUiUtils
import com.facebook.appevents.internal.AppEventUtility
import java.util.TimerTask
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

class DelayedUiTask : TimerTask {
    private val mode: Int
    private val target: Any?

    override fun run() {
        // When a java.util.Timer runs this task, run() is on the timer's own thread. For that
        // reason mode 0 goes through runOnUiThread and the screenshot is posted to the indexer's
        // handler.
        when (mode) {
            0 -> {
                try {
                    // If target is not a PaymentPageActivity, the cast throws here, and the catch
                    // records the exception to Crashlytics.
                    val activity: Activity = target as PaymentPageActivity
                    activity.runOnUiThread(
                        DispatchRunnable(
                            activity,
                            12
                        )
                    )
                } catch (e: Exception) {
                    // Modes 0 and 3 record failures to Crashlytics. The indexer path below only
                    // logs them.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            1 -> {
                ((this.target as DailyTipDetailActivity).preferences as AppPreferences)
                    .setRefreshDailyTipAfterSpin(false)
            }
            2 -> {
                (target as ProfileEditCommon).loadingHelper.dispatch(58)
            }
            3 -> {
                try {
                    ((this.target as QandAFeedDetailActivity).preferenceManager as AppPreferences)
                        .setRefreshQuestionAfterSpin(false)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            else -> {
                val viewTreeIndexer = target as ViewTreeIndexer
                try {
                    // The activity is read through activityRef on each run, so an activity that is
                    // gone yields null and the run does nothing.
                    val activity = viewTreeIndexer.activityRef.get() as Activity?
                    val rootView: View? = AppEventUtility.getRootView(activity)
                    if (activity != null && rootView != null) {
                        val className = activity.javaClass.simpleName
                        // Capture happens only while CaptureConfig.enabled is true. Otherwise this
                        // run sends nothing.
                        if (CaptureConfig.enabled.get()) {
                            // The string starts empty, so if the capture fails or times out, the
                            // JSON still carries a screenshot key with an empty value.
                            var encodedViewTreeString: String? = ""
                            if (null == true) {
                                AppUiUtils.sendUnityMessage(
                                    "CaptureViewHierarchy",
                                    ""
                                )
                            } else {
                                // The screenshot is taken by posting the FutureTask to the
                                // indexer's handler. This thread then waits at most one second for
                                // the result, and on timeout or failure the empty string is kept.
                                val futureTask = FutureTask(ScreenshotCallable(rootView))
                                viewTreeIndexer.handler.post(futureTask)
                                try {
                                    encodedViewTreeString =
                                        futureTask.get(1, TimeUnit.SECONDS) as String?
                                } catch (e: Exception) {
                                    Log.e(
                                        ViewTreeIndexer.TAG,
                                        "Failed to take screenshot.",
                                        e
                                    )
                                }
                                // The JSON holds screenname (the activity's simple class name),
                                // screenshot, and view, a one-element array with the serialized
                                // root view. If a JSONException occurs, the object stops being
                                // filled, but whatever was put so far is still sent.
                                val jSONObject = JSONObject()
                                try {
                                    jSONObject.put("screenname", className)
                                    jSONObject.put(
                                        "screenshot",
                                        encodedViewTreeString
                                    )
                                    val jSONArray = JSONArray()
                                    jSONArray.put(ViewSerializer.serialize(rootView))
                                    jSONObject.put("view", jSONArray)
                                } catch (e2: JSONException) {
                                    Log.e(ViewTreeIndexer.TAG, "Failed to create JSONObject")
                                }
                                val jSONObject2 = jSONObject.toString()
                                // ListenerAction with mode 2 receives the JSON text and the
                                // indexer and runs on the Facebook SDK executor, so this thread is
                                // not held by that work.
                                FacebookSdk.getExecutor()
                                    .execute(
                                        ListenerAction(
                                            2,
                                            jSONObject2,
                                            viewTreeIndexer
                                        )
                                    )
                            }
                        }
                    }
                } catch (e3: Exception) {
                    // Any exception in the indexing path, including a failed cast of target, is
                    // logged under ViewTreeIndexer.TAG and not rethrown.
                    Log.e(ViewTreeIndexer.TAG, "UI Component tree indexing failure!", e3)
                }
            }
        }
    }

    /**
     * target is stored untyped, and each mode casts it when run() executes.
     */
    constructor(target: Any?, mode: Int) : super() {
        this.mode = mode
        this.target = target
    }

}
