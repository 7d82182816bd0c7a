/*
 * Builds an in-memory SQLite database with the version 6 notification table, which holds only id
 * and title. It then applies the 6 to 7 and 7 to 8 migrations in order. Inserts and queries
 * afterwards check three things: the old row survives, the new awbCode and id_for_db columns take
 * values, and a GeneralDataInDb table exists with ids assigned automatically.
 */
package app.notifications.cache

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationMigrationsTest {

    private fun databaseAtVersion6(): SupportSQLiteDatabase {
        // Version 6 makes the helper run onCreate for the new database. onUpgrade is left empty
        // because this database is never opened at any other version.
        val callback = object : SupportSQLiteOpenHelper.Callback(6) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE ReceivedNotifications (id INTEGER PRIMARY KEY, title TEXT)")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        // A null name makes the database in-memory, so nothing carries over between tests.
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null).callback(callback).build()
        return FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
    }

    /**
     * Returns the first column of the first row, and expects the query to return at least one row.
     */
    private fun SupportSQLiteDatabase.long(sql: String): Long =
        query(sql).use { it.moveToFirst(); it.getLong(0) }

    @Test
    fun upgradeFrom6To8KeepsOldNotificationsAndAddsAwbCodeDbIdAndGeneralData() {
        val db = databaseAtVersion6()
        db.insert("ReceivedNotifications", SQLiteDatabase.CONFLICT_NONE, ContentValues().apply { put("title", "Week 20") })

        // The migrations are applied one after another in version order, as Room would chain them
        // to go from 6 to 8.
        NotificationMigrations.MIGRATION_6_7.migrate(db)
        NotificationMigrations.MIGRATION_7_8.migrate(db)

        db.insert("ReceivedNotifications", SQLiteDatabase.CONFLICT_NONE, ContentValues().apply {
            put("title", "Order shipped"); put("awbCode", "AWB123"); put("id_for_db", 9)
        })
        // The old row reads as 0. A cursor's getLong also returns 0 for NULL, so this check
        // accepts either value for the added column.
        assertEquals(0L, db.long("SELECT id_for_db FROM ReceivedNotifications WHERE title = 'Week 20'"))
        assertEquals(9L, db.long("SELECT id_for_db FROM ReceivedNotifications WHERE awbCode = 'AWB123'"))

        listOf("a", "b").forEach { key ->
            db.insert("GeneralDataInDb", SQLiteDatabase.CONFLICT_NONE, ContentValues().apply { put("key", key); put("value", "v") })
        }
        // Keys inserted into an empty table get ids in insert order, so the second key has id 2.
        assertEquals(2L, db.long("SELECT id FROM GeneralDataInDb WHERE key = 'b'"))
    }
}
