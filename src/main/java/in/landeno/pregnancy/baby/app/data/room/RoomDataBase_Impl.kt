/*
 * Room database for four tables: ReceivedNotifications, DismissedNotifications, SearchHistory and
 * GeneralDataInDb. It builds the open helper and invalidation tracker Room asks for, gives out one
 * lazily created instance of each of four DAO classes, and empties every table on request.
 * createOpenHelper wraps a RoomDataBaseDelegate built on this instance, and the three on… hooks
 * pass database events into RoomDatabase's protected state and the builder's callbacks. Each DAO
 * field is written at most once, inside a block synchronized on this database.
 */
package `in`.landeno.pregnancy.baby.app.data.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.data.store.DaoHolder
import data.cache.CacheStore
import delegate.RoomDataBaseDelegate
import app.data.dao.DaoHolder as HistoryDao
import notifications.ReceivedNotificationDao as NotificationDao

class RoomDataBase_Impl : RoomDataBase() {
    /**
     * Volatile, so that an instance stored inside the synchronized block is seen by threads that
     * read the field without taking the lock.
     */
    @Volatile
    @JvmField
    var receivedNotificationDao: NotificationDao? = null

    @Volatile
    @JvmField
    var historyDaoHolder: HistoryDao? = null

    @Volatile
    @JvmField
    var cacheStoreInstance: CacheStore? = null

    @Volatile
    @JvmField
    var daoHolderInstance: DaoHolder? = null

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty, so the tracker has no shadow-table or view mappings and watches
        // only the four tables named below.
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // These names match the four tables that clearAllTables deletes from, so writes to any of
        // them notify observers.
        return InvalidationTracker(
            this, shadowTablesMap, viewTables, "ReceivedNotifications", "DismissedNotifications", "SearchHistory",
            "GeneralDataInDb"
        )
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The two strings are the schema identity hashes that RoomOpenHelper checks against the
        // hash stored in an existing file.
        val connection = RoomOpenHelper(
            config, RoomDataBaseDelegate(this), "1995e5ef4912be13f32513afa688fdf5", "6e0a53ce3efc498850d4568a4d83f599"
        )
        // The two false flags leave the no-backup-directory and data-loss-on-recovery options off.
        val factory = SupportSQLiteOpenHelper.Configuration(
            config.context,
            config.name,
            connection,
            false,
            false
        )
        return config.sqliteOpenHelperFactory.create(factory)
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        // No auto-migrations are declared, so the list is empty whatever specs are passed in.
        return listOf()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // Each DAO class maps to an empty list, so the builder does not need to supply any type
        // converter for them.
        val mapOfBuilder = HashMap<Class<*>, List<Class<*>>>()
        mapOfBuilder[NotificationDao::class.java] = emptyList()
        mapOfBuilder[HistoryDao::class.java] = emptyList()
        mapOfBuilder[CacheStore::class.java] = emptyList()
        mapOfBuilder[DaoHolder::class.java] = emptyList()
        return mapOfBuilder
    }

    /**
     * Uses double-checked locking. The first read skips the lock once the DAO exists, and the
     * second read under the lock stops two racing threads from each creating an instance. The
     * other three DAO getters follow the same pattern.
     */
    override fun analyticsDao(): NotificationDao {
            val holder = receivedNotificationDao
            return if (holder != null) {
                holder
            } else {
                synchronized(this) {
                    val holder2 = receivedNotificationDao
                    if (holder2 != null) {
                        holder2
                    } else {
                        val created = NotificationDao(this)
                        receivedNotificationDao = created
                        created
                    }
                }
            }
        }
    override fun historyDao(): HistoryDao {
            val holder = historyDaoHolder
            return if (holder != null) {
                holder
            } else {
                synchronized(this) {
                    val holder2 = historyDaoHolder
                    if (holder2 != null) {
                        holder2
                    } else {
                        val created = HistoryDao(this)
                        historyDaoHolder = created
                        created
                    }
                }
            }
        }

    override fun dataDao(): CacheStore {
            val holder = cacheStoreInstance
            return if (holder != null) {
                holder
            } else {
                synchronized(this) {
                    val holder2 = cacheStoreInstance
                    if (holder2 != null) {
                        holder2
                    } else {
                        val created = CacheStore(this)
                        cacheStoreInstance = created
                        created
                    }
                }
            }
        }

    override fun notifDao(): DaoHolder {
            val holder = daoHolderInstance
            return if (holder != null) {
                holder
            } else {
                synchronized(this) {
                    val holder2 = daoHolderInstance
                    if (holder2 != null) {
                        holder2
                    } else {
                        val created = DaoHolder(this)
                        daoHolderInstance = created
                        created
                    }
                }
            }
        }

    /**
     * Empties the four tables in one transaction, then checkpoints the write-ahead log and, outside
     * a transaction, vacuums the file, as Room's generated clearAllTables does.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            db.execSQL("DELETE FROM `ReceivedNotifications`")
            db.execSQL("DELETE FROM `DismissedNotifications`")
            db.execSQL("DELETE FROM `SearchHistory`")
            db.execSQL("DELETE FROM `GeneralDataInDb`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This runs in finally, so the log is checkpointed even when a DELETE throws and the
            // transaction rolls back.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an enclosing
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /**
     * RoomDataBaseDelegate reports the opened database here: it becomes this database's connection
     * (isOpen() reads it), the invalidation tracker starts on it, and the builder's callbacks hear
     * of it. The three hooks live here because they touch RoomDatabase's protected state.
     */
    fun onDatabaseOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    /**
     * Only notifies the builder's callbacks that the file was created.
     */
    fun onDatabaseCreated(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }

    /**
     * Notifies the builder's callbacks after a destructive migration has dropped the tables.
     */
    fun onTablesDropped(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
    }
}
