/*
 * Posts the hour-6 onboarding video notification. The constructor keeps only the hour6 block of
 * the remote config held by TaskDispatcher. doWork first aligns the app's resources with the app
 * locale and creates the preference store and analytics tracker. It then picks the user's stage
 * and calls one apply method, which writes title, body, image, video link, campaign id and
 * notification type into shared fields. Those fields are copied into a NotificationData with a
 * play button and sent through NotificationDispatcher. Unlike the hour-0 worker, each apply method
 * reads the language from the session on every run.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import androidx.work.ListenableWorker;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.helpers2.SharedHelpers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.data.models.inappnotif.h0h6.HourNotifications;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.LoginType;

import app.prefs.AppPreferences;

import app.analytics.AnalyticsTracker;

import app.notification.NotificationDispatcher;

import app.dispatch9.TaskDispatcher;

import java.util.Locale;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

public class OnboardingNotificationWorkerH6 extends Worker {

    public final Context context;
    public final HourNotifications hourNotifications;
    /**
     * These two are assigned at the start of doWork rather than in the constructor, so they stay
     * null until doWork has run.
     */
    public AppPreferences userStore;
    public AnalyticsTracker analytics;

    public int imageResId = 0;
    /**
     * Holds whatever SharedHelpers.extractYoutubeId returns for the configured video link; doWork
     * sends it as the notification url.
     */
    public String videoUrl = "";
    public String title = "";
    public String body = "";
    public String campaignId = "";
    /**
     * Has no initializer, so it stays 0 when no stage branch runs. The apply methods set 27 for
     * generic copy or the configured type for personalised copy.
     */
    public int notificationType;
    public boolean isFemale = false;

    public OnboardingNotificationWorkerH6(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        this.context = context;
        FirebaseConfig firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().value;
        hourNotifications = firebaseConfig.getInapp_notif_data().getHour6();
        isFemale = SessionManager2.getInstance(getApplicationContext()).isMale();
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Context context = this.context;

        // Set language
        Locale appLocale = CallbackDispatcher.getAppLocale(context);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale currentLocale = configuration.locale;

        // Resources are updated only when the current configuration locale differs from the app
        // locale. The update also resets the JVM default locale and the layout direction, so later
        // resource lookups in this process follow the app locale.
        if (!currentLocale.equals(appLocale)) {
            Locale.setDefault(appLocale);
            configuration.locale = appLocale;
            configuration.setLayoutDirection(appLocale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        userStore = new AppPreferences(this.context);
        analytics = new AnalyticsTracker(this.context);
        // SHOP_FIRST users are skipped with success, but only after the locale update above has
        // already been applied.
        if (SessionManager2.getInstance(context).getLoginTypeEnum() == LoginType.SHOP_FIRST)
            return ListenableWorker.Result.success();
        // The stage source depends on whether the session has a guid. Without one, the saved
        // onboarding profile's stage string decides and generic copy is used; with one, the
        // session stage flags decide and personalised copy is used. If nothing matches, the
        // notification below still goes out with empty strings, image 0 and type 0.
        if (!SessionManager2.getInstance(context).hasGuid()) {
            if (userStore.getOnboardingProfile() != null && userStore.getOnboardingProfile().getStage() != null
                    && userStore.getOnboardingProfile().getStage().equals("mother")) {
                applyMotherVideoContent(false);
            } else if (userStore.getOnboardingProfile() != null && userStore.getOnboardingProfile().getStage() != null
                    && userStore.getOnboardingProfile().getStage().equals("pregnant")) {
                applyPregnantVideoContent(false);
            } else if (userStore.getOnboardingProfile() != null && userStore.getOnboardingProfile().getStage() != null
                    && userStore.getOnboardingProfile().getStage().equals("ttc")) {
                applyTtcVideoContent(false);
            }
        } else {
            if (SessionManager2.getInstance(context).isMother()) {
                applyMotherVideoContent(true);
            } else if (SessionManager2.getInstance(context).isPregnant()) {
                applyPregnantVideoContent(true);
            } else if (SessionManager2.getInstance(context).isTtc()) {
                applyTtcVideoContent(true);
            }
        }

        NotificationData notificationData = new NotificationData();
        notificationData.setInAppNotification(true);
        notificationData.setShowInNc(true);
        notificationData.setNotificationType(notificationType);
        notificationData.setUrl(videoUrl);
        notificationData.setTitle(title);
        notificationData.setBody(body);
        notificationData.setImageResId(imageResId);
        notificationData.setShowCustomView(true);
        // The play button marks this as a video post. The id 3002 on the next line keeps it apart
        // from the hour-0 notification's 3001.
        notificationData.setDisplayPlayButton(true);
        notificationData.setNotificationId(3002);
        notificationData.setCampaignId(campaignId);
        notificationData.setBackIntentHome(true);
        notificationData.setNotificationChannelId("mylo_welcome_notification_channel");
        notificationData.setInGroup(false);
        notificationData.setViewType("article");

        analytics.trackInAppNotificationReceived(campaignId, "code", false);
        new NotificationDispatcher(context).handleNotification(notificationData);

        return ListenableWorker.Result.success();
    }

    /**
     * Chooses Hindi or English copy from the session language at call time. It sets a
     * language-specific image, plus the video link, title and body from the mother block for the
     * given gender. Title and body are used as stored, with no name formatting. isUserSpecific
     * only decides the type: 27 for generic copy, the configured type otherwise.
     */
    public final void applyMotherVideoContent(boolean isUserSpecific) {
        campaignId = "mother_video_h6";
        if (SessionManager2.getInstance(getApplicationContext()).getLangObj().getLanguage_term() == Language.HINDI) {
            imageResId = R.drawable.sir_chapta;
            videoUrl = SharedHelpers.extractYoutubeId(hourNotifications.getMother().getVideoUrlAsPerGender(isFemale).getHi());
            title = hourNotifications.getMother().getTitleAsPerGender(isFemale).getHi();
            body = hourNotifications.getMother().getBodyAsPerGender(isFemale).getHi();
        } else {
            imageResId = R.drawable.tips_sleep;
            videoUrl = SharedHelpers.extractYoutubeId(hourNotifications.getMother().getVideoUrlAsPerGender(isFemale).getEn());
            title = hourNotifications.getMother().getTitleAsPerGender(isFemale).getEn();
            body = hourNotifications.getMother().getBodyAsPerGender(isFemale).getEn();
        }
        if (!isUserSpecific) {
            notificationType = 27;
        } else {
            notificationType = hourNotifications.getMother().getNotificationType();
        }
    }

    /**
     * Has the same shape as the mother variant, reading the pregnant block and using its own Hindi
     * and English images.
     */
    public final void applyPregnantVideoContent(boolean isUserSpecific) {
        campaignId = "pregnant_video_h6";
        if (SessionManager2.getInstance(getApplicationContext()).getLangObj().getLanguage_term() == Language.HINDI) {
            imageResId = R.drawable.h6_hindi;
            videoUrl = SharedHelpers.extractYoutubeId(hourNotifications.getPregnant().getVideoUrlAsPerGender(isFemale).getHi());
            title = hourNotifications.getPregnant().getTitleAsPerGender(isFemale).getHi();
            body = hourNotifications.getPregnant().getBodyAsPerGender(isFemale).getHi();
        } else {
            imageResId = R.drawable.sleeping_pos;
            videoUrl = SharedHelpers.extractYoutubeId(hourNotifications.getPregnant().getVideoUrlAsPerGender(isFemale).getEn());
            title = hourNotifications.getPregnant().getTitleAsPerGender(isFemale).getEn();
            body = hourNotifications.getPregnant().getBodyAsPerGender(isFemale).getEn();
        }
        if (!isUserSpecific) {
            notificationType = 27;
        } else {
            notificationType = hourNotifications.getPregnant().getNotificationType();
        }
    }

    /**
     * Has the same shape again for the ttc block, with ttc-specific Hindi and English images.
     */
    public final void applyTtcVideoContent(boolean isUserSpecific) {
        campaignId = "ttc_video_h6";
        if (SessionManager2.getInstance(getApplicationContext()).getLangObj().getLanguage_term() == Language.HINDI) {
            imageResId = R.drawable.ic_ttc_h6_hi;
            videoUrl = SharedHelpers.extractYoutubeId(hourNotifications.getTtc().getVideoUrlAsPerGender(isFemale).getHi());
            title = hourNotifications.getTtc().getTitleAsPerGender(isFemale).getHi();
            body = hourNotifications.getTtc().getBodyAsPerGender(isFemale).getHi();
        } else {
            imageResId = R.drawable.ic_ttc_h6_en;
            videoUrl = SharedHelpers.extractYoutubeId(hourNotifications.getTtc().getVideoUrlAsPerGender(isFemale).getEn());
            title = hourNotifications.getTtc().getTitleAsPerGender(isFemale).getEn();
            body = hourNotifications.getTtc().getBodyAsPerGender(isFemale).getEn();
        }
        if (!isUserSpecific) {
            notificationType = 27;
        } else {
            notificationType = hourNotifications.getTtc().getNotificationType();
        }
    }
}
