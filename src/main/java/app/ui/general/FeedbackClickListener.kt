/*
 * Handles the three kinds of click in the feedback rating dialog, picking one by the flag fixed at
 * construction: 0 hands off to the dialog's deeplink opener, 1 checks and submits written
 * feedback, and any other value records a five-star rating. Submission reads the dialog's text
 * input, logs an analytics event, builds a RequestCreatePost and marks feedback as recorded in
 * preferences. It then queues a background worker and turns the post fields into multipart text
 * parts for the API's createPost call. The five-star path logs to analytics and the Facebook
 * app-events logger, shows a configured toast and schedules a follow-up runnable after 800 ms. It
 * also hides the keyboard and flags feedback as given. The listener keeps no state of its own
 * besides the dialog and the flag.
 */
package app.ui.general

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import app.analytics.AnalyticsTracker
import app.facebook.FacebookEventHelper
import app.localization.localizeKeys
import app.prefs.AppPreferences
import app.prefs.extensions.putBooleanPreference
import app.ui.layout.MeasureLayoutOwner
import app.util.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreatePost
import `in`.landeno.pregnancy.baby.app.services.workmanager.FeedBackUpdateWorker
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.util.ArrayList
import java.util.HashMap

class FeedbackClickListener(private val dialog: FeedbackRatingDialog, private val flag: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any flag other than 0 or 1, negatives included, falls through to the five-star branch.
        when (flag) {
            0 -> dialog.openDeeplink()
            1 -> {
                // The trim predicate drops leading and trailing characters up to and including
                // space, so control characters go too: "\n ok \t" becomes "ok".
                val ss = dialog.feedbackInput.getText().toString().trim { it <= ' ' }
                if (ss.isEmpty()) {
                    Toast.makeText(dialog.getActivity(), R.string.text_write_your_feedback_empty, Toast.LENGTH_SHORT).show()
                } else if (dialog.isHelpMode && ss.length < 30) {
                    // Reached only in help mode for non-empty text shorter than 30 characters,
                    // such as a 12-character entry; outside help mode any non-empty text passes.
                    Toast.makeText(dialog.getActivity(), R.string.text_write_your_feedback, Toast.LENGTH_SHORT).show()
                } else {
                    // Only the analytics parameter is cut to 36 characters (a 50-character entry
                    // logs characters 0 to 35); the post still carries the full text.
                    dialog.eventParams.putString("feedback", if (ss.length > 36) ss.substring(0, 36) else ss)
                    (dialog.analytics as AnalyticsTracker).logEvent("submit_feedback", dialog.eventParams)
                    // Showing progress and hiding the submit button means the button cannot be
                    // tapped again while this submission runs.
                    dialog.progressBar.setVisibility(View.VISIBLE)
                    dialog.submitButton.setVisibility(View.GONE)
                    // A one-entry term list that is later sent as its toString form, "[question]".
                    val terms: ArrayList<String> = ArrayList()
                    terms.add("question")
                    val postModel = RequestCreatePost()
                    postModel.anonymous = "false"
                    postModel.message = dialog.feedbackInput.getText().toString().trim { it <= ' ' }
                    // The tag pair depends only on the session language: English gets one pair and
                    // every other language gets the other.
                    if (SessionManager2.getInstance(dialog.context).getLanguage() == Language.ENGLISH) {
                        postModel.tags = "4135,1917"
                    } else {
                        postModel.tags = "4135,1918"
                    }
                    // && binds tighter than ||, so help mode checks getDirect and rate-us mode
                    // checks getThruRateus; when the matching flag is set, a third tag is
                    // appended, so "4135,1917" becomes "4135,1917,1002".
                    if (dialog.isHelpMode && dialog.firebaseConfig.shadow_ban_feedback.getDirect() || !dialog.isHelpMode && dialog.firebaseConfig.shadow_ban_feedback.getThruRateus()) {
                        postModel.tags = postModel.tags + ",1002"
                    }
                    postModel.term_name = terms
                    (dialog.prefs as AppPreferences).setShowFeedbackDialog(false)
                    (dialog.prefs as AppPreferences).putBooleanPreference("feedbackRecorded", true)
                    // Any exception from here on is recorded and swallowed; the preference flags
                    // written just above stay set.
                    try {
                        val dialog1 = dialog.feedbackInput.getText().toString().trim { it <= ' ' }
                        // The worker is queued before the connectivity check, so it runs even when
                        // the direct API call below is skipped.
                        FeedBackUpdateWorker.enqueueFeedbackUpdate(dialog.requireContext().getApplicationContext(), dialog1)
                        val map: MutableMap<String, RequestBody> = HashMap()
                        // Each text field becomes a part only when it is non-null, so a null field
                        // is left out rather than sent empty.
                        if (postModel.term_name != null) {
                            val rbody = postModel.term_name.toString()
                            map.put("term_name", rbody.toRequestBody("text/plain".toMediaTypeOrNull()))
                        }
                        if (postModel.tags != null) map.put("tags", (if ((postModel.tags == null)) "" else postModel.tags!!).toRequestBody("text/plain".toMediaTypeOrNull()))
                        if (postModel.message != null) map.put("message", (if (postModel.message == null) "" else postModel.message!!).toRequestBody("text/plain".toMediaTypeOrNull()))
                        if (postModel.anonymous != null) map.put("anonymous", (if ((postModel.anonymous == null)) "" else postModel.anonymous!!).toRequestBody("text/plain".toMediaTypeOrNull()))
                        if (postModel.content_repost_id != null) map.put("content_repost_id", (if ((postModel.content_repost_id == null)) "" else postModel.content_repost_id!!).toRequestBody("text/plain".toMediaTypeOrNull()))
                        // A "photo" part is attached only when the model carries an image file;
                        // otherwise createPost gets null for it.
                        var imageFile: MultipartBody.Part? = null
                        if (postModel.imageFile1 != null) {
                            val file = postModel.imageFile1
                            val requestFile = file!!.asRequestBody("image/*".toMediaTypeOrNull())
                            imageFile = MultipartBody.Part.createFormData("photo", file.name, requestFile)
                        }
                        // When offline, nothing is posted and the toast appears only if the dialog
                        // is still attached to an activity.
                        if (CommonUtils.isNetworkConnected(dialog.getActivity())) {
                            dialog.api.createPost(MeasureLayoutOwner(dialog, 9), map, imageFile)
                        } else {
                            if (dialog.isAdded && dialog.getActivity() != null) Toast.makeText(dialog.getActivity(), R.string.text_no_internet_access, Toast.LENGTH_LONG).show()
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }

            else -> {
                (dialog.analytics as AnalyticsTracker).logEvent("rating_five_star", dialog.eventParams)
                // The app-events log is skipped when the dialog has no activity or the activity is
                // finishing; flush sends queued events at once.
                val activity = dialog.activity
                if (activity != null && !activity.isFinishing) {
                    val logger = FacebookEventHelper.getInstance(activity)
                    val params = logger.getEventParams()
                    logger.appEventsLogger.logEvent("fb_mobile_rate", params)
                    logger.appEventsLogger.flush()
                }
                try {
                    // The toast text is a remote-config key resolved through localizeKeys; 800 ms
                    // later, FeedbackDialogRunnable with mode 1 runs on the main looper.
                    Toast.makeText(dialog.activity, localizeKeys(dialog.context, dialog.firebaseConfig.five_star_toast_message), Toast.LENGTH_LONG).show()
                    Handler(Looper.getMainLooper()).postDelayed(FeedbackDialogRunnable(dialog, 1), 800)
                } catch (exception: Exception) {
                    // If showing the toast or scheduling the runnable throws, this fixed toast is
                    // shown instead.
                    Toast.makeText(dialog.activity, "Play Store not Found", Toast.LENGTH_LONG).show()
                }
                (dialog.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(dialog.feedbackInput.getWindowToken(), 0)
                (dialog.prefs as AppPreferences).feedbackGiven = true
            }
        }
    }
}
