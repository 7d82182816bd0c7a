/*
 * Builds a five-page IndicatorPagerAdapter on a live activity, with one inflated count badge per
 * page as its dots, then toggles the second badge with setDotActive. Turning it on makes it an
 * eightdp square with empty text, turning it off hides it, and once the activity is finishing the
 * call leaves it hidden.
 */
package contest.ui

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notification centre's tabs (NotificationActivity): five pages, and a count
 * badge (tvNotificationCount of notification_custom_tab) per tab as its dot; the inbox turns the
 * daily tab's dot (1) on while any notification is unseen and off once all are seen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IndicatorPagerAdapterTest {

    @Test
    fun dailyTabDotShowsAsAnEightDpSquareAndHidesAgainButNotOnAClosingScreen() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val tabs = IndicatorPagerAdapter(activity.supportFragmentManager, 0)
        // The test supplies the adapter's three lists itself before any page or dot is added.
        tabs.fragments = ArrayList<Fragment>()
        tabs.pageTitles = ArrayList<String>()
        tabs.dots = ArrayList<TextView>()
        listOf("All", "Daily", "Mentions", "Comments", "Likes").forEach { title ->
            tabs.addPage(Fragment(), title)
            // The badge is inflated without a parent, so any width and height the check reads come
            // from setDotActive.
            val tab = LayoutInflater.from(activity).inflate(R.layout.notification_custom_tab, null)
            (tabs.dots as ArrayList<TextView>).add(tab.findViewById(R.id.tvNotificationCount))
        }
        val daily = tabs.dots[1] as TextView
        // A count is set so the check can see setDotActive clear it.
        daily.text = "3"

        tabs.setDotActive(1, true, activity)
        val size = activity.resources.getDimension(R.dimen.eightdp).toInt()
        assertEquals(listOf(View.VISIBLE, size, size, ""), listOf(daily.visibility, daily.layoutParams.width, daily.layoutParams.height, daily.text.toString()))

        tabs.setDotActive(1, false, activity)
        assertEquals(View.GONE, daily.visibility)

        // finish() marks the activity as finishing before the next call.
        activity.finish()
        tabs.setDotActive(1, true, activity)
        assertEquals(View.GONE, daily.visibility)
    }
}
