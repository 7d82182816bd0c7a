/*
 * Decides whether an incoming notification is shown now or deferred, and as a WorkManager worker
 * shows the deferred ones and reports them to analytics. scheduleNotification parses the JSON
 * string and may turn on resend-on-ignore for "user_action" notifications when the remote config
 * flag allows it. It then either enqueues a one-time NotificationWorker carrying the string under
 * "NOTIFICATION_DATA" or hands the data straight to NotificationDispatcher. doWork reads that key
 * back, displays the notification through a lazily created dispatcher and sends a
 * "notification_displayed_onphoneopen" event.
 */
package in.landeno.pregnancy.baby.app.fcm;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.collections.CollectionsKt;

import app.helpers.ServiceLocator;

import kotlin.collections.SetsKt;

import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import app.util2.CommonUtils;

import app.analytics.FirebaseAnalyticsUtil;

import app.notification.NotificationDispatcher;

import app.component.SingletonComponentImpl;

import app.dispatch9.TaskDispatcher;

import app.launch.AppEntryPoint;


import app.jobs.ResourceUtil;

import app.analytics.AnalyticsTracker;

import app.util.EnumMappers;

public class NotificationWorker extends Worker {
    public final Context context;
    /**
     * Created on the first doWork call and reused if the same worker instance runs again.
     */
    public NotificationDispatcher notificationDisplayer;

    /**
     * Taken from the app-wide component in the constructor; doWork casts it to AnalyticsTracker to
     * send its event.
     */
    public final FirebaseAnalyticsUtil analytics;

    public NotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
        this.analytics = ((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.get(context, AppEntryPoint.class)).getCache();
    }

    public static void scheduleNotification(FirebaseMessageReceiver firebaseMessageService, String data) {

        NotificationData notificationData = (NotificationData) CommonUtils.fromJson(NotificationData.class, data);
        // Only "user_action" notifications, in any letter case, can get resend_on_ignore, and only
        // when the shared FirebaseConfig enables client-side resend on dismiss.
        if (notificationData.getSource().equalsIgnoreCase("user_action")) {
            if (((FirebaseConfig) TaskDispatcher.getInstance().target).isEnable_resend_on_dismiss_client_side()) {
                notificationData.setResend_on_ignore(true);
            }
        }
        // onPhoneOpen notifications go through WorkManager instead of being displayed straight
        // from the messaging service.
        if (notificationData.isOnPhoneOpen()) {
            // Defer the notification to a one-time work request
            Set contentUriTriggers = new LinkedHashSet<>();
            HashMap hashMap = ResourceUtil.hashMapOf("NOTIFICATION_DATA", data);
            Data inputData = new Data(hashMap);
            Data.toByteArrayInternal(inputData);

            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NotificationWorker.class).addTag("FCM_NOTIFICATION_WORKER").setInputData(inputData);
            Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(contentUriTriggers) : SetsKt.emptySet();
            // Network is not required and all four boolean requirements are false, so nothing
            // about charging, idle, battery or storage holds the work back.
            Constraints constraints = new Constraints(NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, triggers);
            builder.setConstraints(constraints);
            OneTimeWorkRequest workRequest = builder.build();
            try {
                // getInstance throws IllegalStateException when WorkManager is not initialized;
                // the error is recorded, and this notification is neither queued nor shown.
                WorkManager.getInstance(firebaseMessageService).enqueue(workRequest);
            } catch (IllegalStateException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            NotificationDispatcher notificationDisplayer = new NotificationDispatcher(firebaseMessageService);
            notificationDisplayer.handleNotification(notificationData);
        }
    }


    @Override
    public Result doWork() {
        // The key matches the one written by scheduleNotification; if the key is missing,
        // getString returns null.
        NotificationData notificationData = (NotificationData) new com.google.gson.Gson().fromJson(getInputData().getString("NOTIFICATION_DATA"), NotificationData.class);
        if (notificationDisplayer == null) {
            notificationDisplayer = new NotificationDispatcher(context);
        }
        notificationDisplayer.handleNotification(notificationData);

        String campaignId = notificationData.getCampaignId();
        String campaignId2 = notificationData.getCampaignId2();
        // Concatenating with an empty string turns each value into text, so a post id of 42
        // becomes "42" and a null object becomes "null".
        String notificationType = notificationData.getNotificationType() + "";
        String notificationType2 = notificationData.getNotificationType2() + "";
        String source1 = notificationData.getSource();
        String postId = notificationData.getPostId() + "";
        String postId2 = notificationData.getPostId2() + "";
        AnalyticsTracker tracker = (AnalyticsTracker) analytics;
        // Build the event bundle and send the analytics event
        Bundle bundle = EnumMappers.bundleOf(tracker, "campaign_id", campaignId, "campaign_id2", campaignId2);


        bundle.putString("source", source1);
        bundle.putString("notification_type", notificationType);
        bundle.putString("notification_type2", notificationType2);
        bundle.putString("post_id", postId);
        bundle.putString("post_id2", postId2);
        tracker.sendEvent(bundle, "notification_displayed_onphoneopen");

        return Result.success();

    }
}
