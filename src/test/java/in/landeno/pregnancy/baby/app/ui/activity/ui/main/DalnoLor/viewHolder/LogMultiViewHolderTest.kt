/*
 * Builds the log row's view tree in code, wraps it in the generated binding, and drives
 * LogMultiViewHolder.bindView with two listeners that record what they receive as strings. The
 * first test lays out the inner RecyclerView so that an option tile exists to tap, then taps it
 * and the info icon. The second test binds the same holder twice and checks that the list and the
 * icon hide when there is nothing to draw or explain.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutLogDetailItemviewBindingImpl
import com.landeno.dalnolor.calendar.model.LogDetail
import com.landeno.dalnolor.calendar.model.LogView
import com.landeno.dalnolor.calendar.model.WhatIsIt
import com.landeno.dalnolor.calendar.ui.logDetail.LogMultiView
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A log category row of the period calendar's tools list (CalendarToolsAdapter, view type 4):
 * its heading, its option tiles and the info icon that opens what each option means. The row's
 * layout is not in the build yet, so its views are made here and joined the way the app's
 * DataBinderMapperImpl joins layout_log_detail_itemview (LayoutLogDetailItemviewBindingImpl: logTitle, option, rvLog).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogMultiViewHolderTest {

    /**
     * A set-up Activity lets each row be attached to a window through setContentView.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private val events = mutableListOf<String>()

    /**
     * Records the tapped option's title and selection flag, plus the heading and mangoId that the
     * holder copies from its category. A tap under category cat7 becomes "logged cramps true under
     * Symptoms (cat7)".
     */
    private val onItem = object : LogMultiView.onItemSelectedListener {
        override fun onItemSelected(data: LogDetail) {
            events += "logged ${data.title} ${data.isSelected} under ${data.heading} (${data.mangoId})"
        }
    }

    /**
     * Records the value passed with the meanings and the titles of the meanings.
     */
    private val onOption = object : LogMultiView.onOptionSelectedListener {
        override fun onOptionSelected(logDetailList: ArrayList<WhatIsIt>, value: String) {
            events += "meanings of $value: ${logDetailList.joinToString { it.title }}"
        }
    }

    /**
     * The tag and the three ids match what LayoutLogDetailItemviewBindingImpl expects. logTitle,
     * option and rvLog become titleText, iconView and recyclerList. Attaching the row gives the
     * RecyclerView a window to lay out in.
     */
    private fun holder(): LogMultiViewHolder {
        val row = RelativeLayout(activity).apply {
            tag = "layout/layout_log_detail_itemview_0"
            addView(TextView(activity).apply { id = R.id.logTitle })
            addView(AppCompatImageView(activity).apply { id = R.id.option })
            addView(RecyclerView(activity).apply { id = R.id.rvLog })
        }
        activity.setContentView(row)
        return LogMultiViewHolder(LayoutLogDetailItemviewBindingImpl(row))
    }

    /**
     * Only id, heading, the options and the meanings vary between calls; every other field is
     * empty.
     */
    private fun category(options: ArrayList<LogDetail>, meanings: ArrayList<WhatIsIt>?) = LogView(
        id = "cat7", heading = "Symptoms", periodFactors = options, titleDescProp = meanings,
        userType = arrayListOf("period"), isMultiSelectable = true, sub_heading = "", deeplink = "",
        deeplink_value = "", title = "", enteryValue = "", enteryUnit = "", toolType = "",
    )

    /**
     * Only the icon URL can be changed. The second test passes an empty icon to reach the
     * hidden-list case.
     */
    private fun cramps(icon: String = "https://cdn.landeno.in/log/cramps.png") = LogDetail(3, "cramps", false, 0, icon, "", "")

    @Test
    fun categoryShowsItsOptionsAndReportsTapsWithItsHeadingAndId() {
        val holder = holder()
        holder.bindView(category(arrayListOf(cramps()), arrayListOf(WhatIsIt("Cramps", "Pain in the lower belly", "Symptoms"))),
            onItem, onOption)
        val binding = holder.binding
        // Idling the main looper runs any work posted while binding, before the list is measured.
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring and laying out at an exact 1080x400 makes the RecyclerView create its first
        // child. Without that, findViewHolderForAdapterPosition(0) would return null.
        binding.recyclerList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        binding.recyclerList.layout(0, 0, 1080, 400)

        assertEquals("Symptoms", binding.titleText.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(binding.recyclerList.visibility, binding.iconView.visibility))
        binding.recyclerList.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.mainCl).performClick()
        // The info icon passes the category heading as the value, together with the category's
        // meanings.
        binding.iconView.performClick()
        assertEquals(listOf("logged cramps true under Symptoms (cat7)", "meanings of Symptoms: Cramps"), events)
    }

    @Test
    fun optionsHideWithoutAFirstOptionToDrawAndTheInfoIconWithoutMeanings() {
        val holder = holder()
        val binding = holder.binding
        // An empty icon on the first option hides the list, and an empty meanings list hides the
        // icon. The click on the hidden icon must record nothing.
        holder.bindView(category(arrayListOf(cramps(icon = "")), arrayListOf()), onItem, onOption)
        assertEquals(listOf(View.GONE, View.GONE), listOf(binding.recyclerList.visibility, binding.iconView.visibility))
        binding.iconView.performClick()

        // Rebinding the same holder with no options and null meanings also leaves both views
        // hidden.
        holder.bindView(category(arrayListOf(), null), onItem, onOption)
        assertEquals(listOf(View.GONE, View.GONE), listOf(binding.recyclerList.visibility, binding.iconView.visibility))
        assertEquals(emptyList<String>(), events)
    }
}
