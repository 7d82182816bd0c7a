/*
 * Checks how RoomDataBase's static getters open, share and reopen the app's database files, and
 * what a getter does with a file written at schema version 7. Every Room call goes through
 * onBackground, which runs it on another thread and blocks until it ends. A failed assertion there
 * still fails the test. All four stores are closed before and after each test, because their
 * handles sit in static fields that outlive one test. oldFile first writes a raw SQLite file on
 * the test thread, and only then does a getter open it through Room.
 */
package `in`.landeno.pregnancy.baby.app.data.room

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import data.cache.CacheEntry
import delegate.RoomDataBaseDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * The database files behind the app's notification, dismissed-notification, search-history and
 * general-data stores, as NotificationCacheManager and SingletonProvider get them from
 * RoomDataBase's static getters. Room refuses the main thread, so the work runs on a background
 * thread, as the app's tasks run it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDataBaseTest {

    /**
     * A getter, so the application is looked up on every use rather than once when the test
     * instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Future.get blocks until the work ends and rethrows anything it threw, an AssertionError
     * included, wrapped in an ExecutionException. The empty let turns the result into Unit, so the
     * helper can be a test's whole body.
     */
    private fun onBackground(work: () -> Unit) = Executors.newSingleThreadExecutor().submit(work).get().let { }

    /**
     * Reads each row of a raw query as its columns joined by colons, e.g. query "folic acid" and
     * filter "articles" give "folic acid:articles". The sequence ends at the first null, which
     * comes when moveToNext finds no more rows, and use closes the cursor.
     */
    private fun rows(db: androidx.room.RoomDatabase, sql: String): List<String> = db.query(sql, null).use { c ->
        generateSequence {
            if (c.moveToNext()) (0 until c.columnCount).joinToString(":") { c.getString(it) } else null
        }.toList()
    }

    /**
     * A store that was never opened leaves its field null and is skipped. Once a store is closed,
     * the next getter call builds a new database, as the first test shows.
     */
    private fun closeAll() = listOf(
        RoomDataBase.allNotifsReceivedDb, RoomDataBase.dismissedNotifsDb, RoomDataBase.searchHistoryDb, RoomDataBase.generalDataDb,
    ).forEach { it?.close() }

    @Before
    fun closeStoresOfEarlierTests() = closeAll()

    @After
    fun closeStores() = closeAll()

    /** A file left by an older app version: its tables, one row in the first, and its version. */
    private fun oldFile(name: String, version: Int, tables: Map<String, List<RoomDataBaseDelegate.Column>>, title: String) {
        // The databases folder may not exist yet in a fresh test application, and the getters look
        // for the file under this name.
        val file = app.getDatabasePath(name).apply { parentFile!!.mkdirs() }
        // use closes this plain connection before Room opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            tables.forEach { (table, columns) ->
                db.execSQL(columns.mapIndexed { i, c ->
                    "`${c.name}` ${c.type}" + (if (i == 0) " PRIMARY KEY AUTOINCREMENT" else "") + (if (c.notNull) " NOT NULL" else "")
                }.joinToString(prefix = "CREATE TABLE `$table` (", postfix = ")"))
            }
            // mapOf keeps insertion order, so the first entry is the first table listed, and only
            // that table gets the row.
            val (table, columns) = tables.entries.first()
            db.insert(table, null, ContentValues().apply {
                // The first column is the autoincrement key, so SQLite fills it. Every other NOT
                // NULL column gets 0 so the insert meets its constraints, and title, put last,
                // replaces any 0 given to a title column.
                columns.drop(1).filter { it.notNull }.forEach { put(it.name, 0) }
                put("title", title)
            })
            // Stored as SQLite's user_version, which Room compares with its own schema version
            // when it opens the file.
            db.version = version
        }
    }

    @Test
    fun storeIsHandedOutAgainWhileOpenAndReopenedWithItsRowsOnceClosed() = onBackground {
        val db = RoomDataBase.getSearchHistoryDb(app)
        // Room opens the file on first use; from then on the same database is handed out.
        db.dataDao().insertAdapter.insert(CacheEntry().apply { key = "folic acid"; payload = "articles" })
        assertSame(db, RoomDataBase.getSearchHistoryDb(app))
        db.close()

        // The entry was written to the file, so the new database built here still holds it.
        val reopened = RoomDataBase.getSearchHistoryDb(app)
        assertNotSame(db, reopened)
        // The entry's key and payload land in SearchHistory's query and filter columns.
        assertEquals(listOf("folic acid:articles"), rows(reopened, "SELECT `query`, `filter` FROM SearchHistory"))
        // Each store is a file of its own.
        assertEquals(emptyList<String>(), rows(RoomDataBase.getGeneralDataDb(app), "SELECT `query` FROM SearchHistory"))
    }

    @Test
    fun olderNotificationFileIsMigratedWithItsRowsWhileAnOlderDismissedListStartsAfresh() {
        // The version 7 file has three tables, and its ReceivedNotifications lacks id_for_db.
        // GeneralDataInDb is not there yet.
        val atVersion7 = mapOf(
            "ReceivedNotifications" to RoomDataBaseDelegate.RECEIVED_NOTIFICATIONS.filter { it.name != "id_for_db" },
            "DismissedNotifications" to RoomDataBaseDelegate.DISMISSED_NOTIFICATIONS.toList(),
            "SearchHistory" to RoomDataBaseDelegate.SEARCH_HISTORY.toList(),
        )
        // Raw SQLite may run here on the test thread; only the Room calls below need onBackground.
        oldFile("all_notifs_received_new", 7, atVersion7, "Week 20 update")
        // The dismissed file keeps only the first five DismissedNotifications columns, and its row
        // goes there.
        oldFile("dismissed_notifis", 7, mapOf(
            "DismissedNotifications" to RoomDataBaseDelegate.DISMISSED_NOTIFICATIONS.take(5),
            "SearchHistory" to RoomDataBaseDelegate.SEARCH_HISTORY.toList(),
        ), "Order shipped")

        onBackground {
            val received = RoomDataBase.getAllNotifsReceivedDb(app)
            // The carried-over row keeps its title and reads 0 in the added id_for_db column.
            assertEquals(listOf("Week 20 update:0"), rows(received, "SELECT title, id_for_db FROM ReceivedNotifications"))
            // The migration adds GeneralDataInDb, and it is empty.
            assertEquals(emptyList<String>(), rows(received, "SELECT `key` FROM GeneralDataInDb"))

            val dismissed = RoomDataBase.getDismissedNotifsDb(app)
            // The "Order shipped" row is gone, so this file's rows were not carried over, yet its
            // current columns can be queried.
            assertEquals(emptyList<String>(), rows(dismissed, "SELECT title, card_id FROM DismissedNotifications"))
        }
    }
}
