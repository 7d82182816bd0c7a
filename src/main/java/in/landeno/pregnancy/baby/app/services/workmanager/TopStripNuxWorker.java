/*
 * Resets top-strip and onboarding session state. If the app's process is running, doWork posts a
 * ClearStripEvent on the default EventBus. In every case it then clears the stored session
 * counters, strip data, offer order id, login strip, tab badge and stage data, and reports
 * success.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import androidx.work.ListenableWorker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.helpers.ServiceLocator;

import app.prefs.SharedPreferencesUtil;
import app.prefs.AppPreferences;

import app.payload.ClearStripEvent;

import app.launch.AppEntryPoint;

import app.component.SingletonComponentImpl;

import app.util.CommonUtils;
import org.greenrobot.eventbus.EventBus;


public class TopStripNuxWorker extends Worker {
    /**
     * Static, so each new worker replaces the instance shared by all of them. doWork casts it to
     * AppPreferences for the resets.
     */
    public static SharedPreferencesUtil preferences;

    public TopStripNuxWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.get(context, AppEntryPoint.class);
        preferences = component.getSession();
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // The event is posted only if a process named after the package is found running; the
        // preference resets below run either way.
        if (CommonUtils.isProcessRunning(getApplicationContext(), getApplicationContext().getPackageName())) {
            ClearStripEvent clearStripEvent = new ClearStripEvent();
            EventBus.getDefault().post(clearStripEvent);
        }
        ((AppPreferences) preferences).setNuxSessionData(0);
        ((AppPreferences) preferences).setTopStripDataMap(null);
        ((AppPreferences) preferences).setUserSessionData(0);
        ((AppPreferences) preferences).setOfferOrderId(null);
        ((AppPreferences) preferences).setLoginTopStripData(null);
        ((AppPreferences) preferences).setTabBadgeData(null);
        ((AppPreferences) preferences).setNuxStageData(null);
        return ListenableWorker.Result.success();
    }
}
