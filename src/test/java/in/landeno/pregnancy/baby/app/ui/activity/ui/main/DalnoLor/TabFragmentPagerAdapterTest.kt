/*
 * Builds the history pager in a real FragmentActivity, attaches TabFragmentPagerAdapter of kind 1
 * with two fragments, and lets the main looper run the fragment transactions. It then checks the
 * titles in the order they were added, and checks that only the first page is marked visible to
 * the user.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The period-tracker history tabs (DalnoLorHistoryActivity, kind 1): cycle history and logging history,
 * each page under its own title, the first shown when the screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabFragmentPagerAdapterTest {

    @Test
    fun historyTabsShowTheirPagesUnderTheirTitles() {
        // setup() moves the activity through its lifecycle so that its fragment manager can commit
        // transactions.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The pager needs a generated id because a fragment pager adapter adds its pages into the
        // container by that id.
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(pager)
        val cycles = Fragment()
        val logs = Fragment()
        val adapter = TabFragmentPagerAdapter(activity.supportFragmentManager, 1).apply {
            addFragment(cycles, "Cycle history")
            addFragment(logs, "Logging history")
        }

        pager.adapter = adapter
        // Runs the pending fragment transactions so that visibility hints are set before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Cycle history", "Logging history"), (0 until adapter.count).map { adapter.getPageTitle(it).toString() })
        // Only page 0, the current item, has userVisibleHint set to true.
        assertEquals(listOf(true, false), listOf(cycles, logs).map { it.userVisibleHint })
    }
}
