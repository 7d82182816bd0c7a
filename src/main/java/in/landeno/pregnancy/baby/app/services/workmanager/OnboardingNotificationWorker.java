/*
 * Posts a single onboarding notification and picks its title, body, image, action buttons,
 * campaign id and types from the saved onboarding profile and onboarding status. The text is
 * worded for fathers when the profile's gender is "male". The constructor takes the preferences
 * store and analytics helper from the singleton component and aligns the resource and default
 * locale with the app locale, so the getString calls in doWork resolve against it. doWork skips
 * shop-first logins; otherwise it fills the instance fields by stage or status, copies them into a
 * NotificationData for NotificationDispatcher and logs an analytics event named after the campaign
 * id. weekOrdinal supplies the week text for the pregnant case.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import androidx.work.ListenableWorker;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.data.models.PregnancyTime;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.utils.LoginType;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import app.analytics.AnalyticsTracker;

import app.analytics.FirebaseAnalyticsUtil;

import app.helpers4.CommonHelper;

import app.helpers3.CommonHelpers;

import app.notification.NotificationDispatcher;

import app.component.SingletonComponentImpl;

import app.launch.AppEntryPoint;

import java.util.Locale;

public class OnboardingNotificationWorker extends Worker {

    public final SharedPreferencesUtil session;
    /**
     * These text and type fields start empty or zero and keep those values when a branch does not
     * set them. For example, only the ob_lmp branch sets action_button_2 and notificationType2, so
     * every other notification carries an empty second button and a type2 of 0.
     */
    public String title = "";
    public String body = "";
    public String action_button_1 = "";
    public String action_button_2 = "";
    public final FirebaseAnalyticsUtil analytics;
    public final Context context;
    public String campaignId = "";
    public int notificationType = 0;
    public int notificationType2 = 0;
    /**
     * Left at 0 by the ob_login_ttc, ob_login_olduser, ob_role, ob_language and ob_stage branches.
     */
    public int imageResId = 0;

    public OnboardingNotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
        // Both injected fields are filled here, and doWork casts session to AppPreferences, so the
        // component must supply that type.
        SingletonComponentImpl component = (SingletonComponentImpl)  ServiceLocator.getEntryPoint(context, AppEntryPoint.class);
        this.session = component.getSession();
        this.analytics = component.getCache();
        this.context = context;
        Locale locale = CallbackDispatcher.getAppLocale(context);
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        // This runs before doWork, so every string resource read later resolves in the app locale.
        // Locale.setDefault also changes the default for the whole process.
        if (!conf.locale.equals(locale)) {
            Locale.setDefault(locale);
            conf.locale = locale;
            conf.setLayoutDirection(locale);
            res.updateConfiguration(conf,res.getDisplayMetrics());
        }
    }

    @NonNull
    @Override
    public final ListenableWorker.Result doWork() {

        // May be null: the stage branch checks for that, and the fallback branch replaces it with
        // an empty profile.
        TempOnboardingData profile = ((AppPreferences) session).getOnboardingProfile();

        // Shop-first logins get no onboarding notification and no analytics event.
        if (SessionManager2.getInstance(context).getLoginTypeEnum() == LoginType.SHOP_FIRST) {
            return ListenableWorker.Result.success();
        } else {
            // use the onboarding stage if known, else fall back to the onboarding status
            if (profile != null && profile.getStage() != null) {
                // A stage other than pregnant, ttc and mother hits default and leaves every field
                // at its starting value, and the notification below is still posted with those
                // values.
                switch (profile.getStage()) {
                    case "pregnant":
                        // A missing or empty due date sends the ob_edd prompt (type 3020) asking
                        // for it. With a due date set, the user gets the growing-baby login prompt
                        // (type 3000) instead.
                        if (profile.getDueDate() == null || profile.getDueDate().isEmpty()) {
                            this.campaignId = "ob_edd";
                            this.title = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_notification_welcome_pregnant_father) :
                                    context.getString(R.string.text_notification_welcome_pregnant);
                            this.body = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_notification_welcome_pregnant_body_father) :
                                    context.getString(R.string.text_notification_welcome_pregnant_body);
                            this.imageResId = R.drawable.preg_diet_info;
                            this.notificationType = 3020;
                            this.action_button_1 = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_lets_start_father) :
                                    context.getString(R.string.text_lets_start);
                            break;
                        } else {
                            this.campaignId = "ob_login_preg";
                            // weekOrdinal uses the due date only for a null check, and the week
                            // number itself comes from the stored pregnancy time. The title takes
                            // one ordinal and the body takes the same ordinal twice.
                            this.title = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    String.format(context.getString(R.string.text_notification_growing_baby_father),
                                            weekOrdinal(profile.getDueDate())) :
                                    String.format(context.getString(R.string.text_notification_growing_baby),
                                            weekOrdinal(profile.getDueDate()));
                            this.body = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    String.format(context.getString(R.string.text_notification_growing_baby_body_father),
                                            weekOrdinal(profile.getDueDate()), weekOrdinal(profile.getDueDate())) :
                                    String.format(context.getString(R.string.text_notification_growing_baby_body),
                                            weekOrdinal(profile.getDueDate()), weekOrdinal(profile.getDueDate()));
                            this.notificationType = 3000;
                            this.action_button_1 = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_login_now_father) :
                                    context.getString(R.string.text_login_now);
                            this.imageResId = R.drawable.growing_baby;
                            break;
                        }
                    case "ttc":
                        // && binds tighter than ||, so this reads as (LMP date set and days since
                        // last period non-zero) or status "login". For example, a profile with no
                        // LMP but status "login" still gets the ob_login_ttc prompt.
                        if (profile.getLmpDate() != null && profile.getDays_last_period() != 0 ||
                                ((AppPreferences) session).getOnboardingStatus(). equals("login")) {
                            this.campaignId = "ob_login_ttc";
                            this.title = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_notification_title_ttc_2_father) :
                                    context.getString(R.string.text_notification_title_ttc_2);
                            this.body = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_notification_body_ttc_2_father) :
                                    context.getString(R.string.text_notification_body_ttc_2);
                            this.action_button_1 = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_login_now_father) :
                                    context.getString(R.string.text_login_now);
                            this.notificationType = 3000;

                        } else {
                            this.campaignId = "ob_lmp";
                            this.title = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_notification_ttc_title_father) :
                                    context.getString(R.string.text_notification_ttc_title);

                            this.body = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_notification_ttc_body_father) :
                                    context.getString(R.string.text_notification_ttc_body);

                            // Screen 2 selects type 3080 and any other screen selects 3040. type2
                            // is 3000 either way, and this is the only case with two action
                            // buttons.
                            if (profile.getScreen() == 2) {
                                this.notificationType = 3080;
                            } else {
                                this.notificationType = 3040;
                            }

                            this.notificationType2 = 3000;
                            this.action_button_1 = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_enter_details_now_father) :
                                    context.getString(R.string.text_enter_details_now);
                            this.action_button_2 = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_explore_app_father) :
                                    context.getString(R.string.text_explore_app);
                            this.imageResId = R.drawable.ttc_onboarding_notif;
                        }
                        break;
                    case "mother":
                        // Same pattern as pregnant: with no date of birth the user is asked for it
                        // (ob_dob, type 3030), and with one set the user gets the child-growing
                        // login prompt (type 3000).
                        if (profile.getDob() == null || profile.getDob().isEmpty()) {
                            this.campaignId = "ob_dob";
                            this.title = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_notification_welcome_father) :
                                    context.getString(R.string.text_notification_welcome_mother);
                            this.body = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_notification_welcome_father_body) :
                                    context.getString(R.string.text_notification_welcome_mother_body);
                            this.imageResId = R.drawable.baby_loosemotion_remedies;
                            this.notificationType = 3030;
                            this.action_button_1 = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_lets_start_father) :
                                    context.getString(R.string.text_lets_start);
                            break;
                        } else {
                            this.campaignId = "ob_login_mother";
                            this.title = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_notification_child_growing_title_father) :
                                    context.getString(R.string.text_notification_child_growing_title);
                            this.body = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_notification_child_growing_body_father) :
                                    context.getString(R.string.text_notification_child_growing_body);
                            this.notificationType = 3000;
                            this.action_button_1 = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                                    context.getString(R.string.text_login_now_father) :
                                    context.getString(R.string.text_login_now);
                            this.imageResId = R.drawable.mother_onboarding_notif;
                            break;

                        }
                    default:
                        break;
                }
            } else {
                // With no saved profile an empty one is created so the gender checks below can
                // run, and its gender picks the wording the same way a saved profile's would.
                if (profile == null) profile = new TempOnboardingData();
                // The status is matched in order: "login", then "gender", then empty; anything
                // else falls to ob_stage.
                if (((AppPreferences) session).getOnboardingStatus().equals("login")) {
                    this.campaignId = "ob_login_olduser";
                    this.title = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                            context.getString(R.string.text_notification_welcome_to_mylo_title_father) :
                            context.getString(R.string.text_notification_welcome_to_mylo_title);
                    this.body = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                            context.getString(R.string.text_notififcation_continue_motherhood_journey_father) :
                            context.getString(R.string.text_notififcation_continue_motherhood_journey);
                    this.notificationType = 3000;
                    this.action_button_1 = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                            context.getString(R.string.text_login_now_father) :
                            context.getString(R.string.text_login_now);
                } else if (((AppPreferences) session).getOnboardingStatus().equals("gender")) {
                    this.campaignId = "ob_role";
                    this.title = context.getString(R.string.text_notification_role_title);
                    this.body = context.getString(R.string.text_notification_role_Body);
                    this.notificationType = 3000;
                    this.action_button_1 = context.getString(R.string.text_notification_role_action);
                    // This second assignment overrides the 3000 above, so ob_role posts with type
                    // 3190.
                    this.notificationType = 3190;
                } else if (((AppPreferences) session).getOnboardingStatus().isEmpty()) {
                        // Gender is not checked here: the language prompt always uses the father
                        // title and action text, type 27 and no image.
                        this.campaignId = "ob_language";
                        this.title = context.getString(R.string.text_notification_welcome_to_mylo_title_father);
                        this.body = context.getString(R.string.text_notification_language);
                        this.notificationType = 27;
                        this.action_button_1 = context.getString(R.string.text_lets_go_father);
                }  else {
                    this.campaignId = "ob_stage";
                    this.title = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                            context.getString(R.string.text_notification_welcome_to_mylo_title_father) :
                            context.getString(R.string.text_notification_welcome_to_mylo_title);
                    this.body = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                            context.getString(R.string.text_notification_onboarding_body_father) :
                            context.getString(R.string.text_notification_onboarding_body);
                    this.notificationType = 27;
                    this.action_button_1 = (profile.getUserGender() != null && profile.getUserGender().equals("male")) ?
                            context.getString(R.string.text_lets_go_father) :
                            context.getString(R.string.text_lets_go);
                }
            }

            // Every branch posts with the same fixed id 1221 and channel, as an in-app
            // notification with showInNc false, persistence on and grouping off.
            NotificationData data = new NotificationData();
            data.setTitle(title);
            data.setBody(body);
            data.setImageResId(imageResId);
            data.setAction_button1(action_button_1);
            data.setAction_button2(action_button_2);
            data.setInAppNotification(true);
            data.setShowInNc(false);
            data.setNotificationChannelId("mylo_onboarding_notification_channel");
            data.setNotificationType(notificationType);
            data.setNotificationType2(notificationType2);
            data.setPersistence(true);
            data.setCampaignId(campaignId);
            data.setNotificationId(1221);
            data.setInGroup(false);
            NotificationDispatcher manager = new NotificationDispatcher(context);
            manager.handleNotification(data);
            // The analytics event is named after the chosen campaign id; for example, the ob_lmp
            // branch logs "ob_lmp", and an unknown stage logs an empty name.
            String eventName = this.campaignId;
            ((AnalyticsTracker) analytics).trackInAppNotificationReceived(eventName, "code", false);
            // Success is returned whatever the dispatcher does with the data; an exception from it
            // is not caught here.
            return ListenableWorker.Result.success();
        }

    }
    /**
     * Returns the current pregnancy week with an English ordinal suffix, or "Xth" when dueDate is
     * null, getPregnancyTime returns null or the week is not above 0. The suffix comes from a
     * fixed case list: 1, 21, 31 and 41 take "st"; 2, 22, 32 and 42 take "nd"; 3, 23, 33 and 43
     * take "rd"; everything else takes "th". So week 22 takes the "nd" branch, while 11, 12 and 13
     * fall to "th".
     */
    public final String weekOrdinal(String dueDate) {
        // Fallback kept when any check below fails, so callers always get a non-null string.
        String ordinalWeek = "Xth";
        if (dueDate != null) {
            PregnancyTime pregnancyTime = CommonHelper.getPregnancyTime(getApplicationContext());
            if (pregnancyTime != null) {
                if (pregnancyTime.getWeek() > 0) {
                    String weekNumber = pregnancyTime.getWeek() + "";
                    weekNumber = weekNumber.trim();
                    StringBuilder ordinalWeekBuilder = CommonHelpers.newBuilderFrom(weekNumber);
                    // parseInt cannot fail here, because weekNumber was built from an int.
                    switch (Integer.parseInt(weekNumber)) {
                        case 1:
                        case 21:
                        case 31:
                        case 41:
                            ordinalWeekBuilder.append("st");
                            break;
                        case 2:
                        case 22:
                        case 32:
                        case 42:
                            ordinalWeekBuilder.append("nd");
                            break;
                        case 3:
                        case 23:
                        case 33:
                        case 43:
                            ordinalWeekBuilder.append("rd");
                            break;
                        default:
                            ordinalWeekBuilder.append("th");
                            break;
                    }
                    ordinalWeek = ordinalWeekBuilder.toString();
                }
            }
        }
        return ordinalWeek;
    }

}
