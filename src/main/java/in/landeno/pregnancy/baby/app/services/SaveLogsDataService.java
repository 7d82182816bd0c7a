/*
 * Queues a TaskRunner job on a shared single-thread executor each time the service is created;
 * onHandleIntent does no work.
 */
package in.landeno.pregnancy.baby.app.services;

import android.content.Intent;

import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import app.dispatch2.TaskRunner;
import app.callbacks5.InjectedIntentService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SaveLogsDataService extends InjectedIntentService {

    /**
     * Shared by all instances, so jobs from repeated service creations run one at a time, in
     * order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public ApiService repository;
    public SharedPreferencesUtil preferences;

    public SaveLogsDataService() {
        super(2);
    }

    @Override
    public final void onHandleIntent(Intent intent) {

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TaskRunner runnable =new TaskRunner(this,22);
        executor.execute(runnable);
    }
}
