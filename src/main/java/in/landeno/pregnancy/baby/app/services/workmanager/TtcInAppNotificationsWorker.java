/*
 * Shows cycle-based in-app notifications built from the user's stored period profile. The
 * constructor applies the app's locale to the application resources, reads the IS_9PM_JOB flag,
 * and builds a Period from the stored LMP date, cycle length and days since last period. It also
 * truncates today to midnight. doWork derives candidate dates from that Period (next period start,
 * LMP date, two-day steps from them, and fertile-window days) and passes each date, with a message
 * number, to notifyIfPeriodDay. That method dispatches only when the date is in the Period's date
 * lists and equals today.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import androidx.work.ListenableWorker;

import android.content.Context;
import android.content.res.Configuration;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.landeno.dalnolor.calendar.model.Period;
import com.landeno.dalnolor.calendar.util.PeriodUtilKt;

import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.data.models.firebase.ttcnotification.Notification;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.util.Calendar;
import java.util.Locale;

import app.component.SingletonComponentImpl;

import app.notification.NotificationDispatcher;

import app.analytics.AnalyticsTracker;

import app.dispatch9.TaskDispatcher;

import app.time.DateFormatter;

import app.launch.AppEntryPoint;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class TtcInAppNotificationsWorker extends Worker {

    public final Context context;

    public final FirebaseConfig firebaseConfig;

    /**
     * Stays null when any profile value is missing or not positive; doWork then returns Failure.
     */
    public Period period;

    public final Calendar today;


    /**
     * Taken from the input map; a missing or non-Boolean value counts as false.
     */
    public final boolean is9PmJob;


    public TtcInAppNotificationsWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        this.context = context;

        Context context1 = getApplicationContext();
        // Apply the app's locale
        Locale languageLocale = CallbackDispatcher.getAppLocale(context1);
        Configuration configuration = context1.getResources().getConfiguration();
        // Resources are updated only when their locale differs from the app locale.
        // Locale.setDefault also changes the process-wide default used by later formatting.
        if (!configuration.locale.equals(languageLocale)) {
            Locale.setDefault(languageLocale);
            configuration.locale = languageLocale;
            configuration.setLayoutDirection(languageLocale);
            context1.getResources().updateConfiguration(configuration, context1.getResources().getDisplayMetrics());
        }


        // Read once here; only messages 4 and 5 consult it, for the article buttons.
        firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().config;

        SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.get(context, AppEntryPoint.class);
        component.getPreferences();

        Object is = getInputData().getKeyValueMap().get("IS_9PM_JOB");
        is9PmJob = (is instanceof Boolean ? (boolean) is : false);

        String parsedLmpDate = SessionManager2.getInstance(context).getProfileField(
                AppConfigKeys.LMP);
        int m_cycle = SessionManager2.getInstance(context).getProfileIntField(AppConfigKeys.MCYCLE);
        int days_last_period = SessionManager2.getInstance(context).getProfileIntField(AppConfigKeys.DAYS_LAST_PERIOD);

        // For example, an empty LMP string or a cycle length of 0 leaves period null.
        if (!parsedLmpDate.isEmpty() && m_cycle > 0 && days_last_period > 0) {
            period = new Period(parsedLmpDate, m_cycle, days_last_period);
        }

        // Truncated to midnight so that the equals check in notifyIfPeriodDay can match.
        // Calendar.equals compares the exact instant, so a candidate carrying any time of day
        // never matches.
        today = Calendar.getInstance();
        DateFormatter.truncateToDay(today);
    }

    @Override
    public final ListenableWorker.Result doWork() {

        // Without a Period no date can be computed. Failure is final in WorkManager, so this run
        // is not retried.
        if (period == null)
            return new ListenableWorker.Result.Failure();

        // The 9 PM job checks only the day before the next period start, with message 1.
        if (is9PmJob) {
            final Calendar startDate09Pm = Calendar.getInstance();
            startDate09Pm.setTime(PeriodUtilKt.getNextPeriodStartDate(period));
            startDate09Pm.add(Calendar.DATE, -1);

            final Calendar lastPeriodDate09Pm = Calendar.getInstance();
            lastPeriodDate09Pm.setTime(PeriodUtilKt.getParsedLmpDate(period));
            lastPeriodDate09Pm.add(Calendar.DATE, -1);

            notifyIfPeriodDay(startDate09Pm, 1);

        } else {
            // Each branch below checks a candidate date and, if it equals today, shows its
            // numbered message.
            Calendar startDate = Calendar.getInstance();
            startDate.setTime(PeriodUtilKt.getNextPeriodStartDate(period));

            Calendar lastPeriodDate = Calendar.getInstance();
            lastPeriodDate.setTime(PeriodUtilKt.getParsedLmpDate(period));

            notifyIfPeriodDay(lastPeriodDate, 2);
            notifyIfPeriodDay(startDate, 2);

            // The offsets build up on the same two Calendar objects, moving them by 2, then 4,
            // then 6 days in total. For example, with a next start on the 20th, messages 2, 3, 4
            // and 5 are checked for the 20th, 22nd, 24th and 26th. At the +2 step only the
            // next-start date is checked.
            lastPeriodDate.add(Calendar.DATE, 2);
            startDate.add(Calendar.DATE, 2);

            notifyIfPeriodDay(startDate, 3);

            lastPeriodDate.add(Calendar.DATE, 2);
            startDate.add(Calendar.DATE, 2);

            notifyIfPeriodDay(lastPeriodDate, 4);
            notifyIfPeriodDay(startDate, 4);

            lastPeriodDate.add(Calendar.DATE, 2);
            startDate.add(Calendar.DATE, 2);

            notifyIfPeriodDay(lastPeriodDate, 5);
            notifyIfPeriodDay(startDate, 5);

            // The fertile-window checks also reuse one Calendar: with a first fertile day on the
            // 10th, message 6 is checked for the 10th, 7 for the 14th (+4), and 8 for the 15th (+1
            // more).
            Calendar firstFertileDay = Calendar.getInstance();
            firstFertileDay.setTime(PeriodUtilKt.getFirstFertileDay(period));

            notifyIfPeriodDay(firstFertileDay, 6);

            firstFertileDay.add(Calendar.DATE, 4);
            notifyIfPeriodDay(firstFertileDay, 7);

            firstFertileDay.add(Calendar.DATE, 1);
            notifyIfPeriodDay(firstFertileDay, 8);
        }

        // Success is returned even when no candidate matched today and nothing was shown.
        return ListenableWorker.Result.success();
    }


    /**
     * Dates are matched by the text of Date.toString, so the Period's lists must hold strings in
     * that same format. A candidate must be in the next-period list or the initial-period list and
     * also equal today.
     */
    public final void notifyIfPeriodDay(Calendar calendarDay, int notif_count) {
        if (PeriodUtilKt.getNextPeriodDateList(period).contains(calendarDay.getTime().toString()) ||
                PeriodUtilKt.getInitialPeriodDateList(period).contains(calendarDay.getTime().toString())) {

            if (today.equals(calendarDay)) //Because we dont want to launch notifs which is of yesterday or tommorow
            {
                NotificationData notificationData = new NotificationData();
                // Every message uses this channel, the campaign id ttc_notification_cta_N for both
                // campaign fields, in-app display, no notification-centre entry, and the same id
                // 6006.
                notificationData.setNotificationChannelId("mylo_ttc_notification_channel");

                notificationData.setCampaignId("ttc_notification_cta_" + notif_count);
                notificationData.setCampaignId2("ttc_notification_cta_" + notif_count);
                notificationData.setInAppNotification(true);


                notificationData.setShowInNc(false);
                notificationData.setNotificationId(6006);
                notificationData.setInGroup(false);

                FirebaseConfig firebaseConfig = this.firebaseConfig;

                // Callers pass only 1 to 8, and each case sets the title, body, buttons and types
                // for that message.
                switch (notif_count) {
                    case 1:
                        notificationData.setTitle(context.getString(R.string.text_ttc_title_notif_1));
                        notificationData.setBody(context.getString(R.string.text_ttc_body_notif_1));
                        notificationData.setAction_button1(context.getString(R.string.text_log_period));
                        notificationData.setNotificationType(42);
                        break;

                    case 2:
                        notificationData.setTitle(context.getString(R.string.text_ttc_title_notif_2));
                        notificationData.setBody(context.getString(R.string.text_ttc_body_notif_2));
                        notificationData.setAction_button1(context.getString(R.string.text_log_period));
                        notificationData.setNotificationType(42);
                        break;

                    case 3:
                        notificationData.setTitle(context.getString(R.string.text_ttc_title_notif_3));
                        notificationData.setBody(context.getString(R.string.text_ttc_body_notif_3));
                        notificationData.setAction_button1(context.getString(R.string.text_log_period));
                        notificationData.setNotificationType(42);
                        notificationData.setAction_button2(context.getString(R.string.report_pregnancy));
                        notificationData.setNotificationType2(43);
                        break;

                    case 4:
                        notificationData.setTitle(context.getString(R.string.text_ttc_title_notif_4));
                        notificationData.setBody(context.getString(R.string.text_ttc_body_notif_4));
                        notificationData.setNotificationType(42);
                        notificationData.setAction_button1(context.getString(R.string.text_yes));
                        // Reads the first configured article entry. A missing config or an empty
                        // list throws; the exception is recorded to Crashlytics and the message
                        // keeps only its first button.
                        try {
                            // Show the article button only when it is enabled in the config
                            if (((Notification) firebaseConfig.getTtc_notification_article().getNotification().get(0)).isEnabled()) {
                                notificationData.setAction_button2(context.getString(R.string.text_no));
                                notificationData.setNotificationType2(32);
                                notificationData.setPostId2(((Notification) firebaseConfig.getTtc_notification_article().getNotification().get(0)).getArticleId());
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        break;

                    case 5:
                        notificationData.setTitle(context.getString(R.string.text_ttc_title_notif_5));
                        // Message 5 is shown with an empty body.
                        notificationData.setBody("");
                        notificationData.setNotificationType(43);
                        notificationData.setAction_button1(context.getString(R.string.report_pregnancy));
                        // Same pattern as message 4, using the second article entry (index 1).
                        try {
                            if (((Notification) firebaseConfig.getTtc_notification_article().getNotification().get(1)).isEnabled())
                            {
                                notificationData.setAction_button2(context.getString(R.string.text_know_more));
                                notificationData.setNotificationType2(32);
                                notificationData.setPostId2(((Notification) firebaseConfig.getTtc_notification_article().getNotification().get(1)).getArticleId());
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        break;

                    case 6:
                        notificationData.setTitle(context.getString(R.string.text_ttc_title_notif_6));
                        notificationData.setBody(context.getString(R.string.text_ttc_body_notif_6));
                        notificationData.setNotificationType(41);
                        notificationData.setAction_button1(context.getString(R.string.text_record_your_body_temp));
                        break;

                    case 7:
                        notificationData.setTitle(context.getString(R.string.text_ttc_title_notif_7));
                        notificationData.setBody(context.getString(R.string.text_ttc_body_notif_7));
                        notificationData.setNotificationType(41);
                        notificationData.setAction_button1(context.getString(R.string.text_record_your_body_temp));
                        break;

                    case 8:
                        notificationData.setTitle(context.getString(R.string.text_ttc_title_notif_8));
                        notificationData.setBody(context.getString(R.string.text_ttc_body_notif_8));
                        notificationData.setNotificationType(41);
                        notificationData.setAction_button1(context.getString(R.string.text_record_your_body_temp));
                        break;
                }

                new NotificationDispatcher(context).handleNotification(notificationData);

                // The received event is logged after dispatch, with the same campaign id and
                // source "code".
                String campaignId = "ttc_notification_cta_" + notif_count;
                new AnalyticsTracker(getApplicationContext()).trackInAppNotificationReceived("" + campaignId, "code", false);
            }
        }
    }
}
