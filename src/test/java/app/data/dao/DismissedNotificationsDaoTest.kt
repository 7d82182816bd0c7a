package app.data.dao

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
 * The dismissed-notifications store, reached as the app reaches it through
 * RoomDataBase.getDismissedNotifsDb(...).historyDao(): a dismissed notification is saved, one is
 * deleted by its row id, and the table is cleared. Room refuses the main thread, so the work runs
 * on a background thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DismissedNotificationsDaoTest {

    private fun onBackground(work: (DaoHolder) -> Unit) = Executors.newSingleThreadExecutor().submit {
        work(RoomDataBase.getDismissedNotifsDb(RuntimeEnvironment.getApplication()).historyDao())
    }.get().let { }

    private fun dismissed(notificationId: Int, title: String, id: Int = 0) = RequestConfig().apply {
        this.id = id
        retryCount = notificationId
        keyPrefix = title
    }

    private fun rows(dao: DaoHolder): List<String> =
        dao.database.query("SELECT `id`, `notificationId`, `title` FROM DismissedNotifications ORDER BY `id`", null).use { c ->
            generateSequence { if (c.moveToNext()) "${c.getInt(0)}:${c.getInt(1)}:${c.getString(2)}" else null }.toList()
        }

    @After
    fun closeDb() {
        RoomDataBase.dismissedNotifsDb?.close()
    }

    @Test
    fun deletingADismissedNotificationRemovesOnlyItsRow() = onBackground { dao ->
        dao.insertionAdapter.insert(dismissed(41, "Week 12 update"))
        dao.insertionAdapter.insert(dismissed(42, "Your order shipped"))
        dao.deletionAdapter.handle(dismissed(41, "Week 12 update", id = 1))
        assertEquals(listOf("2:42:Your order shipped"), rows(dao))
    }

    @Test
    fun clearEmptiesTheDismissedList() = onBackground { dao ->
        dao.insertionAdapter.insert(dismissed(41, "Week 12 update"))
        val st = dao.clearStatement.acquire()
        try {
            st.executeUpdateDelete()
        } finally {
            dao.clearStatement.release(st)
        }
        assertEquals(emptyList<String>(), rows(dao))
    }
}
