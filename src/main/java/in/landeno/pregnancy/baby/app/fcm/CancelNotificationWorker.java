package in.landeno.pregnancy.baby.app.fcm;

import app.suspend.p_2;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.notify.NotificationBuilder;

public class CancelNotificationWorker extends Worker {

    public CancelNotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public p_2 doWork() {
        // Initialize the notification manager and cancel the notification
        int notificationId = getInputData().getInt("notificationId", 0);
        Context context = getApplicationContext();
        NotificationBuilder manager = new NotificationBuilder(context);
        // A missing "notificationId" input falls back to 0, so this then cancels the notification
        // with id 0.
        manager.cancel(notificationId, null);

        return p_2.a();
    }
}
