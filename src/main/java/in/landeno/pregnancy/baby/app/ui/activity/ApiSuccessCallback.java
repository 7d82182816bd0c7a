/*
 * Marks a notification loaded from the notification cache as seen and writes it back through the
 * same cache manager, so the change reaches the cache only after the load has finished.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.notifications.cache.NotificationCacheManager;
import app.notifications.cache.NotificationCallback;
import notifications.ReceivedNotification;

// Notification Cache Callbacks
public final class ApiSuccessCallback implements NotificationCallback {
    /**
     * Selects a branch in onLoaded, but indexes 0, 1 and every other value run the same steps, so
     * any value gives the same result.
     */
    public final int index;
    public final NotificationCacheManager target;

    public ApiSuccessCallback(NotificationCacheManager notificationCacheManager, int i) {
        this.index = i;
        this.target = notificationCacheManager;
    }

    @Override
    public final void onLoaded(Object obj) {
        switch (index) {
            case 0: {
                ReceivedNotification notification = (ReceivedNotification) obj;
                // A null result is skipped; a non-null object that is not a ReceivedNotification
                // fails at the cast above.
                if (notification != null) {
                    notification.seen = true;
                    target.updateNotification(notification);
                }
                return;
            }
            case 1: {
                ReceivedNotification notification = (ReceivedNotification) obj;
                if (notification != null) {
                    notification.seen = true;
                    target.updateNotification(notification);
                }
                return;
            }
            default: {
                ReceivedNotification notification = (ReceivedNotification) obj;
                if (notification != null) {
                    notification.seen = true;
                    target.updateNotification(notification);
                }
            }
        }
    }
}
