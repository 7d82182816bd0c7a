/*
 * Provides four lazily built, process-wide Room databases that all use this one class but live in
 * separate files, so every instance exposes the same four DAO accessors. Each getter guards its
 * own field and lock the same way, then builds from the application context with either fixed
 * migrations or destructive fallback. Since a closed instance fails the isOpen test, closing one
 * makes the next getter call build a fresh instance.
 */
package in.landeno.pregnancy.baby.app.data.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.DaoHolder;

import app.notifications.cache.NotificationMigrations;

import notifications.ReceivedNotificationDao;

import data.cache.CacheStore;


public abstract class RoomDataBase extends RoomDatabase {

    /**
     * Each database has a lock object of its own, so building one never blocks callers of another;
     * volatile makes a finished instance visible to threads that skip the lock.
     */
    public static final Object allNotifsLock = new Object();
    public static volatile RoomDataBase allNotifsReceivedDb = null;
    public static final Object dismissedNotifsLock = new Object();
    public static volatile RoomDataBase dismissedNotifsDb = null;
    public static final Object searchHistoryLock = new Object();
    public static volatile RoomDataBase searchHistoryDb = null;
    public static final Object generalDataLock = new Object();
    public static volatile RoomDataBase generalDataDb = null;

    /**
     * Room supplies the implementations; a DAO taken from an instance works on that instance's
     * file, whichever getter returned it.
     */
    public abstract ReceivedNotificationDao analyticsDao();

    public abstract DaoHolder historyDao();

    public abstract app.data.store.DaoHolder notifDao();

    public abstract CacheStore dataDao();

    public static RoomDataBase getAllNotifsReceivedDb(Context context) {
        // Double-checked: the instance is rebuilt when it is null or when isOpen() returns false. The
        // check is repeated under the lock so that two threads never both build it.
        if (allNotifsReceivedDb == null || !allNotifsReceivedDb.isOpen()) {
            synchronized (allNotifsLock) {
                if (allNotifsReceivedDb == null || !allNotifsReceivedDb.isOpen()) {
                    // The application context is used so the cached database does not keep an
                    // Activity or other short-lived context alive.
                    RoomDatabase.Builder<RoomDataBase> builder = Room.databaseBuilder(context.getApplicationContext(), RoomDataBase.class, "all_notifs_received_new");
                    // Only upgrades from 6 to 7 and from 7 to 8 are given, and with no fallback
                    // set, opening a file at a version with no path here fails.
                    builder.addMigrations(NotificationMigrations.MIGRATION_6_7, NotificationMigrations.MIGRATION_7_8);
                    allNotifsReceivedDb = builder.build();
                }
            }
        }
        return allNotifsReceivedDb;
    }

    public static RoomDataBase getDismissedNotifsDb(Context context) {
        if (dismissedNotifsDb == null || !dismissedNotifsDb.isOpen()) {
            synchronized (dismissedNotifsLock) {
                if (dismissedNotifsDb == null || !dismissedNotifsDb.isOpen()) {
                    RoomDatabase.Builder<RoomDataBase> builder = Room.databaseBuilder(context.getApplicationContext(), RoomDataBase.class, "dismissed_notifis");
                    // no migrations: a version change recreates the database
                    builder.fallbackToDestructiveMigration();
                    dismissedNotifsDb = builder.build();
                }
            }
        }
        return dismissedNotifsDb;
    }

    public static RoomDataBase getSearchHistoryDb(Context context) {
        if (searchHistoryDb == null || !searchHistoryDb.isOpen()) {
            synchronized (searchHistoryLock) {
                if (searchHistoryDb == null || !searchHistoryDb.isOpen()) {
                    RoomDatabase.Builder<RoomDataBase> builder = Room.databaseBuilder(context.getApplicationContext(), RoomDataBase.class, "search_history");
                    // no migrations: a version change recreates the database
                    builder.fallbackToDestructiveMigration();
                    searchHistoryDb = builder.build();
                }
            }
        }
        return searchHistoryDb;
    }

    public static RoomDataBase getGeneralDataDb(Context context) {
        if (generalDataDb == null || !generalDataDb.isOpen()) {
            synchronized (generalDataLock) {
                if (generalDataDb == null || !generalDataDb.isOpen()) {
                    RoomDatabase.Builder<RoomDataBase> builder = Room.databaseBuilder(context.getApplicationContext(), RoomDataBase.class, "general_data");
                    // Uses the same notification migrations as the all-notifications database.
                    builder.addMigrations(NotificationMigrations.MIGRATION_6_7, NotificationMigrations.MIGRATION_7_8);
                    generalDataDb = builder.build();
                }
            }
        }
        return generalDataDb;
    }
}
