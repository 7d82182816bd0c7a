package app.banner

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
 * The PDP image gallery (BannerCarouselPdpViewHolderNew): one page per banner, the video page at
 * videoPosition kept as keptPosition, so swiping away from the video does not destroy its player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerPagerAdapterTest {

    @Test
    fun swipingAwayDestroysImagePagesButKeepsTheVideoPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(pager)
        val pages = List(4) { Fragment() }
        val adapter = BannerPagerAdapter(activity.supportFragmentManager).apply {
            keptPosition = 1
            fragments.addAll(pages)
        }
        pager.adapter = adapter
        shadowOf(Looper.getMainLooper()).idle()

        pager.setCurrentItem(3, false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false, true, true, true), pages.map { it.isAdded })
    }
}
