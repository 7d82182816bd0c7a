/*
 * Drives three Room stores through the adapters and statements their DAOs expose. Rows go in with
 * insertionAdapter, change through updateAdapter, deletionAdapter or a QueryStatement, and come
 * back from raw SQL as colon-joined strings. Each test body runs on a one-thread executor and
 * waits for it, and closeDbs closes every opened store afterwards.
 */
package `in`.landeno.pregnancy.baby.app.data.room

import android.app.Application
import app.data.dao.RequestConfig
import app.data.store.RecordValues
import data.cache.CacheEntry
import dbadapters.QueryStatement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * The app's general-data (GeneralDataInDb), dismissed-notification and search-history stores,
 * reached as the app reaches them: RoomDataBase's static getters and their notifDao(),
 * historyDao() and dataDao(). Rows are read back with plain SQL on the DAO's database. Room
 * refuses the main thread, so the work runs on a background thread, as the app's tasks run it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoresDaoTest {

    /**
     * This is a getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * get() blocks until the body ends and rethrows any failure wrapped, so an assertion failing
     * on that thread still fails the test; let {} makes the result Unit.
     */
    private fun onBackground(work: () -> Unit) = Executors.newSingleThreadExecutor().submit(work).get().let { }

    /**
     * Each row becomes its columns in SELECT order joined by colons, with integers read as their
     * digits.
     */
    private fun rows(db: androidx.room.RoomDatabase, sql: String): List<String> = db.query(sql, null).use { c ->
        generateSequence {
            if (c.moveToNext()) (0 until c.columnCount).joinToString(":") { c.getString(it) } else null
        }.toList()
    }

    /**
     * acquire borrows the statement and release hands it back even if execution throws; a given
     * key binds the first placeholder.
     */
    private fun run(statement: QueryStatement, key: String? = null) {
        val st = statement.acquire()
        try {
            if (key != null) st.bindString(1, key)
            st.executeUpdateDelete()
        } finally {
            statement.release(st)
        }
    }

    /**
     * With id 0 the store assigns ids, as the expected rows show: 1 for the first insert and 2 for
     * the next.
     */
    private fun value(key: String, value: String, id: Long = 0) = RecordValues().apply {
        this.id = id
        this.key = key
        this.value = value
    }

    /**
     * retryCount and keyPrefix come back in the notificationId and title columns, as the expected
     * rows show.
     */
    private fun dismissed(notificationId: Int, title: String, id: Int = 0) = RequestConfig().apply {
        this.id = id
        retryCount = notificationId
        keyPrefix = title
    }

    private val generalData = "SELECT `id`, `key`, `value` FROM GeneralDataInDb ORDER BY `id`"
    private val dismissedList = "SELECT `id`, `notificationId`, `title` FROM DismissedNotifications ORDER BY `id`"

    /**
     * The stores sit in RoomDataBase's static fields; ?. skips any store a test never opened.
     */
    @After
    fun closeDbs() {
        RoomDataBase.generalDataDb?.close()
        RoomDataBase.dismissedNotifsDb?.close()
        RoomDataBase.searchHistoryDb?.close()
    }

    @Test
    fun generalDataDeletedByKeyLeavesOtherKeys() = onBackground {
        val dao = RoomDataBase.getGeneralDataDb(app).notifDao()
        dao.insertionAdapter.insert(value("due_date", "2026-09-01"))
        dao.insertionAdapter.insert(value("week", "12"))
        // Only the row keyed week is deleted; the other keeps id 1.
        run(dao.deleteByKeyStatement, "week")
        assertEquals(listOf("1:due_date:2026-09-01"), rows(dao.database, generalData))
    }

    @Test
    fun generalDataUpdateReplacesTheValueOfTheRowWithThatId() = onBackground {
        val dao = RoomDataBase.getGeneralDataDb(app).notifDao()
        dao.insertionAdapter.insert(value("due_date", "2026-09-01"))
        dao.insertionAdapter.insert(value("week", "12"))
        // The update finds its row by id 2 and replaces the value.
        dao.updateAdapter.handle(value("week", "13", id = 2))
        assertEquals(listOf("1:due_date:2026-09-01", "2:week:13"), rows(dao.database, generalData))
    }

    @Test
    fun generalDataClearEmptiesTheStore() = onBackground {
        val dao = RoomDataBase.getGeneralDataDb(app).notifDao()
        dao.insertionAdapter.insert(value("due_date", "2026-09-01"))
        // No key is given, so nothing is bound.
        run(dao.clearStatement)
        assertEquals(emptyList<String>(), rows(dao.database, generalData))
    }

    @Test
    fun dismissedNotificationDeletedByRowIdLeavesTheOthers() = onBackground {
        val dao = RoomDataBase.getDismissedNotifsDb(app).historyDao()
        dao.insertionAdapter.insert(dismissed(41, "Week 12 update"))
        dao.insertionAdapter.insert(dismissed(42, "Your order shipped"))
        // Deletion matches row id 1, leaving the row with id 2.
        dao.deletionAdapter.handle(dismissed(41, "Week 12 update", id = 1))
        assertEquals(listOf("2:42:Your order shipped"), rows(dao.database, dismissedList))
    }

    @Test
    fun dismissedListClearEmptiesIt() = onBackground {
        val dao = RoomDataBase.getDismissedNotifsDb(app).historyDao()
        dao.insertionAdapter.insert(dismissed(41, "Week 12 update"))
        run(dao.clearStatement)
        assertEquals(emptyList<String>(), rows(dao.database, dismissedList))
    }

    @Test
    fun savedSearchesComeBackWithGeneratedIdsQueryAndFilter() = onBackground {
        val store = RoomDataBase.getSearchHistoryDb(app).dataDao()
        // key and payload come back in the query and filter columns.
        store.insertAdapter.insert(CacheEntry().apply { key = "folic acid"; payload = "articles" })
        store.insertAdapter.insert(CacheEntry().apply { key = "baby names"; payload = "products" })
        assertEquals(
            listOf("1:folic acid:articles", "2:baby names:products"),
            rows(store.database, "SELECT `id`, `query`, `filter` FROM SearchHistory ORDER BY `id`")
        )
    }
}
