/*
 * Applies one ReceivedNotification change on a worker thread through the received-notifications
 * DAO: kind 0, which saveReceivedNotification queues, hands it to the update adapter, and any
 * other kind to the deletion adapter. Each change runs in its own transaction, and exceptions are
 * not caught, so they escape to the pool thread.
 */
package app.notifications.cache;

import notifications.ReceivedNotification;
import notifications.ReceivedNotificationDao;

public final class ReceivedNotificationTask implements Runnable {
    public final int kind;
    public final ReceivedNotification notification;
    public final NotificationCacheManager manager;

    public ReceivedNotificationTask(NotificationCacheManager notificationCacheManager, ReceivedNotification receivedNotification, int kind) {
        this.kind = kind;
        this.manager = notificationCacheManager;
        this.notification = receivedNotification;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                ReceivedNotification notification = this.notification;
                ReceivedNotificationDao dao = this.manager.getReceivedDao();
                androidx.room.RoomDatabase database = dao.database;
                // Throws on the main thread, which is why the manager submits this task to
                // EXECUTOR.
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    dao.updateAdapter.handle(notification);
                    // Without this call the endTransaction below rolls back, which is what happens
                    // when handle throws.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            default: {
                ReceivedNotification notification = this.notification;
                ReceivedNotificationDao dao = this.manager.getReceivedDao();
                androidx.room.RoomDatabase database = dao.database;
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    dao.deletionAdapter.handle(notification);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
        }
    }
}
