/*
 * Marks a received notification as seen and passes it to the owner activity's notificationUpdates
 * through j. A null result does nothing. Both switch branches do the same work, so kind never
 * changes the outcome.
 */
package app.glide;

import app.notifications.cache.NotificationCallback;

import notifications.ReceivedNotification;

public final class ResultCallback implements NotificationCallback {
    public final int kind;
    public final BaseMyloActivity owner;

    public ResultCallback(BaseMyloActivity baseMyloActivity, int kind) {
        this.kind = kind;
        this.owner = baseMyloActivity;
    }

    @Override
    public final void onResult2(Object obj) {
        switch (this.kind) {
            case 0:
                ReceivedNotification receivedNotification = (ReceivedNotification) obj;
                if (receivedNotification != null) {
                    // The flag is set before the hand-off, so j always receives the notification
                    // already marked seen.
                    receivedNotification.seen = true;
                    this.owner.notificationUpdates.j(receivedNotification);
                    return;
                }
                return;
            default:
                ReceivedNotification receivedNotification2 = (ReceivedNotification) obj;
                if (receivedNotification2 != null) {
                    receivedNotification2.seen = true;
                    this.owner.notificationUpdates.j(receivedNotification2);
                    return;
                }
                return;
        }
    }
}
