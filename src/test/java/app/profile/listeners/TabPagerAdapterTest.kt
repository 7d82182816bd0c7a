package app.profile.listeners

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
 * A tag's community feed tabs (TagCommunityFragment, as CreateContentStory and FriendCircleActivity
 * build theirs): tabs added in order, the pager showing each tab's own page under its own title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabPagerAdapterTest {

    @Test
    fun pagerShowsEachTabsPageUnderItsTitleInTheOrderAdded() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(pager)
        val titles = listOf("All", "Featured", "Questions", "Stories")
        val pages = titles.map { Fragment() }
        val adapter = TabPagerAdapter(activity.supportFragmentManager, 6, 0.toByte())
        pages.zip(titles).forEach { (page, title) -> adapter.addFragment(page, title) }

        pager.adapter = adapter
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(titles, (0 until adapter.count).map { adapter.getPageTitle(it).toString() })
        // Featured is shown, with its neighbours made ready on either side.
        assertEquals(listOf(true, true, true, false), pages.map { it.isAdded })
        assertEquals(listOf(false, true, false), pages.take(3).map { it.userVisibleHint })
    }
}
