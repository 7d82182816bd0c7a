/*
 * Each start command promotes the service to the foreground with a silent placeholder
 * notification. It then logs a viewed_notif_reminder analytics event and schedules follow-up work
 * on the main thread five seconds later.
 */
package in.landeno.pregnancy.baby.app.services;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.analytics.AnalyticsTracker;
import app.callback2.NotificationDeeplinkHandler;
import app.dispatch2.TaskRunner;
import app.viewhelpers.ComposeViewUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;

import java.util.Random;

import androidx.core.app.NotificationCompat;

public class NotificationForegroundService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {


        // Sound and vibration are cleared below, so the notification stays silent.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "mylo_silent_notification_channel");
        notificationBuilder.setContentTitle("You may have new notifications");
        NotificationDeeplinkHandler notificationDeeplinkHandler=new NotificationDeeplinkHandler(this,27);
        // Tapping the notification fires a PendingIntent built from an empty NotificationData.
        notificationBuilder.setContentIntent(notificationDeeplinkHandler.createPendingIntent(27,new NotificationData(),false,false));

        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setColor(getResources().getColor(R.color.colorPrimary));
        notificationBuilder.setTicker("Checking for new notifications");
        notificationBuilder.setSound(null);
        notificationBuilder.setVibrate(null);
        notificationBuilder.setContentText("Checking for new notifications");

        Notification notification = notificationBuilder.build();
        Random generator=new Random();
        // A service started for the foreground has to call startForeground promptly, so this comes
        // before the analytics work. The notification id is random rather than fixed.
        startForeground(generator.nextInt(100), notification);
        AnalyticsTracker analyticsTracker=new AnalyticsTracker(this);
        Bundle bundle=new Bundle();
        // Records whether the screen is locked, and the device manufacturer, with the event.
        bundle.putBoolean("is_device_locked", ComposeViewUtils.isDeviceLocked(this));
        bundle.putString("brand",Build.MANUFACTURER);
        bundle.putInt("pulse_mode",3);
        analyticsTracker.logEvent("viewed_notif_reminder",bundle);
        // TaskRunner(this, 20) runs on the main thread after 5000 ms, independently of this method
        // returning.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(this,20),5000);

        // 1 is Service.START_STICKY: after the process is killed, the system may recreate the
        // service and call this again with a null intent, which the method never reads.
        return 1;
    }
}
