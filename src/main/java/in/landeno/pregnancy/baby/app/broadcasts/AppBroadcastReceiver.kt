/*
 * Routes one broadcast to a scheduled job, chosen by the integer extra EXTRA_BROADCAST_TYPE.
 * Journey-day values (0, 1, 3, 7, 14, 30) build day data through ProfileNavigator and schedule a
 * notification under a fixed key. 10000 and 10001 call scheduleTtcNotification with true or false.
 * The remaining values each enqueue a one-time WorkManager request with its own worker class and
 * tag. The pill-reminder and dismiss cases also pass input data and require certain extras. All
 * work requests share the same constraints from workConstraints.
 */
package `in`.landeno.pregnancy.baby.app.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.navigation.ProfileNavigator
import app.scheduling.ScheduleGroupNotification
import app.scheduling.ScheduleMelreRio
import `in`.landeno.pregnancy.baby.app.services.workmanager.LiveSessionNotificationJobService
import `in`.landeno.pregnancy.baby.app.services.workmanager.NotificationDismissWorker
import `in`.landeno.pregnancy.baby.app.services.workmanager.NotificationRescheduleWorker
import `in`.landeno.pregnancy.baby.app.services.workmanager.PillReminderNotificationWorker
import `in`.landeno.pregnancy.baby.app.services.workmanager.ScanNotificationJobService
import `in`.landeno.pregnancy.baby.app.services.workmanager.WeeklyInfantNotificationJobService
import `in`.landeno.pregnancy.baby.app.services.workmanager.WeeklyNotificationJobService
import java.util.concurrent.TimeUnit

class AppBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra gives -1, which matches no branch, so the broadcast is ignored.
        val broadcastTypeVar = intent.getIntExtra("EXTRA_BROADCAST_TYPE", -1)

        when (broadcastTypeVar) {
            0 -> {
                val journeyData = ProfileNavigator.forDay(0, context)
                ProfileNavigator.scheduleNotification(journeyData, "day_0_notification_1", context)
            }
            1 -> {
                val journeyData = ProfileNavigator.forDay(1, context)
                ProfileNavigator.scheduleNotification(journeyData, "day_1_notification_1", context)
            }
            // Key suffixes are paired by hand and do not always match the case value: 3 uses
            // day_2, 7 uses day_6 and 14 uses day_15. Change the value and the key together.
            3 -> {
                val journeyData = ProfileNavigator.forDay(3, context)
                ProfileNavigator.scheduleNotification(journeyData, "day_2_notification_1", context)
            }
            7 -> {
                val journeyData = ProfileNavigator.forDay(7, context)
                ProfileNavigator.scheduleNotification(journeyData, "day_6_notification_1", context)
            }
            14 -> {
                val journeyData = ProfileNavigator.forDay(14, context)
                ProfileNavigator.scheduleNotification(journeyData, "day_15_notification_1", context)
            }
            30 -> {
                val journeyData = ProfileNavigator.forDay(30, context)
                ProfileNavigator.scheduleNotification(journeyData, "day_30_notification_1", context)
            }
            10000 -> com.bumptech.glide.AppHelpers.scheduleTtcNotification(context, true)
            10001 -> com.bumptech.glide.AppHelpers.scheduleTtcNotification(context, false)
            // WorkManager.getInstance throws IllegalStateException when WorkManager is not
            // initialised. It is recorded in Crashlytics so the receiver does not crash.
            11000 -> try {
                val req: WorkRequest =
                    OneTimeWorkRequest.Builder(ScanNotificationJobService::class.java)
                        .addTag("scan_notification")
                        .setConstraints(workConstraints(TimeUnit.SECONDS))
                        .build()
                WorkManager.getInstance(context).enqueue(req)
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            15000 -> try {
                val req: WorkRequest =
                    OneTimeWorkRequest.Builder(LiveSessionNotificationJobService::class.java)
                        .addTag("live_session_notification")
                        .setConstraints(workConstraints(TimeUnit.SECONDS))
                        .build()
                WorkManager.getInstance(context).enqueue(req)
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            7000 -> try { // Weekly Notification
                val req: WorkRequest =
                    OneTimeWorkRequest.Builder(WeeklyNotificationJobService::class.java)
                        .addTag("weekly_notification_week")
                        .setConstraints(workConstraints(TimeUnit.SECONDS))
                        .build()
                WorkManager.getInstance(context).enqueue(req)
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Same pattern as 7000, but with the infant worker class and tag.
            12000 -> try { // Weekly Notification
                val req: WorkRequest =
                    OneTimeWorkRequest.Builder(WeeklyInfantNotificationJobService::class.java)
                        .addTag("weekly_infant_notification_week")
                        .setConstraints(workConstraints(TimeUnit.SECONDS))
                        .build()
                WorkManager.getInstance(context).enqueue(req)
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Tag daily_notification_reschedule identifies this job in WorkManager.
            40 -> try {
                val req =
                    OneTimeWorkRequest.Builder(NotificationRescheduleWorker::class.java)
                        .addTag("daily_notification_reschedule")
                        .setConstraints(workConstraints(TimeUnit.SECONDS))
                        .build()
                WorkManager.getInstance(context).enqueue(req)
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Runs only if the extras hold MED_ALARM_ID; otherwise nothing is enqueued.
            13000 ->                 // Notifications with pill reminder work manager
                if (intent.extras != null && intent.extras!!.containsKey("MED_ALARM_ID"))
                {
                    val alarmId = intent.extras!!.getLong("MED_ALARM_ID")
                    // lazy takes an initializer function, and .value calls it once. The result is
                    // cast to Data, so a result of any other type throws ClassCastException here.
                    val medAlarmWorkerRequest = lazy(ScheduleMelreRio(alarmId))
                    // MILLISECONDS here and SECONDS elsewhere make no difference, because the
                    // delay is zero in either unit.
                    val constraints = workConstraints(TimeUnit.MILLISECONDS)
                    val medAlarmNotificationWorkRequestBuilder = OneTimeWorkRequest.Builder(PillReminderNotificationWorker::class.java)
                    medAlarmNotificationWorkRequestBuilder.addTag("common_notification_worker")
                    medAlarmNotificationWorkRequestBuilder.setInputData(medAlarmWorkerRequest.value as Data)
                    medAlarmNotificationWorkRequestBuilder.setConstraints(constraints)
                    val childWebpageLoadingOneRequest = medAlarmNotificationWorkRequestBuilder.build()
                    WorkManager.getInstance(context).enqueue(childWebpageLoadingOneRequest)
                }
            // Both IDs must be present. The -1 fallbacks apply only if a key holds a non-int
            // value.
            14000 ->                 // Notification dismiss Work manager
                if (
                    intent.hasExtra("DISMISS_NOTIFICATION_ID")
                    && intent.hasExtra("DISMISS_NOTIFICATION_GROUP_ID")
                ) {
                    val notificationId = intent.getIntExtra(
                        "DISMISS_NOTIFICATION_ID",
                        -1
                    )
                    val groupID = intent.getIntExtra(
                        "DISMISS_NOTIFICATION_GROUP_ID",
                        -1
                    )

                    val medAlarmWorkerRequest = lazy(
                        ScheduleGroupNotification(
                            notificationId,
                            groupID
                        )
                    )
                    val constraints = workConstraints(TimeUnit.MILLISECONDS)
                    val medAlarmNotificationWorkRequestBuilder = OneTimeWorkRequest.Builder(NotificationDismissWorker::class.java)
                    medAlarmNotificationWorkRequestBuilder.addTag("notification_dismiss_worker")
                    medAlarmNotificationWorkRequestBuilder.setInputData(medAlarmWorkerRequest.value as Data)
                    medAlarmNotificationWorkRequestBuilder.setConstraints(constraints)
                    val childWebpageLoadingOneRequest = medAlarmNotificationWorkRequestBuilder.build()
                    WorkManager.getInstance(context).enqueue(childWebpageLoadingOneRequest)
                }
        }
    }

    // Default constraints; on API 24+ the content trigger max delay is set to zero.
    private fun workConstraints(timeUnit: TimeUnit): Constraints {
        // No network, charging or storage requirement is added, so the work is eligible to run as
        // soon as it is enqueued.
        val builder = Constraints.Builder()
        if (Build.VERSION.SDK_INT >= 24) {
            builder.setTriggerContentMaxDelay(0L, timeUnit)
        }
        return builder.build()
    }
}
