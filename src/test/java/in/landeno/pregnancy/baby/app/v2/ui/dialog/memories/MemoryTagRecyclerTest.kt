/*
 * Shows three Frame tags in a three-column grid and checks selection by tapping cells. The test's
 * adapter builds each cell from a CardView holding two TextViews, wraps it in
 * SelectTagItemLayoutBindingImpl and leaves binding to MemoryTagRecycler.onBindViewHolder. After
 * binding, secondaryText carries the description, and primaryText, the tick, shows only for a
 * selected frame. Starting with cell 0 selected, tapping cell 1 then cell 0 should leave only cell
 * 1 selected, both on screen and in the Frames list given to the recycler.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.dialog.memories

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectTagItemLayoutBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frame
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frames
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The tag grid of MemoryTagBottomSheet (three a row), whose Frames the confirm card hands to the
 * sheet's listener. The app's DataBinderMapperImpl is not in the build yet, so each cell's binding
 * is made the way the mapper makes select_tag_item_layout's (SelectTagItemLayoutBindingImpl: the root card, then
 * the views at slots 2 and 1), and the grid's adapter creates its cells that way and binds them
 * through MemoryTagRecycler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemoryTagRecyclerTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Only selected and the description vary; the image URL and the number come from the
     * description, and the two last flags stay false.
     */
    private fun frame(description: String, selected: Boolean = false) =
        Frame(selected, "https://img/$description.png", description, description.length, false, false)

    private fun grid(tags: MemoryTagRecycler): RecyclerView {
        val grid = RecyclerView(context)
        grid.layoutManager = GridLayoutManager(context, 3)
        grid.adapter = object : RecyclerView.Adapter<MemoryTagRecycler.TagViewHolder>() {
            // The count comes from the recycler, so both agree on three cells.
            override fun getItemCount() = tags.itemCount
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemoryTagRecycler.TagViewHolder {
                val card = CardView(parent.context)
                // The tag text is added to the card first and the tick second, while the binding
                // takes the tick before the tag text.
                val tagText = TextView(parent.context).also { card.addView(it) }
                val tick = TextView(parent.context).also { card.addView(it) }
                // TagViewHolder is an inner class, so each holder is built from, and tied to, this
                // recycler.
                return tags.TagViewHolder(SelectTagItemLayoutBindingImpl(null, card, card, tick, tagText))
            }
            override fun onBindViewHolder(holder: MemoryTagRecycler.TagViewHolder, position: Int) =
                tags.onBindViewHolder(holder, position)
        }
        // A 900 px square gives three 300 px columns and room for the one row, so all three cells
        // are laid out and can be found.
        grid.measure(MeasureSpec.makeMeasureSpec(900, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(900, MeasureSpec.EXACTLY))
        grid.layout(0, 0, 900, 900)
        return grid
    }

    @Test
    fun tappingATagTogglesItsTickAndTheFramesTheSheetHandsOn() {
        val frames = Frames(arrayListOf(frame("First smile", selected = true), frame("Bath time"), frame("Sleeping")))
        val tags = MemoryTagRecycler(frames)
        val grid = grid(tags)
        // The cast holds because this adapter creates only TagViewHolder cells.
        fun cell(position: Int) = grid.findViewHolderForAdapterPosition(position) as MemoryTagRecycler.TagViewHolder
        fun ticked() = (0..2).map { cell(it).binding.primaryText.visibility == View.VISIBLE }

        assertEquals(listOf("First smile", "Bath time", "Sleeping"), (0..2).map { cell(it).binding.secondaryText.text.toString() })
        assertEquals(listOf(true, false, false), ticked())

        // Taps toggle their own cell: tapping 1 gives true, true, false, then tapping 0 turns it
        // off.
        cell(1).binding.root.performClick()
        cell(0).binding.root.performClick()
        assertEquals(listOf(false, true, false), ticked())
        // The same Frames passed in are changed in place, and those are what the sheet hands on.
        assertEquals(listOf(false, true, false), frames.frames.map { it.selected })
    }
}
