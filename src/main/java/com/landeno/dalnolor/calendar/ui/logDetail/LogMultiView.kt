/*
 * Custom layout that shows a vertical list of log entries and reports which entries are on screen
 * whenever scrolling stops. After construction the caller supplies the list and three callbacks
 * through setLogList. The adapter receives the item and option callbacks. A scroll listener
 * measures the visible positions when the list goes idle and passes them to the scroll callback.
 */
package com.landeno.dalnolor.calendar.ui.logDetail

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.LogDetail
import com.landeno.dalnolor.calendar.model.LogView
import com.landeno.dalnolor.calendar.model.WhatIsIt

class LogMultiView : RelativeLayout {
    /**
     * Lazy, so the lookup runs on first use, after init has inflated the layout that contains
     * rvView.
     */
    private val rvView by lazy { findViewById<RecyclerView>(R.id.rvView) }
    private val linearLayoutManager by lazy { LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false) }


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Each constructor calls this, so every creation path inflates the layout into this view.
     */
    private fun init() {
        View.inflate(context, R.layout.layout_log_multi_view, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    /**
     * The highest last-visible position seen so far; -1 means no idle scroll has been measured
     * yet.
     */
    private var lastVisibleCard = -1

    /**
     * Each call replaces the adapter but adds another scroll listener, so listeners from earlier
     * calls remain attached.
     */
    fun setLogList(list: ArrayList<LogView>, onItemSelectedListener: onItemSelectedListener, onOptionSelectedListener: onOptionSelectedListener, onRecyclerScrollStateChangeListener: onRecyclerScrollStateChangeListener) {
        rvView.layoutManager = linearLayoutManager
        rvView.adapter = LogMultiAdapter(list, onItemSelectedListener, onOptionSelectedListener)
        rvView.adapter?.notifyDataSetChanged()
        // Nudges the list by 2 pixels so a scroll happens right after the data is set.
        rvView.smoothScrollBy(0, 2)
        rvView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Despite its name, this holds the first visible position. The second value
                    // holds the last, and the two bound the range that is checked.
                    val lastCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                    val lastCompletelyVisibleItemPosition2 = linearLayoutManager.findLastVisibleItemPosition()

                    // A value of -1 means no position is found, for example when the list is
                    // empty.
                    if (lastCompletelyVisibleItemPosition != -1 && lastCompletelyVisibleItemPosition2 != -1) {
                        // Collect the positions of cards that are on screen
                        val visibleCardId = ArrayList<Int>()
                        for (i in lastCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition2) {
                            val view = linearLayoutManager.findViewByPosition(i)
                            if (view != null) {
                                val outRec = Rect()
                                view.getGlobalVisibleRect(outRec)
                                // The ratio is the on-screen height divided by the full height;
                                // for example, 120 of 200 px gives 0.6 and takes the second
                                // branch. All three branches add the position, and the last
                                // threshold is 0.0, so every laid-out view in the range is
                                // collected.
                                if (outRec.height().toDouble() / view.height >= 0.8) {
                                    visibleCardId.add(i)
                                } else if (outRec.height().toDouble() / view.height >= 0.4) {
                                    visibleCardId.add(i)
                                } else if (outRec.height().toDouble() / view.height >= 0.0) {
                                    visibleCardId.add(i)
                                }
                            }
                        }
                        // The callback fires only when at least one position was collected.
                        if (visibleCardId.size>0&&rvView.adapter!=null){
                            onRecyclerScrollStateChangeListener.onScrollStateChanged(visibleCardId)
                        }
                    }

                    // Only moves forward: scrolling back up never lowers the recorded position.
                    if (lastVisibleCard < lastCompletelyVisibleItemPosition2) {
                        lastVisibleCard = lastCompletelyVisibleItemPosition2
                    }
                }
            }
        })
    }

    interface onItemSelectedListener {
        fun onItemSelected(data: LogDetail)
    }

    interface onOptionSelectedListener {
        fun onOptionSelected(logDetailList: ArrayList<WhatIsIt>, value: String)
    }

    interface onRecyclerScrollStateChangeListener {
        fun onScrollStateChanged(logDetailList: ArrayList<Int>)
    }
}
