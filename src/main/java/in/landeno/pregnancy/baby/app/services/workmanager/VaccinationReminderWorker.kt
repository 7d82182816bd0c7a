/*
 * Posts a vaccination reminder notification when a fixed due date, hard-coded as a dd-MM-yyyy
 * string, is exactly seven days or one day away. doWork first skips runs outside daytime hours. It
 * then compares midnight-normalized calendars for today and the due date, and on a match calls
 * sendVaccinationReminder, which fills a NotificationData and hands it to NotificationDispatcher.
 * Every path returns Result.success(), so WorkManager never retries a run.
 */
package `in`.landeno.pregnancy.baby.app.services.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.utils.PreferenceHolderInstance
import app.notification.NotificationDispatcher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class VaccinationReminderWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val currentCalendar = Calendar.getInstance()

        // Time restriction: Only send between 06:00 AM and 10:00 PM
        val currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY)
        // A skipped run returns success rather than retry, so WorkManager does not run it again
        // sooner.
        if (currentHour < 6 || currentHour >= 22) {
            return Result.success()
        }

        try {
            // Despite its name this holds a Date; a parse failure throws and is caught below.
            val dueDateMillis = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse("20-02-2026")

            // Both calendars are set to midnight so that the difference counts whole days,
            // whatever time the worker runs.
            val todayMidnight = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            val vaccinationMidnight = Calendar.getInstance().apply {
                time = dueDateMillis!!
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            val diffMillis = vaccinationMidnight.timeInMillis - todayMidnight.timeInMillis
            // toDays truncates. A due date 7 days ahead gives 604,800,000 ms and so 7. Past dates
            // give negative values that match no branch.
            val daysDiff = TimeUnit.MILLISECONDS.toDays(diffMillis)

            // Nothing here records a sent reminder, so each qualifying run on such a day sends
            // one.
            when (daysDiff) {
                7L -> sendVaccinationReminder(7)
                1L -> sendVaccinationReminder(1)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return Result.success()
    }

    /**
     * Any value other than 7 gets the due-tomorrow text.
     */
    fun sendVaccinationReminder(daysLeft: Long) {
        val notificationData = NotificationData()
        val babyName = if (PreferenceHolderInstance.getInstance(applicationContext).isMale) "Daddy" else "Mumma"

        if (daysLeft == 7L) {
            notificationData.title = "$babyName, it's my vaccination time!"
            notificationData.body = "Baby's vaccination is due in 7 days."
        } else {
            notificationData.title = "$babyName, tomorrow is my brave day!"
            notificationData.body = "Baby's vaccination is due tomorrow!"
        }

        // The current time is truncated to its low 32 bits, so the id varies between calls and may
        // be negative.
        notificationData.notificationId = System.currentTimeMillis().toInt()
        notificationData.inAppNotification = true
        notificationData.sound = 1
        notificationData.enable_vibration = 1
        notificationData.notificationChannelId = "mylo_onboarding_notification_channel"
        notificationData.showInNc = true
        notificationData.persistence = false
        notificationData.notificationType2 = 190

        NotificationDispatcher(applicationContext).handleNotification(notificationData)
    }
}
