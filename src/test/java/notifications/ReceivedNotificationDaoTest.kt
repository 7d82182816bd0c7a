package notifications

import android.app.Application
import `in`.landeno.pregnancy.baby.app.data.room.RoomDataBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * The notification centre's store: a received notification is saved as the push handler saves it
 * and read back for a time window, newest first, as the notifications screen reads it. Room refuses
 * the main thread, so the work runs on a background thread, as the app's tasks run it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceivedNotificationDaoTest {

    private fun received(id: Int, title: String, time: String) = ReceivedNotification().apply {
        notificationId = id
        this.title = title
        receivedNotificationTime = time
    }

    @Test
    fun receivedNotificationsComeBackForTheirWindowNewestFirst() = Executors.newSingleThreadExecutor().submit {
        val dao = RoomDataBase.getAllNotifsReceivedDb(RuntimeEnvironment.getApplication()).analyticsDao()
        dao.insertAdapter.insertAndReturnId(received(1, "Week 12 update", "2026-03-02 08:00:00"))
        dao.insertAdapter.insertAndReturnId(received(2, "Your order shipped", "2026-03-05 19:30:00"))
        dao.insertAdapter.insertAndReturnId(received(3, "Last month's tip", "2026-02-20 09:00:00"))

        val inMarch = dao.getReceivedBetween("2026-03-01 00:00:00", "2026-03-31 23:59:59")
            .map { (it as ReceivedNotification).title }
        assertEquals(listOf("Your order shipped", "Week 12 update"), inMarch)
        assertEquals(emptyList<Any>(), dao.getReceivedBetween(null, "2026-03-31 23:59:59"))
    }.get().let { }
}
