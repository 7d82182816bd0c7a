/*
 * Shows week items in a seven-column grid. The layout is inflated at construction, and the layout
 * manager and WeeksAdapter are attached once the view joins a window.
 */
package com.garrivan.periodcalendarview.ui.week

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrivan.periodcalendarview.R
import com.landeno.dalnolor.calendar.ui.week.WeeksAdapter

class WeekView(
        context: Context,
        attributeSet: AttributeSet?) : FrameLayout(
        context,
        attributeSet
) {

    private val rvWeeks: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rvWeeks) }
    /**
     * Lazy, so the same layout manager and adapter instances are reused on each later attach
     * instead of being created again.
     */
    private val gridLayoutManager: GridLayoutManager by lazy { GridLayoutManager(context, 7) }
    private val weeksAdapter: WeeksAdapter by lazy { WeeksAdapter() }

    init {
        inflate(context, R.layout.layout_week_view, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.rvWeeks.layoutManager = gridLayoutManager
        this.rvWeeks.adapter = weeksAdapter
    }
}
