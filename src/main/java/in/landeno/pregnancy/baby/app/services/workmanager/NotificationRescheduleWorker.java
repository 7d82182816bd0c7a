/*
 * Hands a notification-cache task to NotificationCacheManager's shared executor and reports
 * success at once. The constructor resolves the analytics helper and the NotificationCacheManager
 * from the application's singleton component. It then switches the resource configuration and the
 * process default locale to the app's chosen locale if they differ. doWork wraps this worker in a
 * SwitchingCallback and passes it, with the manager, to a SwitchingRunnable on
 * NotificationCacheManager.EXECUTOR.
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

import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;

import runnables.SwitchingRunnable;

import java.util.List;
import java.util.Locale;

import app.notifications.cache.NotificationCacheManager;

import app.analytics.FirebaseAnalyticsUtil;

import app.dispatch5.SwitchingCallback;

import app.component.SingletonComponentImpl;

import app.launch.AppEntryPoint;

public class NotificationRescheduleWorker extends Worker {
    public List pendingItems;
    public final NotificationCacheManager taskExecutor;
    public final FirebaseAnalyticsUtil analytics;
    public final Context context;

    public NotificationRescheduleWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        // The lookup uses the application context, so the app-wide component is found whichever
        // context WorkManager supplies.
        SingletonComponentImpl component = (SingletonComponentImpl)  ServiceLocator.getEntryPoint(context.getApplicationContext(), AppEntryPoint.class);
        this.analytics = component.getCache();
        this.taskExecutor = (NotificationCacheManager) component.notificationCacheManagerProvider.get();
        Locale locale = CallbackDispatcher.getAppLocale(context);
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        // Only a mismatch triggers the update. Locale.setDefault changes the default for the whole
        // process, not just this worker's resources.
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
            SwitchingCallback callback = new SwitchingCallback(
                    this ,
                    5);
            NotificationCacheManager manager = this.taskExecutor;
            // The success returned below does not depend on what this task does, because doWork
            // neither waits for it nor checks its outcome.
            NotificationCacheManager.EXECUTOR.execute(new SwitchingRunnable(14, manager, callback));

        return ListenableWorker.Result.success();
    }
}
