/*
 * Posts a one-off reminder notification for an upcoming live video session, using a reminder saved
 * as JSON under "snippet_data" in encrypted preferences, then clears that saved reminder and
 * records analytics. The constructor takes the preferences store, an ApiService and the analytics
 * helper from the app's singleton component. doWork applies the app locale, reads and parses the
 * saved reminder, and builds a title and a subtitle chosen by the user's language. It then calls
 * showNotification and after it logReceivedEvent. Every path that gets past the locale step
 * returns success, including a missing reminder and any caught exception.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import androidx.work.ListenableWorker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.iid.InstanceID;

import app.network2.ApiService;

import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.ui.activity.LiveVideoSessionActivity;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.prefs.EncryptedPrefs;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.notification.NotificationDispatcher;

import app.component.SingletonComponentImpl;

import app.launch.AppEntryPoint;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;

import reminders.ReminderData;

import app.dates.CommonUtils;

public class LiveSessionNotificationJobService extends Worker {

    /**
     * Built once per worker instance and used only at the start of doWork, so the app's chosen
     * locale is in place before any text is produced.
     */
    public final CallbackDispatcher localeHelper = new CallbackDispatcher(12);

    public final SharedPreferencesUtil sessionStore;
    public final ApiService notifier;
    public final FirebaseAnalyticsUtil analytics;

    public LiveSessionNotificationJobService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        // All three fields are filled here from the application's singleton component, so that
        // component must be set up before WorkManager creates this worker.
        SingletonComponentImpl component = (SingletonComponentImpl)  ServiceLocator.getEntryPoint(context, AppEntryPoint.class);
        this.sessionStore = component.getSession();
        this.notifier = component.getStore();
        this.analytics = component.getCache();
    }


    /**
     * Logs the received event with the instance id, the current time and the account email. Any
     * exception goes to Crashlytics instead of being thrown, so a logging failure never fails
     * the work.
     */
    public final void logReceivedEvent() {
        try {
            String title = "live_session_notification_received";
            String time = CommonUtils.formatNow(5);
            String instance_id = InstanceID.b(MyloApplication.getInstance(), null).a();

            Bundle bundle = new Bundle();
            bundle.putString("instance_id", instance_id);
            bundle.putString("time", time);
            bundle.putString("email", SessionManager2.getInstance(getApplicationContext()).getEmail());

            ((AnalyticsTracker) analytics).logEvent(title, bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Fills a NotificationData with the fixed id -41465497, which is also written into the intent
     * extra, plus the live-session campaign id, type 46 and the reminder's postId, and hands it to
     * a new NotificationDispatcher. reminderData must be non-null because its postId is read
     * directly.
     */
    public final void showNotification(Intent intent,
                                  ReminderData reminderData,
                                  String title , String message) {

        intent.putExtra("KEY_EXTRA_NOTIFICATION_ID", -41465497);
        NotificationData data = new NotificationData();
        data.setTitle(title);
        data.setBody(message);
        data.setShowCustomView(true);
        data.setInAppNotification(true);
        data.setShowInNc(true);
        data.setNotificationId(-41465497);
        data.setBackIntentHome(true);
        data.setCampaignId("live_session_notification");
        data.setDisplayPlayButton(true);
        data.setPostId(reminderData.postId);
        data.setNotificationType(46);
        NotificationDispatcher dispatcher = new NotificationDispatcher(getApplicationContext());
        dispatcher.handleNotification(data);


        ((AppPreferences) sessionStore).setSnippetData(null);
        // A fresh AnalyticsTracker on the application context records the in-app receipt under the
        // same campaign id, while the injected analytics field is used separately in
        // logReceivedEvent.
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(getApplicationContext());
        analyticsTracker.trackInAppNotificationReceived("live_session_notification", "code", false);

    }

    @NonNull
    @Override
    public final ListenableWorker.Result doWork() {
        // One success result serves every return below, so neither missing data nor a caught
        // exception makes WorkManager see a failure.
        ListenableWorker.Result result = ListenableWorker.Result.success();
        // This runs outside the try block, so an exception here reaches WorkManager instead of
        // Crashlytics.
        localeHelper.applyLocale(getApplicationContext());
        try {
            Context appContext = ((AppPreferences) sessionStore).context;
            String snippetJson = null;
            // A failure while opening or reading the encrypted preferences is swallowed and leaves
            // snippetJson null, which the parse below turns into a null reminder.
            try {
                snippetJson = EncryptedPrefs.getEncryptedPrefs(appContext, "snippet_data").getString("snippet_data", null);
            } catch (Exception ignored) {
            }
            // Gson returns null for a null JSON string, so with no saved snippet the null check
            // below ends the work with success and nothing is shown.
            ReminderData reminderData = (ReminderData) AppPreferences.gson.fromJson(snippetJson, ReminderData.class);

            if (reminderData == null) {
                return result;
            }

            // A reminder without a session name is handled like no reminder: nothing is posted and
            // the saved snippet is not cleared.
            if (reminderData.sessionName == null) {
                return result;
            }

            // The tap target is built from the reminder's postId using the application instance
            // rather than the worker context.
            Intent intent = LiveVideoSessionActivity.createNotificationIntent(reminderData.postId, MyloApplication.getInstance());

            String title = "Live Session " + reminderData.sessionName;

            String subtitle = "Reminder! - 🔴 Live Session Starts in 1 Minute";

            // check language and update subtitle , title is in english only
            if(SessionManager2.getInstance(getApplicationContext()).getLanguageSettings().getLanguage_term() == Language.HINDI){
                // Reached only for Hindi; every other language keeps the English subtitle set
                // above.
                subtitle = "\ud83d\udd34 \u0932\u093e\u0907\u0935 \u0938\u0947\u0936\u0928 1 \u092e\u093f\u0928\u091f \u092e\u0947 \u0936\u0941\u0930\u0942 \u0939\u094b\u0928\u0947 \u091c\u093e \u0930\u0939\u093e \u0939\u0948";
            }

            if (title != null) {
                showNotification(intent,reminderData ,subtitle, title);
            }
            // Reached only if showNotification did not throw; an exception there skips this event
            // and goes to Crashlytics.
            logReceivedEvent();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return result;
    }
}
