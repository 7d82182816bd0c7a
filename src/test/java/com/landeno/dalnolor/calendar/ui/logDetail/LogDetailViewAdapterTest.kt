/*
 * Builds a horizontal RecyclerView with a LogDetailViewAdapter over a list of LogDetail options
 * and lays it out wide enough that every tile is bound. Tiles are tapped by clicking their mainCl
 * view. The listener records each tap as title, selection, heading, category id and position.
 * After each tap the list is laid out again so the tiles rebind before the tick and background are
 * read. The same options list is handed to the adapter, so the tests also read the isSelected
 * flags it changes.
 */
package com.landeno.dalnolor.calendar.ui.logDetail

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.LogDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The option tiles of one log category (flow, symptoms, ...) on the period calendar, in the
 * horizontal list LogMultiViewHolder gives them: the category's heading and id go with every tap
 * to the listener, which collects what the user logs for the day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogDetailViewAdapterTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The icon defaults to a non-empty string, so the tile is shown. The last two LogDetail fields
     * are left empty, so the heading and id seen in taps can only come from the adapter.
     */
    private fun option(title: String, selected: Boolean = false, icon: String = "https://cdn.landeno.in/log/$title.png") =
        LogDetail(0, title, selected, 0, icon, "", "")

    private val taps = mutableListOf<String>()

    /**
     * "Flow" goes in as the heading and "log42" as the id; the listener sees both on every option
     * that is tapped.
     */
    private fun tiles(options: ArrayList<LogDetail>, multi: Boolean): RecyclerView {
        val listener = object : LogMultiView.onItemSelectedListener {
            override fun onItemSelected(data: LogDetail) {
                taps += "${data.title}:${data.isSelected}:${data.heading}:${data.mangoId}:${data.selectedPosition}"
            }
        }
        val rv = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = LogDetailViewAdapter(options, listener, "Flow", multi, "log42")
        }
        activity.setContentView(rv)
        return rv.also { laidOut(it) }
    }

    /**
     * A width of 4000 px fits every tile in these lists, so findViewHolderForAdapterPosition finds
     * a holder for each position.
     */
    private fun laidOut(rv: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        rv.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 4000, 400)
    }

    private fun RecyclerView.tile(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Laying out again after the click lets any change the adapter reported rebind the tiles
     * before they are inspected.
     */
    private fun RecyclerView.tap(position: Int) {
        tile(position).findViewById<View>(R.id.mainCl).performClick()
        laidOut(this)
    }

    /**
     * Returns the positions whose tick is visible. Along the way it asserts that each tile's
     * background agrees: the selected drawable with a tick, and the non-selected drawable without
     * one.
     */
    private fun RecyclerView.ticked() = (0 until adapter!!.itemCount).filter {
        val tile = tile(it)
        val tick = tile.findViewById<View>(R.id.ivTick).visibility == View.VISIBLE
        val background = shadowOf(tile.findViewById<View>(R.id.mainCl).background).createdFromResId
        assertEquals(if (tick) R.drawable.ic_selected_rounded_corner else R.drawable.ic_non_selected_rounded_corner, background)
        tick
    }

    @Test
    fun singleChoiceKeepsOneTickedTileAndTappingItAgainClearsIt() {
        val options = arrayListOf(option("light"), option("medium", selected = true), option("heavy"))
        val rv = tiles(options, multi = false)
        // The option saved for the day shows ticked when the list opens.
        assertEquals(listOf(1), rv.ticked())

        // Tapping heavy moves the single choice: medium is cleared in the data as well as on
        // screen.
        rv.tap(2)
        assertEquals(listOf(2), rv.ticked())
        assertEquals(listOf(false, false, true), options.map { it.isSelected })

        // A second tap on the ticked tile clears it, leaving nothing ticked. The listener gets
        // heavy twice, first as true and then as false, both times at position 2.
        rv.tap(2)
        assertEquals(emptyList<Int>(), rv.ticked())
        assertEquals(listOf("heavy:true:Flow:log42:2", "heavy:false:Flow:log42:2"), taps)
    }

    @Test
    fun multipleChoiceTogglesEachTileOnItsOwn() {
        val options = arrayListOf(option("cramps"), option("headache"), option("acne"))
        val rv = tiles(options, multi = true)

        // Tiles toggle on their own: ticking 0 and 2 keeps both ticked, and tapping 0 again clears
        // only tile 0.
        rv.tap(0)
        rv.tap(2)
        assertEquals(listOf(0, 2), rv.ticked())
        rv.tap(0)
        assertEquals(listOf(2), rv.ticked())
        assertEquals(listOf("cramps:true:Flow:log42:0", "acne:true:Flow:log42:2", "cramps:false:Flow:log42:0"), taps)
    }

    @Test
    fun titlesAreCapitalisedWordByWordAndATileWithoutAnIconIsHidden() {
        // Each word's first letter is capitalised and the double space is kept. The option with an
        // empty icon has its parentCl hidden.
        val rv = tiles(arrayListOf(option("mood  swings"), option("tender breasts", icon = "")), multi = true)

        assertEquals("Mood  Swings", rv.tile(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Tender Breasts", rv.tile(1).findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { rv.tile(it).findViewById<View>(R.id.parentCl).visibility })
    }
}
