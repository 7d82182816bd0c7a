/*
 * Posts one notification from a fixed onboarding series, chosen by the day number in the work
 * input. The text comes from onboarding entries in remote config, held by TaskDispatcher. doWork
 * picks the entry for day 0, 1, 3, 7, 14 or 30 and formats its title, body and button text in
 * English or Hindi, inserting the user's name where the template expects it. When the session has
 * a guid, it fills a NotificationData and either dispatches it through NotificationDispatcher or,
 * on day 0 before the birthclub_nudge_hello flag is set, passes it along with a getBirthclubList
 * request. A day-1 job is dropped when the D1 flag is already stored.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.network2.ApiService;

import app.helpers.ServiceLocator;

import app.dispatch9.TaskDispatcher;

import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.data.models.inappnotif.Onboarding;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import app.callback2.NotificationDeeplinkHandler;

import app.analytics.AnalyticsTracker;

import app.component.SingletonComponentImpl;

import app.launch.AppEntryPoint;

import java.util.List;
import java.util.Random;

import app.notification.NotificationDispatcher;

public class InAppNotificationJobService extends Worker {
    public final CallbackDispatcher appInitializer = new CallbackDispatcher(12);
    public final SharedPreferencesUtil dataRepository;
    public final ApiService taskRunner;
    /**
     * Read once in the constructor. doWork indexes entries 0 to 5 by day, so the remote list must
     * hold at least six entries in that order.
     */
    public final List<Onboarding> onboardingList;

    public InAppNotificationJobService(Context context1, WorkerParameters workerParams) {
        super(context1, workerParams);
        SingletonComponentImpl entryPoint = (SingletonComponentImpl) ServiceLocator.getEntryPoint(context1, AppEntryPoint.class);
        dataRepository = entryPoint.getSession();
        taskRunner = entryPoint.getStore();
        // The remote-config object must already be loaded into TaskDispatcher when WorkManager
        // constructs this worker; it is not refreshed during doWork.
        onboardingList = ((FirebaseConfig) TaskDispatcher.getInstance().target).getInapp_notif_data().getOnboarding();
    }

    @NonNull
    @Override
    public final Result doWork() {
        // The locale is applied first so that any text resolved while building the notification
        // follows the app's language setting.
        appInitializer.applyLocale(getApplicationContext());
        // A job with no "day" input gets 0 and so sends the day-0 message; user_id likewise
        // defaults to 0.
        int day = getInputData().getInt("day", 0);
        String name = getInputData().getString("name");
        int selfUserId = getInputData().getInt("user_id", 0);
        NotificationData notificationData = new NotificationData();
        // When the day matches no case below, title, body, button text and campaign id stay empty
        // and the type stays 27, yet a notification is still built and dispatched if the guid
        // check passes.
        String title = "", body = "";
        // notification type used when the day has no onboarding entry
        int notificationId = 27;
        int postId = 0;
        String action_button1 = "";
        String campaignId = "";

        // Any language setting other than HINDI uses the English texts.
        boolean isEnglish = SessionManager2.getInstance(getApplicationContext()).getLangObj().getLanguage_term() != Language.HINDI;
        final boolean isMale = SessionManager2.getInstance(getApplicationContext()).isMale();
        // Days map to list indexes in order: 0→0, 1→1, 3→2, 7→3, 14→4, 30→5. For example, day 7
        // reads entry 3, sets its postId and uses campaign "watch_video_d7".
        switch (day) {
            case 0:
                // On day 0 the title takes the user's name. The body depends on the user's stage:
                // mothers get their birthclub description inserted, ttc users get the plain text,
                // and all others get the pregnant template with their name.
                Onboarding onboarding = onboardingList.get(0);
                if (isEnglish) {
                    title = String.format(onboarding.getTitleAsPerGender(isMale).getCommon().getEn(), name);
                    if (SessionManager2.getInstance(getApplicationContext()).isMother()) {
                        String template = onboarding.getBodyAsPerGender(isMale).getMother().getEn();
                        ResponseLoginData loginData = SessionManager2.getInstance(getApplicationContext()).loginData;
                        // The description comes from the session's login data; the template's
                        // first format slot receives it.
                        body = String.format(template, (loginData != null ? loginData.getBirthClub() : null).getDescription());
                    } else if (SessionManager2.getInstance(getApplicationContext()).isTtc())
                        body = onboarding.getBodyAsPerGender(isMale).getTtc().getEn();
                    else
                        body = String.format(onboarding.getBodyAsPerGender(isMale).getPregnant().getEn(), name);
                    action_button1 = onboarding.getActionButton1().getEn();
                } else {
                    title = String.format(onboarding.getTitleAsPerGender(isMale).getCommon().getHi(), name);
                    if (SessionManager2.getInstance(getApplicationContext()).isMother()) {
                        String template = onboarding.getBodyAsPerGender(isMale).getMother().getHi();
                        ResponseLoginData loginData = SessionManager2.getInstance(getApplicationContext()).loginData;
                        body = String.format(template, (loginData != null ? loginData.getBirthClub() : null).getDescription());
                    } else if (SessionManager2.getInstance(getApplicationContext()).isTtc())
                        body = onboarding.getBodyAsPerGender(isMale).getTtc().getHi();
                    else
                        body = String.format(onboarding.getBodyAsPerGender(isMale).getPregnant().getHi(), name);
                    action_button1 = onboarding.getActionButton1().getHi();
                }
                // The entry's notification type replaces the fallback type 27, and its postId is
                // used only when the notification is dispatched directly.
                notificationId = onboarding.getNotificationType();
                postId = onboarding.getPostId();
                campaignId = "birthclub_intro_d0";
                break;
            // Day 1 puts the name into the body rather than the title, and it sets no postId.
            case 1:
                onboarding = onboardingList.get(1);
                if (isEnglish) {
                    title = onboarding.getTitleAsPerGender(isMale).getCommon().getEn();
                    body = String.format(onboarding.getBodyAsPerGender(isMale).getCommon().getEn(), name);
                    action_button1 = onboarding.getActionButton1().getEn();
                } else {
                    title = onboarding.getTitleAsPerGender(isMale).getCommon().getHi();
                    body = String.format(onboarding.getBodyAsPerGender(isMale).getCommon().getHi(), name);
                    action_button1 = onboarding.getActionButton1().getHi();
                }
                notificationId = onboarding.getNotificationType();
                campaignId = "daily_digest_d1";
                break;

            // Day 3 reads entry 2 and puts the name into the title; the body is used as written.
            case 3:
                onboarding = onboardingList.get(2);
                if (isEnglish) {
                    title = String.format(onboarding.getTitleAsPerGender(isMale).getCommon().getEn(), name);
                    body = onboarding.getBodyAsPerGender(isMale).getCommon().getEn();
                    action_button1 = onboarding.getActionButton1().getEn();
                } else {
                    title = String.format(onboarding.getTitleAsPerGender(isMale).getCommon().getHi(), name);
                    body = onboarding.getBodyAsPerGender(isMale).getCommon().getHi();
                    action_button1 = onboarding.getActionButton1().getHi();
                }
                notificationId = onboarding.getNotificationType();
                campaignId = "ask_question_d3";
                break;

            case 7:
                onboarding = onboardingList.get(3);
                if (isEnglish) {
                    title = onboarding.getTitleAsPerGender(isMale).getCommon().getEn();
                    body = onboarding.getBodyAsPerGender(isMale).getCommon().getEn();
                    action_button1 = onboarding.getActionButton1().getEn();
                } else {
                    title = onboarding.getTitleAsPerGender(isMale).getCommon().getHi();
                    body = onboarding.getBodyAsPerGender(isMale).getCommon().getHi();
                    action_button1 = onboarding.getActionButton1().getHi();
                }
                notificationId = onboarding.getNotificationType();
                postId = onboarding.getPostId();
                campaignId = "watch_video_d7";
                break;
            // Day 14 reads entry 4 with no name formatting. It carries a postId, like days 0 and
            // 7.
            case 14:
                onboarding = onboardingList.get(4);
                if (isEnglish) {
                    title = onboarding.getTitleAsPerGender(isMale).getCommon().getEn();
                    body = onboarding.getBodyAsPerGender(isMale).getCommon().getEn();
                    action_button1 = onboarding.getActionButton1().getEn();
                } else {
                    title = onboarding.getTitleAsPerGender(isMale).getCommon().getHi();
                    body = onboarding.getBodyAsPerGender(isMale).getCommon().getHi();
                    action_button1 = onboarding.getActionButton1().getHi();
                }
                notificationId = onboarding.getNotificationType();
                postId = onboarding.getPostId();
                campaignId = "share_feedback_d14";
                break;
            // Day 30 sets no postId, so the value 0 is what reaches the dispatcher.
            case 30:
                onboarding = onboardingList.get(5);
                if (isEnglish) {
                    title = onboarding.getTitleAsPerGender(isMale).getCommon().getEn();
                    body = onboarding.getBodyAsPerGender(isMale).getCommon().getEn();
                    action_button1 = onboarding.getActionButton1().getEn();
                } else {
                    title = onboarding.getTitleAsPerGender(isMale).getCommon().getHi();
                    body = onboarding.getBodyAsPerGender(isMale).getCommon().getHi();
                    action_button1 = onboarding.getActionButton1().getHi();
                }
                notificationId = onboarding.getNotificationType();
                campaignId = "check_profile_d30";
                break;
        }


        // This check runs after the switch, so the texts are built even for a day-1 job that is
        // then dropped. It returns success, so WorkManager does not retry it.
        if (day == 1) {
            if (((AppPreferences) dataRepository).getContextPrefs().getBoolean("D1_NOTIFICATION_RECEIVED", false)) {
                return Result.success();
            }
        }

        // Without a guid, nothing is posted and no analytics event is sent, but the job still
        // succeeds.
        if (SessionManager2.getInstance(getApplicationContext()).hasGuid()) {
            notificationData.setInAppNotification(true);
            notificationData.setShowInNc(true);
            notificationData.setTitle(title);
            notificationData.setBody(body);
            // The random id lies in 0 to 9998 and is independent of the notification type chosen
            // above.
            notificationData.setNotificationId(new Random().nextInt(9999));
            notificationData.setNotificationType(notificationId);
            notificationData.setBackIntentHome(true);
            notificationData.setAction_button1(action_button1);
            notificationData.setCampaignId(campaignId);
            notificationData.setUserId(selfUserId);
            // Every onboarding message goes to the same fixed welcome channel, regardless of the
            // day.
            notificationData.setNotificationChannelId("mylo_welcome_notification_channel");
            notificationData.setInGroup(false);
            // On day 0, until the birthclub_nudge_hello preference is true, the data travels with
            // a one-page getBirthclubList request and handler type 21 instead of being dispatched
            // here. postId is not set on this path.
            if (day == 0 && !((AppPreferences) dataRepository).getContextPrefs().getBoolean("birthclub_nudge_hello", false)) {
                taskRunner.getBirthclubList(1, new NotificationDeeplinkHandler(21, this, notificationData));
            } else {
                // The postId is copied only on the direct path. For days 1, 30 and unmatched days
                // it is 0.
                notificationData.setPostId(postId);
                new NotificationDispatcher(getApplicationContext()).handleNotification(notificationData);
            }
            // The campaign id is logged whichever path was taken; for an unmatched day it is the
            // empty string.
            new AnalyticsTracker(getApplicationContext()).trackInAppNotificationReceived(campaignId, "code", false);
        }
        return Result.success();
    }

}
