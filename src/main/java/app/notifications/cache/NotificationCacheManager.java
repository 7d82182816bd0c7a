/*
 * Owns lazily opened DAOs for several notification-related Room databases and queues reads and
 * writes on them through one shared pool of four threads, with results for callbacks posted back
 * through MAIN_HANDLER. Each DAO getter returns the cached DAO if set, else an injected
 * LazySingleton's value, else opens the database under the instance lock and caches the DAO. The
 * task classes take this manager and call those getters on worker threads. Creating a manager with
 * a context also queues deletion of the all_notifs_received database.
 */
package app.notifications.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.dispatch.DispatchTask;
import app.dispatch2.DeferredCall;
import app.data.dao.DaoHolder;
import app.data.store.RecordValues;
import app.prefs.AppPreferences;
import data.cache.CacheStore;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.room.RoomDataBase;
import injection.LazySingleton;
import notifications.ReceivedNotification;
import notifications.ReceivedNotificationDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NotificationCacheManager {
    /**
     * Four workers are shared by every instance and task, so queued tasks may run concurrently and
     * in any order; the deletion queued by the constructor is not guaranteed to finish before
     * later tasks start.
     */
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4);
    /**
     * Bound to the main looper, so runnables posted here, such as ResultDispatchTask, run on the
     * UI thread.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public CacheStore notificationDao;
    public DaoHolder generalDataDao;
    public app.data.store.DaoHolder generalCacheDao;
    public Context context;
    public ReceivedNotificationDao receivedDao;
    public LazySingleton notificationDaoProvider;
    public LazySingleton generalDataDaoProvider;
    public LazySingleton generalCacheDaoProvider;
    public LazySingleton receivedDaoProvider;

    public NotificationCacheManager(Context context) {
        // Keeping the application context means the manager does not hold on to a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
        EXECUTOR.execute(new DatabaseTask(this, 3));
    }

    public final ReceivedNotificationDao getReceivedDao() {
        ReceivedNotificationDao receivedNotificationDao = this.receivedDao;
        if (receivedNotificationDao != null) {
            return receivedNotificationDao;
        }
        // A provider, when present, is consulted on every call and its result is not stored in
        // receivedDao.
        LazySingleton lazySingleton = this.receivedDaoProvider;
        if (lazySingleton != null) {
            return (ReceivedNotificationDao)lazySingleton.get();
        }
        ReceivedNotificationDao dao;
        // Re-checking inside the lock stops two threads that both saw null from opening the
        // database twice; later calls then take the fast path above.
        synchronized (this) {
            if (this.receivedDao == null) {
                this.receivedDao = RoomDataBase.getAllNotifsReceivedDb(context).analyticsDao();
            }
            dao = this.receivedDao;
        }
        return dao;
    }

    public final void saveReceivedNotification(ReceivedNotification receivedNotification) {
        EXECUTOR.execute(new ReceivedNotificationTask(this, receivedNotification, 0));
    }

    public final void loadReceivedNotificationById(long id, NotificationCallback callback) {
        // Each loader queues a task from another package with its own kind code; the callback is
        // passed along for the result.
        EXECUTOR.execute(new in.dortarix.services.DeferredTask(this, id, callback, 2));
    }

    public final void loadNotificationById(int id, NotificationCallback callback) {
        EXECUTOR.execute(new DispatchTask(this, id, callback, 8));
    }

    public final void loadGeneralDataByKey(String key, NotificationCallback callback) {
        EXECUTOR.execute(new DeferredCall(this, key, callback, 4));
    }

    public final DaoHolder getGeneralDataDao() {
        DaoHolder generalArchive = this.generalDataDao;
        if (generalArchive != null) {
            return generalArchive;
        }
        LazySingleton lazySingleton = this.generalDataDaoProvider;
        if (lazySingleton != null) {
            return (DaoHolder)lazySingleton.get();
        }
        synchronized (this) {
            if (generalDataDao == null) {
                generalDataDao = RoomDataBase.getDismissedNotifsDb(context).historyDao();
            }
            return generalDataDao;
        }
    }

    public final CacheStore getNotificationDao() {
        CacheStore cacheStore = this.notificationDao;
        if (cacheStore != null) {
            return cacheStore;
        }
        LazySingleton lazySingleton = this.notificationDaoProvider;
        if (lazySingleton != null) {
            return (CacheStore)lazySingleton.get();
        }
        CacheStore dao;
        synchronized (this) {
            if (notificationDao == null) {
                notificationDao = RoomDataBase.getSearchHistoryDb(context).dataDao();
            }
            dao = notificationDao;
        }
        return dao;
    }

    public final app.data.store.DaoHolder getGeneralCacheDao() {
        app.data.store.DaoHolder generalArchive = this.generalCacheDao;
        if (generalArchive != null) {
            return generalArchive;
        }
        LazySingleton lazySingleton = this.generalCacheDaoProvider;
        if (lazySingleton != null) {
            return (app.data.store.DaoHolder)lazySingleton.get();
        }
        synchronized (this) {
            if (this.generalCacheDao == null) {
                this.generalCacheDao = RoomDataBase.getGeneralDataDb(context).notifDao();
            }
            return this.generalCacheDao;
        }
    }

    public final void saveGeneralCacheEntry(RecordValues values) {
        Log.d("fatal::General_cache", "Save::Key::" + values.key);
        // The cache date for the key is recorded on the caller's thread before the insert is
        // queued, so it is set even if the insert later fails.
        new AppPreferences(MyloApplication.getInstance()).setCacheDate(values.key);
        EXECUTOR.execute(new GeneralCacheTask(this, values, 0));
    }

    public final void updateGeneralCacheEntry(RecordValues values) {
        Log.d("fatal::General_cache", "Update::Key::" + values.key);
        new AppPreferences(MyloApplication.getInstance()).setCacheDate(values.key);
        // Kind 1 makes GeneralCacheTask update instead of insert.
        EXECUTOR.execute(new GeneralCacheTask(this, values, 1));
    }

    /**
     * This constructor leaves context null and queues no deletion, so a DAO getter can only
     * succeed if the DAO field or its provider is set first.
     */
    public NotificationCacheManager() {}
}
