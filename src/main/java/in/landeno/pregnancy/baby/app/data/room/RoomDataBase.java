package in.landeno.pregnancy.baby.app.data.room;

import android.content.Context;

import e8.j_2;
import e8.k_2;

import store.DaoHolder;

import history.HistoryDao;

import app.notifications.cache.NotificationMigrations;

import notifications.ReceivedNotificationDao;

import data.cache.CacheStore;

import utils.ActivityIntents;

/**
 * Keeps one lazily created instance per database file. Each instance is guarded by its own lock,
 * so creating one never blocks another.
 */
public abstract class RoomDataBase extends k_2 {

    public static final Object allNotifsLock = new Object();
    /**
     * Volatile, so the unlocked first check sees a fully published instance.
     */
    public static volatile RoomDataBase allNotifsReceivedDb = null;
    public static final Object dismissedNotifsLock = new Object();
    public static volatile RoomDataBase dismissedNotifsDb = null;
    public static final Object searchHistoryLock = new Object();
    public static volatile RoomDataBase searchHistoryDb = null;
    public static final Object generalDataLock = new Object();
    public static volatile RoomDataBase generalDataDb = null;

    public abstract ReceivedNotificationDao analyticsDao();

    public abstract HistoryDao historyDao();

    public abstract DaoHolder notifDao();

    public abstract CacheStore dataDao();

    public static RoomDataBase getAllNotifsReceivedDb(Context context) {
        // Double-checked: the instance is rebuilt when it is null or when l() returns false. The
        // check is repeated under the lock so that two threads never both build it.
        if (allNotifsReceivedDb == null || !allNotifsReceivedDb.l()) {
            synchronized (allNotifsLock) {
                if (allNotifsReceivedDb == null || !allNotifsReceivedDb.l()) {
                    // The application context is used so the cached instance does not hold on to
                    // an activity.
                    j_2 builder = ActivityIntents.databaseBuilder(context.getApplicationContext(), RoomDataBase.class, "all_notifs_received_new");
                    // The same notification migration pair is added for general_data.
                    builder.a(NotificationMigrations.MIGRATION_6_7, NotificationMigrations.MIGRATION_7_8);
                    allNotifsReceivedDb = (RoomDataBase) builder.b();
                }
            }
        }
        return allNotifsReceivedDb;
    }

    public static RoomDataBase getDismissedNotifsDb(Context context) {
        if (dismissedNotifsDb == null || !dismissedNotifsDb.l()) {
            synchronized (dismissedNotifsLock) {
                if (dismissedNotifsDb == null || !dismissedNotifsDb.l()) {
                    j_2 builder = ActivityIntents.databaseBuilder(context.getApplicationContext(), RoomDataBase.class, "dismissed_notifis");
                    // builder flags set directly, no migrations added
                    builder.l = false;
                    builder.m = true;
                    dismissedNotifsDb = (RoomDataBase) builder.b();
                }
            }
        }
        return dismissedNotifsDb;
    }

    public static RoomDataBase getSearchHistoryDb(Context context) {
        if (searchHistoryDb == null || !searchHistoryDb.l()) {
            synchronized (searchHistoryLock) {
                if (searchHistoryDb == null || !searchHistoryDb.l()) {
                    j_2 builder = ActivityIntents.databaseBuilder(context.getApplicationContext(), RoomDataBase.class, "search_history");
                    // builder flags set directly, no migrations added
                    builder.l = false;
                    builder.m = true;
                    searchHistoryDb = (RoomDataBase) builder.b();
                }
            }
        }
        return searchHistoryDb;
    }

    public static RoomDataBase getGeneralDataDb(Context context) {
        if (generalDataDb == null || !generalDataDb.l()) {
            synchronized (generalDataLock) {
                if (generalDataDb == null || !generalDataDb.l()) {
                    j_2 builder = ActivityIntents.databaseBuilder(context.getApplicationContext(), RoomDataBase.class, "general_data");
                    // Shares the notification migration pair with all_notifs_received_new,
                    // although the file name differs.
                    builder.a(NotificationMigrations.MIGRATION_6_7, NotificationMigrations.MIGRATION_7_8);
                    generalDataDb = (RoomDataBase) builder.b();
                }
            }
        }
        return generalDataDb;
    }
}
