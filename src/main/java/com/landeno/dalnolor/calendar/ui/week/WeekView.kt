/*
 * A FrameLayout that inflates the week layout and shows weekday labels in a seven-column grid
 * RecyclerView. The RecyclerView, its GridLayoutManager and a WeeksAdapter are all created lazily.
 * They are wired together only when the view is attached to a window. setWeekList can still be
 * called earlier, because it goes straight to the adapter.
 */
package com.landeno.dalnolor.calendar.ui.week

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landeno.dalnolor.R

class WeekView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.layout_week_view, this)
    }

    /**
     * Runs on every attach; each time it reassigns the same lazily created manager and adapter.
     */
    private fun setupWeekRecycler() {
        rvWeeks.layoutManager = gridLayoutManager
        rvWeeks.adapter = weeksAdapter
    }

    /**
     * Lazy so the lookup happens after init has inflated the layout that holds rvWeeks.
     */
    private val rvWeeks: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rvWeeks)
    }

    // One column per day of the week
    private val gridLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(context, 7)
    }



    private val weeksAdapter : WeeksAdapter by lazy {
        WeeksAdapter()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupWeekRecycler()
    }

    fun setWeekList(weekList: ArrayList<String>) {
        weeksAdapter.setWeekList(weekList)
    }
}
