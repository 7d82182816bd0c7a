/*
 * Applies top strip and tab badge remote config to preferences and schedules a worker for the
 * strip's visible time. Creating the service queues a TaskRunner on a static single-thread
 * executor. applyRemoteConfig reads each key of the given JSONObject independently, so a missing
 * or malformed key skips only its own section while the rest still apply. Gson and WorkManager
 * failures are recorded in Crashlytics instead of propagating. Finally the method marks the
 * process as executed in preferences, whichever sections succeeded.
 */
package in.landeno.pregnancy.baby.app.services;

import kotlin.collections.CollectionsKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.payload.EmptyMarker;
import app.network2.ApiService;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.dispatch2.TaskRunner;
import androidx.work.WorkManager;
import app.callbacks5.InjectedIntentService;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Constraints;
import androidx.work.NetworkType;

import com.google.gson.Gson;

import kotlin.collections.SetsKt;

import in.landeno.pregnancy.baby.app.data.models.remoteConfig.AppFooterTabCampaigns;
import in.landeno.pregnancy.baby.app.services.workmanager.TopStripNuxWorker;

import android.content.Intent;
import android.os.Build;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

public class TopStripDataLoadService extends InjectedIntentService {
    /**
     * Static, so work from every instance runs on one thread, in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public ApiService repository;
    public SharedPreferencesUtil preferences;

    public TopStripDataLoadService() {
        super(3);
    }

    @Override
    public final void onHandleIntent(Intent intent) {

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TaskRunner runnable =new TaskRunner(this,23);
        executor.execute(runnable);

    }

    /**
     * String sections must hold JSON text, which is parsed again with Gson. optString with a null
     * fallback returns null for absent keys, so both absent and empty values skip a section.
     */
    public static void applyRemoteConfig(TopStripDataLoadService serviceController, JSONObject jsonObject) {
        Type mapType = new TopStripMapTypeToken().getType();
        String screensJson = jsonObject.optString("screens", null);
        if (screensJson != null && !screensJson.isEmpty()) {
            try {
                // Parsed into a map of string keys to TopStripData values, as captured by
                // TopStripMapTypeToken. The EmptyMarker event is posted only after both the parse
                // and the store succeed.
                HashMap parsed = (HashMap) new Gson().fromJson(screensJson, mapType);
                ((AppPreferences) serviceController.preferences).setTopStripDataMap(parsed);
                // Notify subscribers that the top strip data was updated
                EmptyMarker event = new EmptyMarker();
                EventBus.getDefault().post(event);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Parse tab_badge campaign data
        Type tabBadgeType = new AppFooterTabTypeToken().getType();
        String tabBadgeJson = jsonObject.optString("tab_badge", null);
        if (tabBadgeJson != null && !tabBadgeJson.isEmpty()) {
            try {
                // A parse or cast failure skips setTabBadgeData, leaving the stored tab badge data
                // unchanged.
                AppFooterTabCampaigns parsed = (AppFooterTabCampaigns) new Gson().fromJson(tabBadgeJson, tabBadgeType);
                ((AppPreferences) serviceController.preferences).setTabBadgeData(parsed);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Parse session counts for the NUX strip and the tab badge
        int nuxSessions = jsonObject.optInt("sessions", -1);
        // The -1 fallback stands for an absent or non-numeric value; zero is a valid count and is
        // stored.
        if (nuxSessions >= 0) {
            ((AppPreferences) serviceController.preferences).setNuxSessionData(nuxSessions);
            ((AppPreferences) serviceController.preferences).setUserSessionData(1);
        }
        
        // Handled like sessions: either count, when present, also sets the user session data to 1.
        int tabBadgeSession = jsonObject.optInt("tab_badge_session", -1);
        if (tabBadgeSession >= 0) {
            ((AppPreferences) serviceController.preferences).setTabBadgeSession(tabBadgeSession);
            ((AppPreferences) serviceController.preferences).setUserSessionData(1);
        }

        // Parse stages array from remote config
        String stagesJson = jsonObject.optString("stages", null);
        if (stagesJson != null && !stagesJson.isEmpty()) {
            try {
                Type stagesType = new StringListTypeToken().getType();
                // Expects a JSON array of strings, as captured by StringListTypeToken.
                ArrayList stages = (ArrayList) new Gson().fromJson(stagesJson, stagesType);
                ((AppPreferences) serviceController.preferences).setNuxStageData(stages);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // visible_time: delay in minutes, stored as an absolute time and used to schedule a one-time worker
        int visibleTimeMinutes = jsonObject.optInt("visible_time", 0);
        // Only a positive number of minutes schedules anything; zero, negative or absent values
        // skip both the stored time and the worker.
        if (visibleTimeMinutes > 0) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            // Example: a visible_time of 30 read at 10:00 stores the millis for 10:30 under
            // NUX_VISIBLE_TIME and delays the worker by the same 30 minutes.
            cal.add(Calendar.MINUTE, visibleTimeMinutes);
            ((AppPreferences) serviceController.preferences).getContextEditor().putLong("NUX_VISIBLE_TIME", cal.getTimeInMillis()).apply();

            // The tag lets this request be found or cancelled by name through WorkManager.
            final String TAG_NUX = "top_strip_clear";
            OneTimeWorkRequest.Builder oneTimeWorkRequest = new OneTimeWorkRequest.Builder(TopStripNuxWorker.class).addTag(TAG_NUX);
            LinkedHashSet requiredTriggers = new LinkedHashSet<>();
            // The content URI trigger set is empty on every API level, so the worker has no
            // trigger requirements.
            Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(requiredTriggers) : SetsKt.emptySet();
            // No network, charging, idle, battery or storage requirements, so only the initial
            // delay holds the worker back.
            Constraints constraints = new Constraints(NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, triggers);
            oneTimeWorkRequest.setConstraints(constraints);
            final OneTimeWorkRequest workRequest = oneTimeWorkRequest.setInitialDelay(visibleTimeMinutes, TimeUnit.MINUTES).build();
            // The worker class receives preferences through a static field, set before enqueueing
            // so it is already assigned when the worker runs.
            TopStripNuxWorker.preferences = serviceController.preferences;
            try {
                // WorkManager.getInstance throws IllegalStateException when WorkManager is not
                // initialized; that case is recorded and scheduling is skipped.
                WorkManager.getInstance(serviceController.getApplicationContext()).enqueue(workRequest);
            } catch (IllegalStateException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        ((AppPreferences) serviceController.preferences).setNuxApiProcess("executed");
    }



}
