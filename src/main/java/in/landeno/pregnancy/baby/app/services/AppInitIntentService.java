/*
 * Runs startup work in a background intent service. It initialises the app context, copies profile
 * values from PreferenceManager into analytics attributes through attributeTracker, and posts a
 * pregnancy or baby reminder task to the main thread. It then resets daily notification-dismiss
 * state when the calendar day has changed, schedules notifications and syncs content. After that
 * it enables the boot-complete receiver and, on Android P and newer, gives WebView a data
 * directory suffix in secondary processes. The three public fields are used without null checks,
 * so they must be assigned before onHandleIntent runs. Nested try blocks print failures and let
 * later stages continue.
 */
package in.landeno.pregnancy.baby.app.services;

import analytics.AttributeTracker;
import appinit.BabyReminderTask;
import appinit.BaseIntentService;
import appinit.PregnancyReminderTask;
import json.JsonConverter;
import prefs.NotificationPrefs;
import storage.StorageProvider;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import com.google.gson.Gson;

import in.landeno.pregnancy.baby.app.broadcasts.BootCompleteReceiver;
import in.landeno.pregnancy.baby.app.data.models.DismissedNotificationData;
import in.landeno.pregnancy.baby.app.data.models.NotificationDismissed;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.utils.NotificationScheduler;
import in.landeno.pregnancy.baby.app.utils.PreferenceManager;
import in.landeno.pregnancy.baby.app.utils.AppContextInitializer;
import in.landeno.pregnancy.baby.app.utils.ContentSyncHelper;
import in.landeno.pregnancy.baby.app.utils.NetworkInfoUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class AppInitIntentService extends BaseIntentService {

    public static final int NO_FLAGS = 0;

    /**
     * Collaborators assigned from outside this class; resetDailyDismissCount and onHandleIntent
     * call them directly.
     */
    public AttributeTracker attributeTracker;
    public NotificationPrefs notificationPrefs;
    public StorageProvider storageProvider;

    public AppInitIntentService(){
        super(0);
    }

    /**
     * Compares calendar days rather than elapsed time: the stored reset time and the current time
     * are both formatted as dd-MM-yyyy in the default timezone. For example, a reset at 23:50 and
     * a call at 00:10 the next day give different strings, so the reset runs after only twenty
     * minutes. On the same day nothing changes.
     */
    public final void resetDailyDismissCount() {
        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

        // Give it a timezone
        sdf.setTimeZone(TimeZone.getDefault());

        String currentDate = sdf.format(notificationPrefs.getDailyResetTime());

        String latestDate = sdf.format(System.currentTimeMillis());

        if (!currentDate.equalsIgnoreCase(latestDate)) {
            // Storing the current time as the new reset time makes every later call on the same
            // day a no-op. The prompt and reminder flags are re-enabled and the dismissed-today
            // flag is cleared.
            notificationPrefs.setDailyResetTime(System.currentTimeMillis());
            notificationPrefs.setDailyPromptEnabled(true);
            notificationPrefs.setReminderEnabled(true);
            notificationPrefs.setDismissedToday(false);
            NotificationDismissed notificationDismissed;

            // The value under this key is a JSON-serialised NotificationDismissed; a null or empty
            // value starts from a fresh object.
            String dismissedNotificationMap = storageProvider.getKeyValueStore().get("dismissed_notification_count");
            if (dismissedNotificationMap != null && !dismissedNotificationMap.isEmpty()) {
                notificationDismissed = JsonConverter.fromJson(NotificationDismissed.class, dismissedNotificationMap);
            } else {
                notificationDismissed = new NotificationDismissed();
            }

            DismissedNotificationData notificationData;
            // The same string is also used as the key inside the map. An existing entry is reused
            // with its time set to now and its count set to 0; otherwise a new entry is created
            // with the same values.
            if (notificationDismissed.getDismissedNotificationMap().containsKey("dismissed_notification_count")) {
                DismissedNotificationData dismissedNotificationData = notificationDismissed.getDismissedNotificationMap().get("dismissed_notification_count");
                dismissedNotificationData.setLastDismissedTime(System.currentTimeMillis());
                dismissedNotificationData.setDismissCount(0);
                notificationData = dismissedNotificationData;
            } else {
                notificationData = new DismissedNotificationData(System.currentTimeMillis(), 0);
            }

            notificationDismissed.getDismissedNotificationMap().put("dismissed_notification_count", notificationData);

            // The whole object is written back under the same key, so other entries already in the
            // map are kept.
            storageProvider.getKeyValueStore().put("dismissed_notification_count", new Gson().toJson(notificationDismissed, NotificationDismissed.class));

            // The notifications-enabled flag is cleared as the last step of the daily reset.
            notificationPrefs.setNotificationsEnabled(false);

        }
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        try {

            try {

                // All initialisation, attribute tracking and scheduling below runs only when an
                // application context is available.
                if (getApplicationContext() != null) {

                    AppContextInitializer.init(getApplicationContext().getApplicationContext());


                    // These defaults are the literal string "null". If reading preferences throws
                    // partway, the attributes set after the inner catch still get a value, and any
                    // values read before the failure are kept.
                    String email = "null";
                    String overallStage = "null";
                    String backendUserId = "null";
                    String username = "null";
                    String userIdLastDigit = "null";

                    try {
                        email = PreferenceManager.Companion.forContext(getApplicationContext()).getEmail();
                        overallStage = PreferenceManager.Companion.forContext(getApplicationContext()).getOverallStage();
                        backendUserId = PreferenceManager.Companion.forContext(getApplicationContext()).getString(PreferenceManager.PrefKey.USER_ID);

                        //check for pregnant or baby
                        if (!overallStage.isEmpty()) {

                            // Pregnancy is checked first, so a profile that is both pregnant and
                            // baby-born gets the pregnancy reminder and a due_date value. In every
                            // branch both due_date and baby_dob are set, with the unused one as
                            // "null".
                            boolean isPregnant = PreferenceManager.Companion.forContext(getApplicationContext()).isPregnant();

                            if (isPregnant) {
                                // Runs the reminder task on the main thread after a second
                                new Handler(Looper.getMainLooper()).postDelayed(new PregnancyReminderTask(this), 1000);
                                attributeTracker.setAttribute("due_date", PreferenceManager.Companion.forContext(getApplicationContext()).getString(PreferenceManager.PrefKey.DUE_DATE));
                                attributeTracker.setAttribute("baby_dob", "null");

                            } else if (PreferenceManager.Companion.forContext(getApplicationContext()).isBabyBorn()) {
                                // Runs the reminder task on the main thread after a second
                                new Handler(Looper.getMainLooper()).postDelayed(new BabyReminderTask(this), 1000);
                                attributeTracker.setAttribute("due_date", "null");
                                attributeTracker.setAttribute("baby_dob", PreferenceManager.Companion.forContext(getApplicationContext()).getString(PreferenceManager.PrefKey.DATE_OF_BIRTH));
                            } else {
                                attributeTracker.setAttribute("due_date", "null");
                                attributeTracker.setAttribute("baby_dob", "null");
                            }

                        }

                        // An empty first-install date is reported as "null" instead of an empty
                        // string.
                        String firstInstallDate = PreferenceManager.Companion.forContext(getApplicationContext()).getFirstInstallDate();
                        if (!firstInstallDate.isEmpty()) {
                            attributeTracker.setAttribute("first_install_date", PreferenceManager.Companion.forContext(getApplicationContext()).getFirstInstallDate());
                        } else {
                            attributeTracker.setAttribute("first_install_date", "null");
                        }
                        username = PreferenceManager.Companion.forContext(getApplicationContext()).getUsername();
                        // Keeps only the last decimal digit of the user id as a string; for
                        // example, 12345 gives "5".
                        userIdLastDigit = "" + PreferenceManager.Companion.forContext(getApplicationContext()).getUserId() % 10;

                        // When both isPregnant and isBabyBorn are true, the second block
                        // overwrites role, so father or mother wins. When neither is true, role is
                        // not set at all.
                        if (PreferenceManager.Companion.forContext(getApplicationContext()).isPregnant()) {
                            if (PreferenceManager.Companion.forContext(getApplicationContext()).isMale()) {
                                attributeTracker.setAttribute("role", "husband");
                            } else {
                                attributeTracker.setAttribute("role", "wife");
                            }
                        }

                        if (PreferenceManager.Companion.forContext(getApplicationContext()).isBabyBorn()) {
                            if (PreferenceManager.Companion.forContext(getApplicationContext()).isMale()) {
                                attributeTracker.setAttribute("role", "father");
                            } else {
                                attributeTracker.setAttribute("role", "mother");
                            }
                        }

                        // Any profile for which isMale is false is reported as female.
                        if (PreferenceManager.Companion.forContext(getApplicationContext()).isMale()) {
                            attributeTracker.setAttribute("gender", "male");
                        } else {
                            attributeTracker.setAttribute("gender", "female");
                        }

                        ResponseLoginData loginData = PreferenceManager.Companion.forContext(getApplicationContext()).loginData;
                        // A missing login record is reported as level -1; otherwise the level is
                        // stringified, so level 3 becomes "3".
                        int level = loginData != null ? loginData.getLevel() : -1;
                        attributeTracker.setAttribute("community_level",""+level);

                    } catch (Exception exception) {
                        // A failure here is only printed, so the attributes below are still sent
                        // with whatever values were gathered.
                        exception.printStackTrace();
                    }

                    // These attributes are set whether or not the preference block succeeded.
                    attributeTracker.setAttribute("email", email);
                    attributeTracker.setAttribute("overall_stage", overallStage);
                    attributeTracker.setAttribute("backend_user_id", backendUserId);
                    attributeTracker.setAttribute("user_id_last_digit", userIdLastDigit);
                    attributeTracker.setAttribute("context_device_id", Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    attributeTracker.setAttribute("network_type", NetworkInfoUtils.getNetworkType(getApplicationContext()));
                    attributeTracker.setAttribute("username", username);


                    // The daily reset runs before notification scheduling and content sync. All
                    // three share the outer try with the attribute calls above, so an exception
                    // from those calls skips them.
                    resetDailyDismissCount();
                    NotificationScheduler.scheduleNotifications(getApplicationContext());
                    ContentSyncHelper.syncContent(getApplicationContext());

                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // The boot receiver is enabled even when initialisation failed, because this code sits
            // outside the inner try. DONT_KILL_APP stops the component state change from killing
            // the running process.
            Context context = getApplicationContext();
            ComponentName receiver = new ComponentName(context, BootCompleteReceiver.class);
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            // WebView.setDataDirectorySuffix only exists from API 28. It must be called before
            // WebView is used in a process, and separate processes need distinct WebView data
            // directories.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = null;

                Context context = getApplicationContext();

                if (context != null) {
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    if (am != null && am.getRunningAppProcesses() != null) {
                        // Finds the current process name by matching its pid among the running app
                        // processes. processName stays null when the list is unavailable or has no
                        // match.
                        for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
                            if (processInfo.pid == android.os.Process.myPid()) {
                                processName = processInfo.processName;
                                break;
                            }
                        }
                    }
                }

                // The main process is named after the package and keeps the default directory. Any
                // other process uses its own name as the suffix.
                if (!getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }


    }


}
