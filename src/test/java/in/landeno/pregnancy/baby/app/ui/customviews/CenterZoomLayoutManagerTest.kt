/*
 * Lays out ten 200 px cards in a 1000 px wide RecyclerView under CenterZoomLayoutManager and reads
 * each card's scaleX. The expected values follow a linear shrink: a card whose centre is d px from
 * the list's centre scales to 1 − 0.15 × min(d, 50) / 50. So 0 px gives 1.0, 20 px gives 0.94, and
 * 50 px or more gives 0.85. getChildClosestToMiddle is expected to return the nearest card both at
 * rest and after a scroll.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The free-gift carousel (ChooseFreeGiftActivityNew, GeneralTestimonialsViewHolder): a horizontal
 * list under CenterZoomLayoutManager(RecyclerView.HORIZONTAL), 1000 px wide, cards 200 px wide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CenterZoomLayoutManagerTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private class Cards : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Ten cards make 2000 px, leaving room to scroll. Only cards overlapping the 1000 px
        // viewport are laid out and can be found by position.
        override fun getItemCount() = 10
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(200, 200) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun cardsShrinkWithDistanceFromTheMiddleAndTheCentredOneIsReported() {
        val manager = CenterZoomLayoutManager(RecyclerView.HORIZONTAL)
        val list = RecyclerView(context).apply { layoutManager = manager; adapter = Cards() }
        // Measuring and laying out by hand makes the manager place its children without attaching
        // the list to a window. The 200 px height matches the cards.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 200)
        fun scale(position: Int) = list.findViewHolderForLayoutPosition(position)!!.itemView.scaleX

        // Card 2 spans 400..600: centred, full size. Card 1 is 200 px off, past the 50 px ramp.
        assertEquals(1.0f, scale(2), 1e-4f)
        assertEquals(0.85f, scale(1), 1e-4f)
        // Card 3 spans 600..800, centre 700, which is 200 px off on the other side, so the shrink
        // is the same either way.
        assertEquals(0.85f, scale(3), 1e-4f)
        assertSame(list.findViewHolderForLayoutPosition(2)!!.itemView, manager.getChildClosestToMiddle())

        // Scrolled 20 px: card 2 is 20 px off the middle, 15% * 20 / 50 smaller.
        list.scrollBy(20, 0)
        assertEquals(0.94f, scale(2), 1e-4f)
        // Card 3's centre moves to 680, which is 180 px off and still past the 50 px ramp.
        assertEquals(0.85f, scale(3), 1e-4f)
        // Card 2's centre at 480 is 20 px off while card 3's is 180 px off, so card 2 stays
        // nearest. getPosition turns that view back into its adapter position.
        assertEquals(2, manager.getPosition(manager.getChildClosestToMiddle()))
    }
}
