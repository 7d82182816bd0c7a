/*
 * Runs one maintenance step on a notification database, picked by kind, as a Runnable for the
 * manager's shared pool. Kinds 0, 1 and 2 each run a DAO's shared clearStatement inside a
 * transaction, for the received, general-data and general-cache DAOs in that order. Any other kind
 * deletes the database file named all_notifs_received through the manager's application context,
 * and the manager's constructor queues that case with kind 3.
 */
package app.notifications.cache;

import androidx.room.SharedSQLiteStatement;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.data.dao.DaoHolder;
import notifications.ReceivedNotificationDao;

public final class DatabaseTask implements Runnable {
    public final int kind;
    public final NotificationCacheManager manager;

    public DatabaseTask(NotificationCacheManager notificationCacheManager, int kind) {
        this.kind = kind;
        this.manager = notificationCacheManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                ReceivedNotificationDao dao = manager.getReceivedDao();
                androidx.room.RoomDatabase database = dao.database;
                // Room throws here on the main thread, so this task must run on a worker such as
                // the manager's EXECUTOR.
                database.assertNotMainThread();
                SharedSQLiteStatement statement = dao.clearStatement;
                // Acquire borrows the DAO's reusable compiled statement; the finally block hands
                // it back with release after the transaction ends, so the next caller can reuse
                // it.
                androidx.sqlite.db.SupportSQLiteStatement sqliteStatement = statement.acquire();
                database.beginTransaction();
                try {
                    // Without setTransactionSuccessful the endTransaction in finally rolls the
                    // change back, so an exception from the update leaves the table untouched.
                    sqliteStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(sqliteStatement);
                }
                return;
            }
            case 1: {
                NotificationCacheManager manager = this.manager;
                try {
                    DaoHolder dao = manager.getGeneralDataDao();
                    androidx.room.RoomDatabase database = dao.database;
                    database.assertNotMainThread();
                    SharedSQLiteStatement statement = dao.clearStatement;
                    androidx.sqlite.db.SupportSQLiteStatement sqliteStatement = statement.acquire();
                    database.beginTransaction();
                    try {
                        sqliteStatement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                        statement.release(sqliteStatement);
                    }
                    return;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
            }
            case 2: {
                app.data.store.DaoHolder dao = manager.getGeneralCacheDao();
                androidx.room.RoomDatabase database = dao.database;
                database.assertNotMainThread();
                SharedSQLiteStatement statement = dao.clearStatement;
                androidx.sqlite.db.SupportSQLiteStatement sqliteStatement = statement.acquire();
                database.beginTransaction();
                try {
                    sqliteStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(sqliteStatement);
                }
                return;
            }
            default:
                manager.context.deleteDatabase("all_notifs_received");
                return;
        }
    }
}
