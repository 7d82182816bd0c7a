/*
 * Frame layout that inflates layout_legends and, once a list is handed to setLengendDetailsList,
 * shows it in the rvLegend recycler through a LegendDetailRecyclerAdapter. The list must be set
 * before setup runs, since setup reads the lateinit field.
 */
package com.landeno.dalnolor.calendar.ui.legenddetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.LegendDetailsView
import java.util.ArrayList

class LegendDetailView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    lateinit var legenddetailsList: ArrayList<LegendDetailsView>;

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.layout_legends, this)
    }

    /**
     * The arrow, tvShow and the two line views are hidden here; each is looked up with a null
     * check because findViewById returns null when the inflated layout lacks that id.
     */
    private fun setupLegendDetailRecycler(){
        if(findViewById<AppCompatImageView>(R.id.arrow)!=null){
            findViewById<AppCompatImageView>(R.id.arrow).visibility=View.GONE
        }
        if(findViewById<TextView>(R.id.tvShow)!=null){
            findViewById<TextView>(R.id.tvShow).visibility=View.GONE
        }
        if(findViewById<View>(R.id.line)!=null){
            findViewById<View>(R.id.line).visibility=View.GONE
        }
        if(findViewById<View>(R.id.line2)!=null){
            findViewById<View>(R.id.line2).visibility=View.GONE
        }

        // Every call builds a fresh vertical layout manager and adapter, so calling
        // setLengendDetailsList again replaces the rows rather than updating them.
        val linearLayoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rvLegend).layoutManager=linearLayoutManager
        findViewById<RecyclerView>(R.id.rvLegend).adapter=LegendDetailRecyclerAdapter(legenddetailsList)
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    fun setLengendDetailsList(list: ArrayList<LegendDetailsView>) {
        legenddetailsList = list
        setupLegendDetailRecycler();

    }

   }
