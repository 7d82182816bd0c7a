package app.data.store

import android.app.Application
import `in`.landeno.pregnancy.baby.app.data.room.RoomDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * The general-data store (GeneralDataInDb, key/value rows), reached as the app reaches it through
 * RoomDataBase.getGeneralDataDb(...).notifDao(). Room refuses the main thread, so the work runs
 * on a background thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeneralDataDaoTest {

    private fun onBackground(work: (DaoHolder) -> Unit) = Executors.newSingleThreadExecutor().submit {
        work(RoomDataBase.getGeneralDataDb(RuntimeEnvironment.getApplication()).notifDao())
    }.get().let { }

    private fun row(key: String, value: String, id: Long = 0) = RecordValues().apply {
        this.id = id
        this.key = key
        this.value = value
    }

    private fun rows(dao: DaoHolder): List<String> =
        dao.database.query("SELECT `id`, `key`, `value` FROM GeneralDataInDb ORDER BY `id`", null).use { c ->
            generateSequence { if (c.moveToNext()) "${c.getLong(0)}:${c.getString(1)}=${c.getString(2)}" else null }.toList()
        }

    private fun run(statement: dbadapters.QueryStatement, key: String? = null) {
        val st = statement.acquire()
        try {
            if (key != null) st.bindString(1, key)
            st.executeUpdateDelete()
        } finally {
            statement.release(st)
        }
    }

    @After
    fun closeDb() {
        RoomDataBase.generalDataDb?.close()
    }

    @Test
    fun deletingByKeyRemovesOnlyThatKeysRows() = onBackground { dao ->
        dao.insertionAdapter.insert(row("due_date", "2026-09-01"))
        dao.insertionAdapter.insert(row("week", "12"))
        run(dao.deleteByKeyStatement, "week")
        assertEquals(listOf("1:due_date=2026-09-01"), rows(dao))
    }

    @Test
    fun updateReplacesTheValueOfTheRowWithThatId() = onBackground { dao ->
        dao.insertionAdapter.insert(row("due_date", "2026-09-01"))
        dao.insertionAdapter.insert(row("week", "12"))
        dao.updateAdapter.handle(row("week", "13", id = 2))
        assertEquals(listOf("1:due_date=2026-09-01", "2:week=13"), rows(dao))
    }

    @Test
    fun clearEmptiesTheStore() = onBackground { dao ->
        dao.insertionAdapter.insert(row("due_date", "2026-09-01"))
        run(dao.clearStatement)
        assertEquals(emptyList<String>(), rows(dao))
    }
}
