/*
 * Delivers one ReceivedNotification to a callback when run, on whatever thread runs it; both kind
 * values take the same path, passing the stored notification to onResult2.
 */
package app.notifications.cache;

import notifications.ReceivedNotification;

public final class NotificationCallbackTask implements Runnable {
    public final int kind;
    public final ReceivedNotification notification;
    public final NotificationCallback callback;

    public NotificationCallbackTask(NotificationCallback notificationCallback, ReceivedNotification receivedNotification, int kind) {
        this.kind = kind;
        this.callback = notificationCallback;
        this.notification = receivedNotification;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                this.callback.onResult2(this.notification);
                return;
            default:
                this.callback.onResult2(this.notification);
                return;
        }
    }
}
