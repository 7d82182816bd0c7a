/*
 * Shows a calendar legend as a five-column vertical grid. Its adapter and span rules depend on the
 * pregnancyView XML attribute, which is read once at construction.
 */
package com.garrivan.periodcalendarview.ui.legendview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrivan.periodcalendarview.R
import com.garrivan.periodcalendarview.adapter.legend.LegendAdapter

class LegendView(
        context: Context,
        attributeSet: AttributeSet?
) : FrameLayout(
        context,
        attributeSet
) {

    private val rvLegend: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rvLegend) }

    private var pregnancyView: Boolean = false

    init {
        inflate(context, R.layout.layout_legends, this)

        val styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.LegendView)
        pregnancyView = styledAttributes.getBoolean(R.styleable.LegendView_pregnancyView, false)
        styledAttributes.recycle()
    }

    /**
     * The grid is rebuilt on every attach with a fresh LegendAdapter, so re-attaching the view
     * resets the legend list.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The arguments are five spans, orientation 1 (RecyclerView's VERTICAL constant) and no
        // reversed layout.
        val gridLayoutManager = GridLayoutManager(context, 5, 1, false)
        // Custom span sizes apply only to the cycle legend. In the pregnancy legend every item
        // takes one span.
        if (!pregnancyView) gridLayoutManager.spanSizeLookup = LegendSpanSizeLookup()
        rvLegend.layoutManager = gridLayoutManager
        rvLegend.adapter = LegendAdapter(pregnancyView)
    }

}
