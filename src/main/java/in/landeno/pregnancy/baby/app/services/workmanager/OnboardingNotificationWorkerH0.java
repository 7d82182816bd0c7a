/*
 * Posts the hour-0 onboarding notification. The constructor reads the display language and the
 * hour0 block of the remote config held by TaskDispatcher. doWork picks the user's stage and calls
 * one apply method, which fills the shared title, body, campaignId, imageResId, notificationType
 * and postId fields. doWork then copies those fields into a NotificationData and hands it to
 * NotificationDispatcher. An apply method must run before the NotificationData is built, because
 * the builder only reads the fields, and any field an apply method leaves alone keeps its
 * initializer value.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import androidx.work.ListenableWorker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.data.models.inappnotif.h0h6.HourNotifications;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.LoginType;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;

import app.prefs.AppPreferences;

import app.analytics.AnalyticsTracker;

import app.notification.NotificationDispatcher;

import app.dispatch9.TaskDispatcher;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

public class OnboardingNotificationWorkerH0 extends Worker {

    /**
     * Computed once in the constructor and never updated. Every language other than Hindi counts
     * as English, so a language change made after this worker is created is not seen by doWork.
     */
    public final boolean isEnglish;
    public final HourNotifications hourNotifications;
    public final AnalyticsTracker analytics;
    public final Context context;
    public final AppPreferences userStore;
    /**
     * These output fields are written by the apply methods and read by doWork. When no stage
     * matches, the initial values are what gets sent: an empty title, body and campaign id, image
     * 0, type 27 and post id 0.
     */
    public int imageResId = 0;

    public String title = "";
    public String body = "";
    public String campaignId = "";
    public int notificationType = 27;
    public int postId = 0;
    public boolean isFemale = false;

    public OnboardingNotificationWorkerH0(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        this.context = context;
        this.userStore = new AppPreferences(context);
        this.analytics = new AnalyticsTracker(context);
        isEnglish = SessionManager2.getInstance(getApplicationContext()).getLangObj().getLanguage_term() != Language.HINDI;
        FirebaseConfig firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().value;
        // Only the hour0 section of the in-app notification config is kept, and all three apply
        // methods read their copy from it.
        hourNotifications = firebaseConfig.getInapp_notif_data().getHour0();
        isFemale = SessionManager2.getInstance(getApplicationContext()).isMale();
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // Users whose login type is SHOP_FIRST get no notification, yet the work still reports
        // success, so WorkManager does not retry it.
        if (SessionManager2.getInstance(context).getLoginTypeEnum() == LoginType.SHOP_FIRST) return ListenableWorker.Result.success();
        // Without a guid, the stage comes from the onboarding profile saved in AppPreferences,
        // compared as the exact strings mother, pregnant and ttc, and the false argument selects
        // the generic copy. With a guid, the session's own stage flags decide, and true selects
        // the personalised copy.
        if (!SessionManager2.getInstance(context).hasGuid()) {
            if (userStore.getOnboardingProfile() != null && userStore.getOnboardingProfile().getStage() != null && userStore.getOnboardingProfile().getStage().equals("mother")) {
                applyMotherContent(false);
            } else if (userStore.getOnboardingProfile() != null && userStore.getOnboardingProfile().getStage() != null && userStore.getOnboardingProfile().getStage().equals("pregnant")) {
                applyPregnantContent(false);
            } else if (userStore.getOnboardingProfile() != null && userStore.getOnboardingProfile().getStage() != null && userStore.getOnboardingProfile().getStage().equals("ttc")) {
                applyTtcContent(false);
            }
        } else {
            if (SessionManager2.getInstance(getApplicationContext()).isMother()) {
                applyMotherContent(true);
            } else if (SessionManager2.getInstance(getApplicationContext()).isPregnant()) {
                applyPregnantContent(true);
            } else if (SessionManager2.getInstance(getApplicationContext()).isTtc()) {
                applyTtcContent(true);
            }
        }
        // If none of the branches above matched, this still builds and dispatches a notification
        // from the untouched field defaults.
        NotificationData notificationData = new NotificationData();
        notificationData.setInAppNotification(true);
        notificationData.setShowInNc(true);
        notificationData.setNotificationType(notificationType);
        notificationData.setPostId(postId);
        notificationData.setTitle(title);
        notificationData.setBody(body);
        notificationData.setImageResId(imageResId);
        notificationData.setShowCustomView(true);
        // A fixed id of 3001. The hour-6 worker uses 3002, so the two notifications keep distinct
        // ids.
        notificationData.setNotificationId(3001);
        notificationData.setCampaignId(campaignId);
        notificationData.setBackIntentHome(true);
        notificationData.setNotificationChannelId("mylo_welcome_notification_channel");
        notificationData.setInGroup(false);
        notificationData.setViewType("article");

        // The receipt is tracked before dispatch, under whatever campaign id the apply method
        // chose, or under the empty default if none ran.
        analytics.trackInAppNotificationReceived(campaignId, "code", false);
        new NotificationDispatcher(getApplicationContext()).handleNotification(notificationData);
        return ListenableWorker.Result.success();
    }

    /**
     * Fills the fields for a mother-stage user. Personalised copy (isUserSpecific true) runs the
     * body template through String.format with the stored first name, so a template such as "Hi
     * %s" gets that name in place of %s, and it takes notificationType and postId from config.
     * Generic copy uses the Wl body variant as stored, sets type 27 and leaves postId at its
     * current value.
     */
    public final void applyMotherContent(boolean isUserSpecific) {
        campaignId = "infant_media_d0";
        imageResId = R.drawable.funny;
        if (isEnglish) {
            title = hourNotifications.getMother().getTitleAsPerGender(isFemale).getEn();
            if (isUserSpecific) {
                body = String.format(hourNotifications.getMother().getBodyAsPerGender(Boolean.valueOf(isFemale)).getEn(), SessionManager2.getInstance(context).getProfileField(AppConfigKeys.FIRSTNAME));
                notificationType = hourNotifications.getMother().getNotificationType();
                postId = hourNotifications.getMother().getPostId();
            } else {
                body = hourNotifications.getMother().getBodyAsPerGender(isFemale).getEnWl();
                notificationType = 27;
            }
        } else {
            title = hourNotifications.getMother().getTitleAsPerGender(isFemale).getHi();
            if (isUserSpecific) {
                body = String.format(hourNotifications.getMother().getBodyAsPerGender(Boolean.valueOf(isFemale)).getHi(), SessionManager2.getInstance(context).getProfileField(AppConfigKeys.FIRSTNAME));
                notificationType = hourNotifications.getMother().getNotificationType();
                postId = hourNotifications.getMother().getPostId();
            } else {
                body = hourNotifications.getMother().getBodyAsPerGender(isFemale).getHiWl();
                notificationType = 27;
            }
        }

    }

    /**
     * Follows the same flow as applyMotherContent, but reads the pregnant block and sets its own
     * campaign id and image.
     */
    public final void applyPregnantContent(boolean isUserSpecific) {
        campaignId = "pregnant_media_d0";
        imageResId = R.drawable.baby_kicks;
        if (isEnglish) {
            title = hourNotifications.getPregnant().getTitleAsPerGender(isFemale).getEn();
            if (isUserSpecific) {
                body = String.format(hourNotifications.getPregnant().getBodyAsPerGender(Boolean.valueOf(isFemale)).getEn(), SessionManager2.getInstance(context).getProfileField(AppConfigKeys.FIRSTNAME));
                notificationType = hourNotifications.getPregnant().getNotificationType();
                postId = hourNotifications.getPregnant().getPostId();
            } else {
                body = hourNotifications.getPregnant().getBodyAsPerGender(isFemale).getEnWl();
                notificationType = 27;
            }
        } else {
            title = hourNotifications.getPregnant().getTitleAsPerGender(isFemale).getHi();
            if (isUserSpecific) {
                body = String.format(hourNotifications.getPregnant().getBodyAsPerGender(Boolean.valueOf(isFemale)).getHi(), SessionManager2.getInstance(context).getProfileField(AppConfigKeys.FIRSTNAME));
                notificationType = hourNotifications.getPregnant().getNotificationType();
                postId = hourNotifications.getPregnant().getPostId();
            } else {
                body = hourNotifications.getPregnant().getBodyAsPerGender(isFemale).getHiWl();
                notificationType = 27;
            }
        }

    }

    /**
     * Follows the same flow for the ttc block. It reuses the mother image and looks up the first
     * name through the application context rather than the stored context.
     */
    public final void applyTtcContent(boolean isUserSpecific) {
        campaignId = "ttc_media_d0";
        imageResId = R.drawable.funny;
        if (isEnglish) {
            title = hourNotifications.getTtc().getTitleAsPerGender(isFemale).getEn();
            if (isUserSpecific) {
                body = String.format(hourNotifications.getTtc().getBodyAsPerGender(Boolean.valueOf(isFemale)).getEn(), SessionManager2.getInstance(getApplicationContext()).getProfileField(AppConfigKeys.FIRSTNAME));
                notificationType = hourNotifications.getTtc().getNotificationType();
                postId = hourNotifications.getTtc().getPostId();
            } else {
                body = hourNotifications.getTtc().getBodyAsPerGender(isFemale).getEnWl();
                notificationType = 27;
            }
        } else {
            title = hourNotifications.getTtc().getTitleAsPerGender(isFemale).getHi();
            if (isUserSpecific) {
                body = String.format(hourNotifications.getTtc().getBodyAsPerGender(Boolean.valueOf(isFemale)).getHi(), SessionManager2.getInstance(getApplicationContext()).getProfileField(AppConfigKeys.FIRSTNAME));
                notificationType = hourNotifications.getTtc().getNotificationType();
                postId = hourNotifications.getTtc().getPostId();
            } else {
                body = hourNotifications.getTtc().getBodyAsPerGender(isFemale).getHiWl();
                notificationType = 27;
            }
        }

    }
}
