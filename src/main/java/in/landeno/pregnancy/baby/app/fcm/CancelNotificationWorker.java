/*
 * Runs as a WorkManager task that removes one shown notification, taking its id from the input key
 * "notificationId" (0 when absent), and always reports success.
 */
package in.landeno.pregnancy.baby.app.fcm;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.core.app.NotificationManagerCompat;

public class CancelNotificationWorker extends Worker {

    public CancelNotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        // Initialize the notification manager and cancel the notification
        int notificationId = getInputData().getInt("notificationId", 0);
        Context context = getApplicationContext();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // A null tag matches only a notification that was posted under this id without a tag.
        manager.cancel(null, notificationId);

        return Result.success();
    }
}
