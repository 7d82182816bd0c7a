/*
 * Exercises LogDetailView for one log category: its title, its info icon and its tile list. The
 * first test wires the option listener straight to a WhatIsItView placed below it, so tapping the
 * info icon fills that view with the category's heading and meanings. The second test taps a tile
 * and checks what the item listener receives. The third checks that a category with no meanings
 * never calls the option listener. Each test builds its own activity. Views are laid out by hand
 * at 1080 by 1920 after idling, because list rows exist only once laid out.
 */
package com.landeno.dalnolor.calendar.ui.logDetail

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.LogDetail
import com.landeno.dalnolor.calendar.model.LogView
import com.landeno.dalnolor.calendar.model.WhatIsIt
import com.landeno.dalnolor.calendar.ui.whatisit.WhatIsItView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogDetailViewTest {

    @Test
    fun infoIconOfALogCategoryOpensWhatEachOptionMeans() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val logDetail = LogDetailView(activity)
        val whatIsIt = WhatIsItView(activity)
        // Both views sit in one vertical LinearLayout, so a single measure and layout of the decor
        // view also lays out the meanings list.
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(logDetail)
            addView(whatIsIt)
        })
        val meanings = arrayListOf(
            WhatIsIt("Spotting", "Light bleeding outside your period", "Flow"),
            WhatIsIt("Heavy", "Changing pads every 1-2 hours", "Flow"),
        )
        // The meanings go in as titleDescProp. The one option has an empty icon, which does not
        // matter here because only the title and the info icon are checked.
        val flow = LogView(heading = "Flow", periodFactors = arrayListOf(LogDetail(1, "Light", false, 0, "", "Flow", "m1")),
            titleDescProp = meanings, userType = arrayListOf("period"), isMultiSelectable = false, sub_heading = "",
            deeplink = "", deeplink_value = "", title = "", enteryValue = "", enteryUnit = "", toolType = "")

        // The option listener forwards directly to whatIsIt.setList, so a tap on the info icon
        // fills the view below.
        logDetail.setLogList(flow, object : LogDetailView.onItemSelectedListener {
            override fun onItemSelected(logDetail: LogDetail) = Unit
        }, object : LogDetailView.onOptionSelectedListener {
            override fun onOptionSelected(options: ArrayList<WhatIsIt>, heading: String) = whatIsIt.setList(options, heading)
        })
        // The heading is set in logTitle by setLogList itself, before any idling or layout.
        assertEquals("Flow", logDetail.findViewById<TextView>(R.id.logTitle).text.toString())

        // The click calls the option listener. Idling and then laying out the whole window lets
        // WhatIsItView build its rows before they are read.
        logDetail.findViewById<View>(R.id.option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)

        // WhatIsItView shows the heading passed to setList and lists each meaning in order, as
        // title and description.
        assertEquals("Flow", whatIsIt.findViewById<TextView>(R.id.headingtv).text.toString())
        val rows = whatIsIt.findViewById<RecyclerView>(R.id.rvView)
        assertEquals(
            listOf("Spotting: Light bleeding outside your period", "Heavy: Changing pads every 1-2 hours"),
            (0 until rows.childCount).map { rows.getChildAt(it) }.map {
                "${it.findViewById<TextView>(R.id.tvTitle).text}: ${it.findViewById<TextView>(R.id.tvDesc).text}"
            },
        )
    }

    @Test
    fun optionsOfALogCategoryShowAsTilesAndATapReachesTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val logDetail = LogDetailView(activity)
        activity.setContentView(logDetail)
        // The option titles are lowercase and their own heading fields are empty, while itemType
        // is "flow". The tap below shows that the listener gets the stored title, with itemType as
        // the heading rather than "Flow".
        val flow = LogView(heading = "Flow", itemType = "flow", periodFactors = arrayListOf(
            LogDetail(1, "light", false, 0, "https://cdn.landeno.in/log/light.png", "", ""),
            LogDetail(2, "heavy", false, 0, "https://cdn.landeno.in/log/heavy.png", "", "")),
            userType = arrayListOf("period"), isMultiSelectable = false, sub_heading = "",
            deeplink = "", deeplink_value = "", title = "", enteryValue = "", enteryUnit = "", toolType = "")
        val taps = mutableListOf<String>()

        logDetail.setLogList(flow, object : LogDetailView.onItemSelectedListener {
            override fun onItemSelected(logDetail: LogDetail) { taps += "${logDetail.title}:${logDetail.heading}" }
        }, object : LogDetailView.onOptionSelectedListener {
            override fun onOptionSelected(options: ArrayList<WhatIsIt>, heading: String) = Unit
        })
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)

        val tiles = logDetail.findViewById<RecyclerView>(R.id.rvLog)
        // Tiles show the titles capitalised, while the listener still receives them as stored.
        assertEquals(listOf("Light", "Heavy"), (0 until tiles.childCount).map {
            tiles.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString()
        })
        // Clicking the second tile's mainCl sends its LogDetail to the item listener with the
        // title unchanged.
        tiles.getChildAt(1).findViewById<View>(R.id.mainCl).performClick()
        assertEquals(listOf("heavy:flow"), taps)
    }

    @Test
    fun infoIconOfALogCategoryWithoutMeaningsDoesNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val logDetail = LogDetailView(activity)
        activity.setContentView(logDetail)
        // No titleDescProp or periodFactors are given, so both take LogView's defaults.
        val mood = LogView(heading = "Mood", userType = arrayListOf("period"), isMultiSelectable = true, sub_heading = "",
            deeplink = "", deeplink_value = "", title = "", enteryValue = "", enteryUnit = "", toolType = "")
        val opened = mutableListOf<String>()

        logDetail.setLogList(mood, object : LogDetailView.onItemSelectedListener {
            override fun onItemSelected(logDetail: LogDetail) = Unit
        }, object : LogDetailView.onOptionSelectedListener {
            override fun onOptionSelected(options: ArrayList<WhatIsIt>, heading: String) { opened += heading }
        })
        // No idling or layout is needed: the click is handled at once, and the option listener
        // must never be called for a category without meanings.
        logDetail.findViewById<View>(R.id.option).performClick()

        assertEquals(emptyList<String>(), opened)
    }
}
