/*
 * Notification callback that marks a received notification as seen and saves it through the owning
 * NotificationCacheManager. Both type branches do the same steps, so the type code does not change
 * the outcome.
 */
package app.velnorex.ui;

import app.notifications.cache.NotificationCacheManager;
import app.notifications.cache.NotificationCallback;

import notifications.ReceivedNotification;

public final class ResultForwardListener implements NotificationCallback {
    public final int type;
    public final NotificationCacheManager owner;

    @Override // app.notifications.cache.NotificationCallback
    public final void onResult2(Object obj) {
        int i = this.type;
        // The cast runs before the null check. A null result passes the cast and is then ignored,
        // while an object of any other type throws ClassCastException.
        ReceivedNotification receivedNotification = (ReceivedNotification) obj;
        switch (i) {
            case 0:
                NotificationCacheManager notificationCacheManager = this.owner;
                if (receivedNotification != null) {
                    // The seen flag is set before the save, so the stored notification carries it.
                    receivedNotification.seen = true;
                    notificationCacheManager.saveReceivedNotification(receivedNotification);
                }
                return;
            default:
                NotificationCacheManager notificationCacheManager2 = this.owner;
                if (receivedNotification != null) {
                    receivedNotification.seen = true;
                    notificationCacheManager2.saveReceivedNotification(receivedNotification);
                }
                return;
        }
    }

    public ResultForwardListener(NotificationCacheManager notificationCacheManager, int i) {
        this.type = i;
        this.owner = notificationCacheManager;
    }
}
