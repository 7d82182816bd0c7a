/*
 * Runs on the main thread to hand a loaded bitmap to NotificationDispatcher. NotificationImageTask
 * posts it through NotificationDispatcher.mainHandler: taskType 0 follows a thumbnail download,
 * and 1 follows loadBitmap. The bitmap may be whatever BitmapFactory.decodeStream returned,
 * including null. The fields only carry the arguments for that one dispatcher call.
 */
package app.notification;

import android.graphics.Bitmap;

import in.landeno.pregnancy.baby.app.data.models.NotificationData;

import app.notifications.cache.NotificationCallback;

/**
 * ImageDeliveryTask - Simple Runnable that delivers a loaded Bitmap
 * back to the NotificationDispatcher on the main thread.
 */
public final class ImageDeliveryTask implements Runnable {

    public final int taskType;
    public final NotificationDispatcher notifier;
    public final Bitmap bitmap;
    public final NotificationCallback callback;
    public final NotificationData notificationData;

    public ImageDeliveryTask(NotificationDispatcher notifier, Bitmap bitmap,
                      NotificationCallback callback, NotificationData notificationData, int taskType) {
        this.taskType = taskType;
        this.notifier = notifier;
        this.bitmap = bitmap;
        this.callback = callback;
        this.notificationData = notificationData;
    }

    @Override
    public void run() {
        // Only 0 selects postNotification; 1 and any other value reach buildStyledNotification.
        // NotificationImageTask's fallback cases 2 and 3 call the same two methods with a null
        // bitmap.
        switch (taskType) {
            case 0:
                NotificationCallback callback = this.callback;
                NotificationData notificationData = this.notificationData;
                NotificationDispatcher notifier = this.notifier;
                notifier.postNotification(bitmap, callback, notificationData);
                break;
            default:
                NotificationCallback callback2 = this.callback;
                NotificationData notificationData2 = this.notificationData;
                NotificationDispatcher notifier2 = this.notifier;
                notifier2.buildStyledNotification(bitmap, callback2, notificationData2);
                break;
        }
    }
}
