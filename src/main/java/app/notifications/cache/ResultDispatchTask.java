/*
 * Delivers a list to a callback when run; LoadNotificationsTask posts it to the main-thread
 * handler, and both kind values pass the same list to onResult2 unchanged.
 */
package app.notifications.cache;

import java.util.ArrayList;

public final class ResultDispatchTask implements Runnable {
    public final int kind;
    public final ArrayList results;
    public final NotificationCallback callback;

    public ResultDispatchTask(NotificationCallback notificationCallback, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.callback = notificationCallback;
        this.results = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                this.callback.onResult2(this.results);
                return;
            default:
                this.callback.onResult2(this.results);
                return;
        }
    }
}
