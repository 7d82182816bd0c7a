/*
 * Shows one category of log tiles: a title, a sideways scrolling strip of tiles driven by
 * LogDetailViewAdapter, and an option icon. The layout is inflated at construction, so its views
 * exist before setLogList looks them up. setLogList fills logdetailList, binds the strip and wires
 * both taps. Tile taps pass through a LogMultiView.onItemSelectedListener wrapper to the stored
 * listener. Option taps go straight to the option listener.
 */
package com.landeno.dalnolor.calendar.ui.logDetail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.LogDetail
import com.landeno.dalnolor.calendar.model.LogView
import com.landeno.dalnolor.calendar.model.WhatIsIt

class LogDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the periodFactors of the last LogView given to setLogList; being lateinit, reading it
     * before that call throws.
     */
    lateinit var logdetailList: ArrayList<LogDetail>
    /**
     * The wrapper handed to the adapter forwards through this field, so taps reach whichever
     * listener the latest setLogList stored.
     */
    private var onItemSelectedListeners: onItemSelectedListener? = null

    init {
        init()
    }

    private fun init() {
        // Inflates into this FrameLayout itself, so logTitle, rvLog and option become children
        // that findViewById can reach.
        inflate(context, R.layout.layout_log_detail_view, this)
    }

    private fun setUpRecyclerView() {
        findViewById<RecyclerView>(R.id.rvLog).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    fun setLogList(
        list: LogView,
        onItemSelectedListener: onItemSelectedListener,
        onOptionSelectedListener: onOptionSelectedListener
    ) {
        this.logdetailList = list.periodFactors
        this.onItemSelectedListeners = onItemSelectedListener
        findViewById<TextView>(R.id.logTitle).text = list.heading
        // Each call installs a new layout manager and, below, a new adapter, replacing any earlier
        // ones and their selection state.
        setUpRecyclerView()
        // The tiles take itemType as their heading and the id as mangoId, as LogMultiAdapter does.
        findViewById<RecyclerView>(R.id.rvLog).adapter = LogDetailViewAdapter(logdetailList, object : LogMultiView.onItemSelectedListener {
            override fun onItemSelected(data: LogDetail) {
                onItemSelectedListeners?.onItemSelected(data)
            }
        }, list.itemType, list.isMultiSelectable, list.id)
        // The layout may lack the option view; then setup ends here, after the tiles are already
        // bound.
        val option = findViewById<AppCompatImageView>(R.id.option) ?: return
        option.setOnClickListener {
            // A category sent without titleDescProp has no meanings to show, so the tap does
            // nothing, as in LogMultiAdapter.
            onOptionSelectedListener.onOptionSelected(list.titleDescProp ?: return@setOnClickListener, list.heading)
        }
    }

    interface onItemSelectedListener {
        fun onItemSelected(logDetail: LogDetail)
    }

    interface onOptionSelectedListener {
        fun onOptionSelected(options: ArrayList<WhatIsIt>, heading: String)
    }
}
