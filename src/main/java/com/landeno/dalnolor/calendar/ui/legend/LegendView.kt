/*
 * A FrameLayout that inflates the legends layout and shows legend entries in one horizontal
 * scrolling row. Callers must call setLengendList before the list is used. That call stores the
 * list, the flag and the listener, builds the RecyclerView adapter, wires taps on the arrow and
 * main row to the listener, and sets the label text.
 */
package com.landeno.dalnolor.calendar.ui.legend

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.LegendsView

class LegendView : FrameLayout {
    /**
     * Stays null until setLengendList runs; the click lambdas read it when tapped, not when wired.
     */
    private var onLegendSelectedListeners: onLegendSelectedListener? = null
    var pregnancyView: Boolean = false

    /**
     * Every constructor inflates the layout, so the child views exist before setLengendList looks
     * them up.
     */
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

    /**
     * Reading this before setLengendList assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var legendsList: ArrayList<LegendsView>

    /**
     * Looked up on first use, after init has inflated the layout, and then cached.
     */
    private val rvLegend: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rvLegend) }

    private fun setupLegendRecycler() {
        context.apply {
            val mLayoutManager = GridLayoutManager(context, 5, LinearLayoutManager.VERTICAL, false)
            if (!pregnancyView) {
                mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (position) {
                            0 -> 1
                            1 -> 2
                            2 -> 2
                            3 -> 2
                            4 -> 1
                            5 -> 2
                            else -> 1
                        }
                    }
                }
            }

            rvLegend.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter gets the listener as it is at this moment, which is why setLengendList
            // assigns the listener before calling setupLegendRecycler.
            rvLegend.adapter = LegendRecyclerAdapter(legendsList, onLegendSelectedListeners)
        }
    }


    fun setLengendList(
        list: ArrayList<LegendsView>,
        onLegendSelectedListener: onLegendSelectedListener,
        pregnancyView: Boolean,
        text: String
    ) {
        this.legendsList = list
        this.pregnancyView = pregnancyView
        this.onLegendSelectedListeners = onLegendSelectedListener
        setupLegendRecycler()
        // The safe calls skip a view when the inflated layout lacks that id.
        findViewById<AppCompatImageView>(R.id.arrow)?.setOnClickListener { onLegendSelectedListeners?.onLegendSelected() }
        findViewById<LinearLayout>(R.id.mainRl)?.setOnClickListener { onLegendSelectedListeners?.onLegendSelected() }
        findViewById<TextView>(R.id.tvShow)?.text = text
    }

    private fun init() {
        View.inflate(context, R.layout.layout_legends, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    /**
     * Tapping the arrow or the main row fires this; it passes no legend.
     */
    interface onLegendSelectedListener {
        fun onLegendSelected()
    }
}
