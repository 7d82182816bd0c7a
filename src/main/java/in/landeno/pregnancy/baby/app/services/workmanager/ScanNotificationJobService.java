/*
 * Requests scan data and builds the scan reminder notification. The constructor pulls the API
 * service and an analytics helper from the entry point after initializing it. doWork applies the
 * app locale, calls fetchByIdH with a CallbackHandler wrapping this worker, and returns success
 * once that call returns; nothing in doWork reads the fetch outcome. showScanNotification fills
 * the remote-config text template, creates the channel on Android O and later, and posts a
 * notification with check-now and mark-as-done actions. logScanSent then records an analytics
 * event. Failures in either method are sent to Crashlytics instead of propagating.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import androidx.work.ListenableWorker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.iid.InstanceID;

import app.network2.ApiService;

import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.ui.activity.ScanToolActivity;
import in.landeno.pregnancy.baby.app.utils.Language;

import app.dispatch4.CallbackHandler;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.component.SingletonComponentImpl;

import app.launch.AppEntryPoint;

import app.dispatch9.TaskDispatcher;

import app.analytics.AnalyticsTracker;

import app.analytics.FirebaseAnalyticsUtil;

import app.dates.CommonUtils;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

public class ScanNotificationJobService extends Worker {
    public final MyloApplication application;
    public final FirebaseAnalyticsUtil analytics;
    public final ApiService scheduler;
    public final CallbackDispatcher localeUpdater = new CallbackDispatcher(12);

    public ScanNotificationJobService(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        // initialize must run before getStore and getCache are read from the entry point.
        SingletonComponentImpl appEntryPoint = (SingletonComponentImpl) ServiceLocator.getEntryPoint(context, AppEntryPoint.class);
        appEntryPoint.initialize();
        scheduler = appEntryPoint.getStore();
        analytics = appEntryPoint.getCache();
        application = MyloApplication.getInstance();
    }

    @Override
    public final ListenableWorker.Result doWork() {
        localeUpdater.applyLocale(getApplicationContext());
        CallbackHandler onSuccess = new CallbackHandler(this, 10);
        scheduler.fetchByIdH(1, onSuccess);
        return ListenableWorker.Result.success();
    }

    /**
     * month and scanFor, joined by a space, fill the (date) placeholder, and week fills (test).
     * For example, month 2, scanFor "weeks" and week "anomaly scan" turn "Your (test) is due in
     * (date)" into "Your anomaly scan is due in 2 weeks". A null template throws inside the try
     * and is only recorded.
     */
    public final void showScanNotification(int month, String week, String scanFor) {
        Context app = application;
        try {
            int defaultIndex = ScanToolActivity.DEFAULT_INDEX;
            Intent intent = new Intent(app, ScanToolActivity.class);

            String notificationText;
            // Hindi users get the hi template; every other language gets the en template.
            if (SessionManager2.getInstance(getApplicationContext()).getLangObj().getLanguage_term() == Language.HINDI) {
                notificationText = (((FirebaseConfig) TaskDispatcher.getInstance().value).getScan_test_notification().getNotification_text_hi())
                        .replace("(date)", (month + " " + scanFor))
                        .replace("(test)", week);
            } else {
                notificationText = (((FirebaseConfig) TaskDispatcher.getInstance().value).getScan_test_notification().getNotification_text_en())
                        .replace("(date)", (month + " " + scanFor))
                        .replace("(test)", week);
            }

            NotificationManagerCompat notificationTool = NotificationManagerCompat.from(app);
            // Both PendingIntents target ScanToolActivity with the same notification id extra;
            // only act_val differs between them.
            intent.putExtra("KEY_EXTRA_NOTIFICATION_ID", -753735954);
            intent.putExtra("act_val", "yes");
            PendingIntent replyPIntent = PendingIntent.getActivity(app, -753735954,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE);
            // The Intent is changed after the first PendingIntent was created. That PendingIntent
            // keeps the extras it was created with, so the check-now action still carries yes.
            intent.putExtra("act_val", "no");
            // Its own request code, so this action does not reuse the "yes" PendingIntent above
            PendingIntent offPIntent = PendingIntent.getActivity(app, -753735953,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE);

            // Channels exist only from Android O. Creating one with an existing id keeps the
            // user's current settings for it, so repeating this on each post is fine.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = new NotificationChannel("mylo_scan_notification_channel", "SCAN Notifications", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableVibration(true);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.GREEN);
                notificationManager.createNotificationChannel(notificationChannel);
            }


            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(app, "mylo_scan_notification_channel");
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(app.getResources(),
                    R.mipmap.ic_launcher));
            notificationBuilder.setSmallIcon(R.drawable.ic_notification);
            notificationBuilder.setContentTitle(notificationText);
            notificationBuilder.setAutoCancel(false);
            notificationBuilder.setColor(getApplicationContext().getResources().getColor(R.color.colorPrimary));
            notificationBuilder.setChannelId("mylo_scan_notification_channel");
            // Tapping the notification body and pressing the check-now action both fire the yes
            // intent.
            notificationBuilder.setContentIntent(replyPIntent);
            notificationBuilder.setPriority(Notification.PRIORITY_MAX);
            notificationBuilder.addAction(0, app.getString(R.string.text_check_now), replyPIntent);
            notificationBuilder.addAction(0, app.getString(R.string.text_mark_as_done), offPIntent);

            Notification notification = notificationBuilder.build();
            // The OR keeps the builder's flags and adds auto-cancel, so the system removes the
            // notification when its content is tapped.
            notification.flags = Notification.FLAG_AUTO_CANCEL | notification.flags;
            // With a null tag and this fixed id, each new scan notification replaces the previous
            // one instead of stacking.
            notificationTool.notify(null, -753735954, notification);

            AnalyticsTracker analytics = new AnalyticsTracker(getApplicationContext());
            analytics.trackInAppNotificationReceived("scan_notification_inapp", "code", false);
            logScanSent();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Logs Scan_notification_sent with the instance id, a formatted current time and the session
     * email. Any exception thrown while building or sending the event is recorded to Crashlytics
     * rather than thrown.
     */
    public final void logScanSent() {
        try {
            String time = CommonUtils.formatNow(5);

            Bundle bundle = new Bundle();
            bundle.putString("instance_id", InstanceID.b(application, null).a());
            bundle.putString("time", time);
            bundle.putString("email", SessionManager2.getInstance(getApplicationContext()).getEmail());

            ((AnalyticsTracker) analytics).logEvent("Scan_notification_sent", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
