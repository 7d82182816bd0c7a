/*
 * Shows the water-drinking reminder as an in-app notification. doWork first may return early while
 * the pause-till-next-day flag is set, then skips any run between 22:00 and 06:00. Otherwise it
 * builds the notification from the remote water-tracker config, falling back to built-in title,
 * body, button, sound, link and type when that config or its section is absent.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import result.WorkResult;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;

import java.util.Calendar;
import java.util.Random;

import app.notification.NotificationDispatcher;

import app.dispatch9.TaskDispatcher;

public class WaterReminderWorker extends Worker {

    public WaterReminderWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final WorkResult doWork() {
        Object val = getInputData().getKeyValueMap().get("isPauseNotifTillNextDay");
        // A missing or non-Boolean value counts as false.
        boolean isPauseNotifTillNextDay = (val instanceof Boolean ? (boolean) val : false);

        // Traced: at 14:00 the target moves to tomorrow 06:00; at 05:00 it stays today's 06:00. In
        // both cases now is before the target, so the run returns early. It continues only when
        // now is exactly 06:00:00.000.
        if (isPauseNotifTillNextDay) {
            Calendar now = Calendar.getInstance();
            Calendar tomorrow6AM = (Calendar) now.clone();
            tomorrow6AM.set(Calendar.HOUR_OF_DAY, 6);
            tomorrow6AM.set(Calendar.MINUTE, 0);
            tomorrow6AM.set(Calendar.SECOND, 0);
            tomorrow6AM.set(Calendar.MILLISECOND, 0);
            if (now.after(tomorrow6AM)) {
                // If current time is after 6 AM, set target to tomorrow's 6 AM
                tomorrow6AM.add(Calendar.DAY_OF_MONTH, 1);
            }
            // If current time is before 6 AM, target remains today's 6 AM

            if (now.before(tomorrow6AM)) {
                return WorkResult.success();
            }
        }

        Calendar calendar = Calendar.getInstance();
        // For example, hour 21 shows the reminder, while hours 22 and 5 return without one.
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        // Check if the current time is between 10 PM (22:00) and 6 AM (06:00)
        if (currentHour >= 22 || currentHour < 6) {
            // It's night time, skip the notification
            return WorkResult.success();
        } else {
            // It's daytime, show the reminder notification
            Context context = getApplicationContext();
            NotificationData notificationData = new NotificationData();
            String title = "Time to Drink Water Mumma!";
            String message = "Stay hydrated for you and your baby!";

            FirebaseConfig firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().config;

            // Config values are used only when both the config and its water-tracker section are
            // non-null.
            if (firebaseConfig != null && firebaseConfig.getWaterTrackerNotif() != null) {

                notificationData.setTitle(firebaseConfig.getWaterTrackerNotif().getTitle());
                notificationData.setBody(firebaseConfig.getWaterTrackerNotif().getBody());
                notificationData.setAction_button1(firebaseConfig.getWaterTrackerNotif().getCta());
                notificationData.setSoundUri(firebaseConfig.getWaterTrackerNotif().getMusicUrl());
                notificationData.setDeeplink(firebaseConfig.getWaterTrackerNotif().getDeeplink());
                notificationData.setUrl(firebaseConfig.getWaterTrackerNotif().getDeeplinkValue());
                // The deeplink must be a decimal integer string; for example, "61" gives type 61.
                // Any other text makes Integer.parseInt throw out of doWork.
                notificationData.setNotificationType(Integer.parseInt(firebaseConfig.getWaterTrackerNotif().getDeeplink()));
            } else {

                notificationData.setTitle(title);
                notificationData.setBody(message);
                notificationData.setAction_button1("Drink");
                notificationData.setSoundUri("https://images.app.example/NestJsUploads/1768800164138-water_drop_sound_so_2-1768550363941.mp3");
                notificationData.setUrl("https://family.app.example/tools/water-tracker");
                // The fallback deeplink and notification type carry the same number, matching what
                // the config branch would derive from a deeplink of "61".
                notificationData.setDeeplink("61");
                notificationData.setNotificationType(61);
            }
            // Each reminder gets a random id from 0 to 99999, so ids usually differ between runs,
            // though repeats are possible.
            notificationData.setNotificationId(new Random().nextInt(100000));
            notificationData.setInAppNotification(true);
            notificationData.setSound(1);
            notificationData.setEnable_vibration(1);
            notificationData.setShowInNc(false);
            notificationData.setNotificationChannelId("mylo_onboarding_notification_channel");
            notificationData.setPersistence(true);
            notificationData.setNotificationType2(188);
            new NotificationDispatcher(context).handleNotification(notificationData);

            // Reports success whether or not the dispatcher displayed anything.
            return WorkResult.success();
        }
    }
}
