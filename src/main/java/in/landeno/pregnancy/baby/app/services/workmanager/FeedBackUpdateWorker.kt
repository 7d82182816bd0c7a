/*
 * Writes a user's feedback to Firebase Realtime Database, or looks up the user's entries for
 * today, depending on the WORK_TYPE input. doWork copies the inputs into public fields. It then
 * either calls pushFeedback, which stores a record under the day string and user id, or runs a
 * query and hands this worker, the question id and the root reference to VideoViewsListener. The
 * companion builds and enqueues the feedback variant with a network constraint. Both database
 * calls are asynchronous, and doWork returns success without waiting for them.
 */
package `in`.landeno.pregnancy.baby.app.services.workmanager

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.component.SingletonComponentImpl
import app.helpers.ServiceLocator
import app.launch.AppEntryPoint
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import `in`.landeno.pregnancy.baby.app.data.models.database.firebase.FeedbackDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.VideoViewsListener
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

open class FeedBackUpdateWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {
    @JvmField
    var starCount: String? = "0"
    @JvmField
    var feedback: String? = ""
    @JvmField
    var questionId: String? = ""
    @JvmField
    var workType: Int = 0

    init {
        (ServiceLocator.getEntryPoint(context, AppEntryPoint::class.java) as SingletonComponentImpl).getSession()
    }

    /**
     * Does the work on a background thread:
     * 1. Read the job's input data (STAR_COUNT / FEEDBACK or QUESTION_ID)
     * 2. Obtain the Realtime Database root reference
     * 3. If the work type is 0 → push the feedback node to the database
     *    Else                  → query today's entries of the current user and
     *                            attach a one-time value listener
     * 4. Return success so WorkManager marks the job done
     */
    override fun doWork(): Result {
        var questionIdData: String?

        workType = inputData.getInt("WORK_TYPE", 0)
        if (workType == 0) {
            starCount = inputData.getString("STAR_COUNT")
            feedback = inputData.getString("FEEDBACK")
        } else {
            questionId =
                inputData.getString("QUESTION_ID")
        }
        val database = FirebaseDatabase.getInstance("https://reviews-store.example/")
        val reference = database.reference
        if (workType == 0) {
            pushFeedback(null, reference)
        } else {
            questionIdData = questionId
            val today = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).apply {
                timeZone = TimeZone.getDefault()
            }.format(System.currentTimeMillis())

            // Matches children of today's day node whose userId equals the current user id. The
            // single-value listener runs once with the result and is then removed.
            reference.child(today)
                .orderByChild("userId")
                .equalTo(
                    SessionManager2.getInstance(applicationContext).getProfileField(
                        AppConfigKeys.USER_ID
                    )
                )
                .let { q ->
                    VideoViewsListener(this, questionIdData, reference)
                        .run { q.addListenerForSingleValueEvent(this) }
                }
        }

        return Result.success()
    }


    /**
     * Creates a FeedbackDetails object (unless one is given) and stores it under:
     * <today> → <user id>
     */
    fun pushFeedback(
        feedbackDetails: FeedbackDetails?,
        reference: DatabaseReference,
    ) {
        // Uses the same day-string format and time zone as the query in doWork, so both modes
        // address the same day node.
        val todayStr = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getDefault() }
            .format(System.currentTimeMillis())

        val uid = Settings.Secure.getString(
            applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // A supplied FeedbackDetails is stored as given. Otherwise one is built from the session
        // email and user id, the device ANDROID_ID, the current starCount and feedback, the day
        // string and an empty last field.
        val details: FeedbackDetails =
            feedbackDetails ?: FeedbackDetails(
                SessionManager2.getInstance(applicationContext).email,
                SessionManager2.getInstance(applicationContext).getProfileField(
                    AppConfigKeys.USER_ID
                ),
                uid,
                starCount, feedback, todayStr, ""
            )


        // setValue replaces whatever sits at day/userId, so a second submission by the same user
        // on the same day overwrites the first. The empty completion listener ignores the outcome.
        reference.child(todayStr)
            .child(
                SessionManager2.getInstance(applicationContext).getProfileField(
                    AppConfigKeys.USER_ID
                )
            )
            .setValue(details)
            .addOnCompleteListener { }
    }

    companion object {

        /**
         * Enqueues a FeedBackUpdateWorker that will push `feedbackText` once a network connection is available.
         */
        @JvmStatic
        fun enqueueFeedbackUpdate(context: Context, feedbackText: String?) {
            // STAR_COUNT is fixed at "-1" on this path, and WORK_TYPE 0 makes doWork call
            // pushFeedback.
            val dataMap = mutableMapOf<String, Any?>().apply {
                put("FEEDBACK", feedbackText)
                put("STAR_COUNT", "-1")
                put("WORK_TYPE", 0)
            }

            val request = OneTimeWorkRequestBuilder<FeedBackUpdateWorker>()
                .addTag("FEEDBACK_UPDATE_UTIL")
                .setInputData(Data.Builder().putAll(dataMap).build())
                .setConstraints(buildConstraints())
                .build()

            // WorkManager.getInstance throws IllegalStateException when WorkManager isn't
            // initialized; the exception is then recorded and the request is dropped.
            try {
                WorkManager.getInstance(context).enqueue(request)
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Build constraints:
         *  - Always require a CONNECTED network
         *  - If device API ≥ 24: also set the content trigger max delay to zero
         */
        @JvmStatic
        fun buildConstraints(): Constraints {
            val builder = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setTriggerContentMaxDelay(0, TimeUnit.SECONDS)
            }
            return builder.build()
        }
    }
}
