/*
 * Re-arms the app's local reminders each time this work runs and always returns success. Users
 * with a stored guid get the user, content, tracker, engagement, daily, local-notification and
 * weekly schedules, and everyone gets the general and app reminders.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import androidx.work.ListenableWorker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import utilities.AppUtils;

import app.util3.AppHelpers;

public class LocalNotificationWorker extends Worker {

    public LocalNotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public final ListenableWorker.Result doWork() {
        Context context = getApplicationContext();

        ListenableWorker.Result result = ListenableWorker.Result.success();


        // check if hasGuid
        if (SessionManager2.getInstance(context).hasGuid()) {
            // Runs only when a guid is stored, so before that only the two calls after this block
            // run.
            AppHelpers.scheduleUserReminders(context);
            AppHelpers.scheduleContentReminders(context);
            AppHelpers.scheduleTrackerReminders(context);
            AppHelpers.scheduleEngagementReminders(context);
            AppHelpers.scheduleDailyReminders(context);
            AppUtils.scheduleLocalNotifications(context,false,false);
            AppHelpers.scheduleWeeklyReminders(context);
        }

        AppHelpers.scheduleGeneralReminders(context);
        AppHelpers.scheduleAppReminders(context);


        return result;
    }
}
