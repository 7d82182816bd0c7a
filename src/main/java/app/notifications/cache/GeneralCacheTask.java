/*
 * Saves one RecordValues entry into the general-cache DAO on a worker thread, inserting for kind 0
 * and updating for any other kind, as queued by saveGeneralCacheEntry and updateGeneralCacheEntry.
 * Each write runs in its own transaction, and exceptions are not caught here, so they escape to
 * the pool thread.
 */
package app.notifications.cache;

import app.data.store.DaoHolder;
import app.data.store.RecordValues;

public final class GeneralCacheTask implements Runnable {
    public final int kind;
    public final RecordValues entry;
    public final NotificationCacheManager manager;

    public GeneralCacheTask(NotificationCacheManager notificationCacheManager, RecordValues recordValues, int kind) {
        this.kind = kind;
        this.manager = notificationCacheManager;
        this.entry = recordValues;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                RecordValues entry = this.entry;
                DaoHolder dao = this.manager.getGeneralCacheDao();
                androidx.room.RoomDatabase database = dao.database;
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    dao.insertionAdapter.insert(entry);
                    // Reached only when insert returns normally; endTransaction then commits,
                    // otherwise it rolls back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            default: {
                RecordValues entry = this.entry;
                DaoHolder dao = this.manager.getGeneralCacheDao();
                androidx.room.RoomDatabase database = dao.database;
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // Kind 1 from updateGeneralCacheEntry ends up here, as does any kind other
                    // than 0.
                    dao.updateAdapter.handle(entry);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
        }
    }
}
