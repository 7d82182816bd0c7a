package app.selrotra

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Where a list scrolled by ConfigurableSmoothScroller leaves its target row, for the keys the screens
 * pass: 16 (TabScrollCallback's tab feed) and 2 (cart summary) bring the row to the top, 3 (cloth
 * diaper page) stops it 150 px below the top, 9 (PDP banner) only brings it into view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurableSmoothScrollerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Top of row 30 of a 400 px list of 100 px rows after the scroller has run. */
    private fun topOfRow30After(key: Int): Int {
        val layoutManager = LinearLayoutManager(activity)
        val list = RecyclerView(activity).apply {
            this.layoutManager = layoutManager
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 100
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(activity).apply { layoutParams = ViewGroup.LayoutParams(-1, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            }
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(-1, 400)) })
        shadowOf(Looper.getMainLooper()).idle()

        layoutManager.startSmoothScroll(ConfigurableSmoothScroller(activity, key).apply { targetPosition = 30 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return layoutManager.findViewByPosition(30)!!.top
    }

    @Test
    fun targetRowEndsAtTheTopBelowTheTopOrJustInViewByKey() {
        assertEquals(listOf(0, 0, 150, 300), listOf(16, 2, 3, 9).map(::topOfRow30After))
    }
}
