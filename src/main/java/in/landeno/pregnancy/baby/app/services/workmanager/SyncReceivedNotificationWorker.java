/*
 * Handles a dismissed notification in the background: doWork reads a JSON-serialized
 * NotificationData from the input data, logs a dismissal analytics event, may queue the
 * notification for resending on the cache manager's executor, and then updates dismissal counters.
 * The counters live in one JSON map stored in CacheStore under dismissed_notification_count.
 * loadDismissedNotifications and recordDismissal form a read-modify-write cycle on that string:
 * parse the map, bump or create one entry, and write the whole map back. Flags in the remote
 * config held by TaskDispatcher choose which entries are bumped: a shared daily key, the campaign
 * key for console-sourced notifications, or both.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import app.util2.CommonUtils;
import android.content.Context;
import android.os.Bundle;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.network2.ApiService;

import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.DismissedNotificationData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.data.models.NotificationDismissed;

import app.notifications.cache.NotificationCacheManager;
import app.notifications.cache.DeleteReceivedTask;

import app.data.dao.RequestConfig;


import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import app.component.SingletonComponentImpl;

import app.launch.AppEntryPoint;

import result.WorkResult;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.tracker.CacheStore;

import app.dispatch9.TaskDispatcher;

public class SyncReceivedNotificationWorker extends Worker {
    public final Context context;
    /**
     * Set by doWork from the input JSON and read again in the later steps of the same run; it
     * stays null when the input is missing or empty.
     */
    public NotificationData notificationData;
    public final ApiService session;
    public final FirebaseAnalyticsUtil analytics;

    public SyncReceivedNotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        // Every dependency comes from the app-wide singleton component found through
        // ServiceLocator; the cast requires that the entry point is backed by
        // SingletonComponentImpl.
        SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.get(context, AppEntryPoint.class);
        component.getPreferences();
        this.session = component.getSession();
        // Stored under its declared type and cast to AnalyticsTracker wherever doWork logs an
        // event.
        this.analytics = component.getCache();
    }

    @Override
    public final WorkResult doWork() {
        // A missing or empty value skips every step below, and the worker still reports success.
        String serializeString = getInputData().c("KEY_EXTRA_NOTIFICATION_DATA");
        if (serializeString != null && !serializeString.isEmpty()) {
            notificationData = (NotificationData) CommonUtils.fromJson(NotificationData.class, serializeString);
            // Any exception thrown while building or logging the event goes to Crashlytics instead
            // of ending doWork, so the resend and counter steps still run.
            try {
                // In-app dismissals log only the campaign id with source "code". Other dismissals
                // pass every field through "" + value, so a null field reaches the tracker as the
                // text "null". The last argument is true when the second button's text matches the
                // localized dismiss label.
                if (notificationData.isInAppNotification()) {
                    String campaignId = notificationData.getCampaignId();
                    AnalyticsTracker tracker = (AnalyticsTracker) analytics;
                    Bundle bundle = tracker.getBaseBundle();
                    bundle.putString("campaign_id", campaignId);
                    bundle.putString("source", "code");
                    tracker.logEvent(bundle, "notification_dismissed_inapp");
                } else {
                    ((AnalyticsTracker) analytics).trackNotificationDismissed("" + notificationData.getCampaignId(),
                            "" + notificationData.getCampaignId2(),
                            "" + notificationData.getNotificationType(),
                            "" + notificationData.getNotificationType2(),
                            "" + notificationData.getSource(),
                            "" + notificationData.getPostId(),
                            "" + notificationData.getPostId2(),
                            notificationData.isPersistence(),
                            notificationData.getAction_button2().equalsIgnoreCase(context.getString(R.string.text_dismiss)));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            Context applicationContext = getApplicationContext();
            // Only notifications flagged resend_on_ignore are copied field by field into a
            // RequestConfig, so the resend task gets the same content, buttons, ids, channel and
            // flags as the notification that was dismissed.
            if (notificationData != null && notificationData.isResend_on_ignore()){
                // Copy the ignored notification and hand it to the cache manager's executor
                RequestConfig requestConfig = new RequestConfig();
                requestConfig.notificationType = notificationData.getNotificationType();
                requestConfig.notificationType2 = notificationData.getNotificationType2();
                requestConfig.title = notificationData.getTitle();
                requestConfig.body = notificationData.getBody();
                requestConfig.groupingName = notificationData.getGrouping_name();
                requestConfig.groupingKey = notificationData.getGrouping_key();
                requestConfig.actionButton1 = notificationData.getAction_button1();
                requestConfig.actionButton2 = notificationData.getAction_button2();
                requestConfig.campaignId = notificationData.getCampaignId();
                requestConfig.campaignId2 = notificationData.getCampaignId2();
                requestConfig.postId = notificationData.getPostId();
                requestConfig.postId2 = notificationData.getPostId2();
                requestConfig.source = notificationData.getSource();
                requestConfig.url = notificationData.getUrl();
                requestConfig.url2 = notificationData.getUrl2();
                requestConfig.guid = notificationData.getGuid();
                requestConfig.image = notificationData.getImage();
                requestConfig.sound = notificationData.getSound();
                requestConfig.enableVibration = notificationData.getEnable_vibration();
                requestConfig.userId = notificationData.getUserId();
                requestConfig.followBack = notificationData.isFollowBack();
                requestConfig.onPhoneOpen = notificationData.isOnPhoneOpen();
                requestConfig.tag = notificationData.getTag();
                requestConfig.showCustomView = notificationData.isShowCustomView();
                requestConfig.displayPlayButton = notificationData.isDisplayPlayButton();
                requestConfig.imageOnBackgroundThread = notificationData.isImageOnBackgroundThread();
                requestConfig.notificationChannelId = notificationData.getNotificationChannelId();
                requestConfig.inAppNotification = notificationData.isInAppNotification();
                requestConfig.imageResId = notificationData.getImageResId();
                requestConfig.persistence = notificationData.isPersistence();
                requestConfig.notificationId = notificationData.getNotificationId();
                requestConfig.backIntentHome = notificationData.isBackIntentHome();
                requestConfig.sId = notificationData.getS_id();
                requestConfig.tId = notificationData.getT_id();
                requestConfig.resendOnIgnore = notificationData.isResend_on_ignore();
                NotificationCacheManager cacheManager =
                        new NotificationCacheManager(applicationContext.getApplicationContext());
                // The task runs on the shared static executor rather than this worker's thread, so
                // doWork can return before it finishes.
                NotificationCacheManager.EXECUTOR.execute(new DeleteReceivedTask(cacheManager, requestConfig, 1));
            }

            // Daily-limit rule: every dismissal bumps the single entry keyed
            // dismissed_notification_count inside the stored map. For example, an entry with count
            // 2 becomes count 3, and its last dismissal time is set to now.
            if (((FirebaseConfig) TaskDispatcher.getInstance().config).getNotification_throttling().getDailyLimitRule()) {
                NotificationDismissed notificationDismissed = loadDismissedNotifications();
                recordDismissal(notificationDismissed, "dismissed_notification_count");
                String updatedDismissed = new Gson()
                        .toJson(notificationDismissed, NotificationDismissed.class);
                session.fetchDefaultResult();
                CacheStore.putString("dismissed_notification_count", updatedDismissed);
            }
            // Campaign rule: only notifications whose source equals "console", ignoring case, are
            // counted, keyed by campaign id in the same stored map. When both rules are on, this
            // second cycle reloads the string the daily step just wrote, so both entries are kept.
            if (((FirebaseConfig) TaskDispatcher.getInstance().config).getNotification_throttling().getCampaignRule()) {
                if (notificationData.getSource().equalsIgnoreCase("console")) {
                    NotificationData notificationData = this.notificationData;
                    NotificationDismissed notificationDismissed = loadDismissedNotifications();
                    recordDismissal(notificationDismissed, notificationData.getCampaignId());
                    String updatedDismissed = new Gson()
                            .toJson(notificationDismissed, NotificationDismissed.class);
                    session.fetchDefaultResult();
                    CacheStore.putString("dismissed_notification_count", updatedDismissed);
                }
            }

        }
        // Success is returned on every path that reaches it, including empty input, so WorkManager
        // does not retry the work.
        return WorkResult.success();
    }

    /**
     * Returns the stored dismissal map parsed with a GsonBuilder whose flag l is set, or a new
     * empty NotificationDismissed when the stored string is empty. Callers change the result and
     * write it back themselves.
     */
    public final NotificationDismissed loadDismissedNotifications() {
        session.fetchDefaultResult();
        String dismissedJson = CacheStore.getString("dismissed_notification_count");
        if (!dismissedJson.isEmpty()) {
            GsonBuilder builder = new GsonBuilder();
            builder.l = true;
            return (NotificationDismissed) builder
                    .create()
                    .d(NotificationDismissed.class, dismissedJson);
        }
        return new NotificationDismissed();
    }

    /**
     * Adds one dismissal under key. An existing entry gets its count raised by one and its time
     * set to now; a new key starts at count 1 with the current time. Nothing is saved here, so the
     * caller must serialize and store the map afterwards.
     */
    public static void recordDismissal(NotificationDismissed notificationDismissed, String key) {
        DismissedNotificationData dismissedNotificationData;
        if (notificationDismissed.getDismissedNotificationMap().containsKey(key)) {
            dismissedNotificationData =
                    (DismissedNotificationData) notificationDismissed.getDismissedNotificationMap().get(key);
            dismissedNotificationData.setLastDismissedTime(System.currentTimeMillis());
            dismissedNotificationData.setDismissCount(dismissedNotificationData.getDismissCount() + 1);
        } else {
            dismissedNotificationData = new DismissedNotificationData(System.currentTimeMillis(), 1);
        }
        notificationDismissed.getDismissedNotificationMap().put(key, dismissedNotificationData);
    }
}
