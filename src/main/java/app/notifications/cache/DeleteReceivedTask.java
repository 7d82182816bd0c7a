package app.notifications.cache;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.data.dao.DaoHolder;
import app.data.dao.RequestConfig;

/**
 * Kind 0 deletes the config through deletionAdapter. Every other kind inserts it through
 * insertionAdapter. In both branches any Exception, including one from getGeneralDataDao(), is
 * reported to CrashReporter and swallowed. Callers therefore get no sign that the write failed.
 */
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
                    e8.k_2 database = dao.database;
                    database.b();
                    database.c();
                    try {
                        dao.deletionAdapter.B(cacheEntry);
                        database.o();
                    } finally {
                        database.j();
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
                    e8.k_2 database = dao.database;
                    database.b();
                    database.c();
                    try {
                        dao.insertionAdapter.C(config);
                        database.o();
                    } finally {
                        database.j();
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
