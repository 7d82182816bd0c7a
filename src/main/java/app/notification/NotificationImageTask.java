package app.notification;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import in.landeno.pregnancy.baby.app.data.models.NotificationData;

import java.net.HttpURLConnection;
import java.net.URL;

import app.notifications.cache.NotificationCallback;

/**
 * NotificationImageTask - Loads the image of a notification in the background
 * and hands the result to the NotificationDispatcher on its main handler.
 * The taskType integer decides the execution path:
 *   0 - download the thumbnail URL
 *   1 - load the notification image through the dispatcher
 *   2 - fallback of task 0, without an image
 *   3 - fallback of task 1, without an image
 */
public final class NotificationImageTask implements Runnable {

    public final int taskType;
    public final NotificationDispatcher notifier;
    public final NotificationData notificationData;
    public final NotificationCallback callback;

    // Constructor variant 1: (Notifier, Data, Callback, int)
    public NotificationImageTask(NotificationDispatcher notifier, NotificationData notificationData,
                          NotificationCallback callback, int taskType) {
        // Both constructors set the same four fields. Only the parameter order differs, so either
        // one gives the same task.
        this.taskType = taskType;
        this.notifier = notifier;
        this.notificationData = notificationData;
        this.callback = callback;
    }

    // Constructor variant 2: (Notifier, Callback, Data, int)
    public NotificationImageTask(NotificationDispatcher notifier, NotificationCallback callback,
                          NotificationData notificationData, int taskType) {
        this.taskType = taskType;
        this.notifier = notifier;
        this.callback = callback;
        this.notificationData = notificationData;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: {
                // Task 0: Fetch remote thumbnail from URL, then deliver to main thread
                NotificationDispatcher notifier = this.notifier;
                NotificationData notificationData = this.notificationData;
                NotificationCallback callback = this.callback;
                // Results and fallbacks are always posted to this handler rather than run inline.
                // Tasks 2 and 3 and ImageDeliveryTask therefore run on that handler's thread, not
                // on the loading thread.
                Handler mainHandler = NotificationDispatcher.mainHandler;
                try {
                    // A null or malformed thumbnail URL or any network error ends in the catch and
                    // switches to task 2. If the stream cannot be decoded, BitmapFactory returns
                    // null without throwing, and that null still goes to ImageDeliveryTask, not to
                    // the fallback.
                    HttpURLConnection connection = (HttpURLConnection) new URL(notificationData.getThumbnail()).openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                    mainHandler.post(new ImageDeliveryTask(notifier, bitmap, callback, notificationData, 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    // The fallback is posted too, so the image-less notification is built on the
                    // same thread as the normal path.
                    mainHandler.post(new NotificationImageTask(notifier, callback, notificationData, 2));
                }
                break;
            }
            case 1: {
                // Task 1: Load the notification image, then deliver to main thread
                NotificationDispatcher notifier = this.notifier;
                NotificationData notificationData = this.notificationData;
                NotificationCallback callback = this.callback;
                Handler mainHandler = NotificationDispatcher.mainHandler;
                try {
                    // Any exception from loading the image, not only a missing resource, leads to
                    // task 3.
                    Bitmap bitmap = notifier.loadBitmap(notificationData.getImageResId(), notificationData.getImage());
                    mainHandler.post(new ImageDeliveryTask(notifier, bitmap, callback, notificationData, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.post(new NotificationImageTask(notifier, callback, notificationData, 3));
                }
                break;
            }
            case 2: {
                // Task 2: Fallback of task 0 - post notification without image
                NotificationCallback callback = this.callback;
                NotificationData notificationData = this.notificationData;
                NotificationDispatcher notifier = this.notifier;
                notifier.postNotification(null, callback, notificationData);
                break;
            }
            // Every taskType other than 0, 1 and 2 takes this path, not only 3.
            default: {
                // Task 3: Fallback of task 1 - build styled notification without image
                NotificationCallback callback = this.callback;
                NotificationData notificationData = this.notificationData;
                NotificationDispatcher notifier = this.notifier;
                notifier.buildStyledNotification(null, callback, notificationData);
                break;
            }
        }
    }
}
