/*
 * Writes or removes one RequestConfig row through the general-data DAO on a worker thread: kind 0
 * passes it to the deletion adapter and any other kind to the insertion adapter. Both run inside a
 * transaction and report any exception, including one from opening the DAO, to Crashlytics instead
 * of throwing.
 */
package app.notifications.cache;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.data.dao.DaoHolder;
import app.data.dao.RequestConfig;

public final class DeleteReceivedTask implements Runnable {
    public final int kind;
    public final RequestConfig config;
    public final NotificationCacheManager manager;

    public DeleteReceivedTask(NotificationCacheManager notificationCacheManager, RequestConfig requestConfig, int kind) {
        this.kind = kind;
        this.manager = notificationCacheManager;
        this.config = requestConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                RequestConfig cacheEntry = this.config;
                try {
                    DaoHolder dao = this.manager.getGeneralDataDao();
                    androidx.room.RoomDatabase database = dao.database;
                    // Throws if reached on the main thread; the catch below turns that into a
                    // recorded exception rather than a crash.
                    database.assertNotMainThread();
                    database.beginTransaction();
                    try {
                        dao.deletionAdapter.handle(cacheEntry);
                        // Marking success before endTransaction is what commits the delete; an
                        // exception from handle skips it and the transaction rolls back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
            }
            default: {
                NotificationCacheManager notificationCacheManager = this.manager;
                RequestConfig config = this.config;
                try {
                    DaoHolder dao = notificationCacheManager.getGeneralDataDao();
                    androidx.room.RoomDatabase database = dao.database;
                    database.assertNotMainThread();
                    database.beginTransaction();
                    try {
                        // Same transaction pattern as kind 0, but the row is inserted rather than
                        // deleted.
                        dao.insertionAdapter.insert(config);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
            }
        }
    }
}
