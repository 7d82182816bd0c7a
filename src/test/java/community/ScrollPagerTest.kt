package community

import android.app.Application
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The page snapping of the horizontal card lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScrollPagerTest {

    /** HorizontalGridViewHolder attaches its one pager to its own list again on every bind. */
    @Test
    fun aPagerAttachedAgainToItsListStillSnapsFlings() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
        val pager = ScrollPager()
        pager.attachTo(list)
        pager.attachTo(list)
        assertSame(pager, list.onFlingListener)
    }
}
