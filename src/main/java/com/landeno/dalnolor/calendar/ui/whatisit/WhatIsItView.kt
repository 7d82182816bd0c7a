/*
 * A FrameLayout that inflates layout_whatisit into itself and shows a heading above a vertical
 * list of WhatIsIt entries. Callers construct it and then call setList, which fills the heading
 * and attaches a new adapter.
 */
package com.landeno.dalnolor.calendar.ui.whatisit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.WhatIsIt

class WhatIsItView : FrameLayout {
    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init()
    }

    /**
     * Every constructor runs this, so headingtv and rvView exist as children before setList looks
     * them up.
     */
    private fun init() {
        inflate(context, R.layout.layout_whatisit, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    private val linearLayoutManager by lazy { LinearLayoutManager(context) }

    private val rvView by lazy { findViewById<RecyclerView>(R.id.rvView) }

    /**
     * Each call installs a fresh WhatIsItAdapter over the given list, replacing any earlier one,
     * while the same layout manager instance is reused.
     */
    fun setList(list: ArrayList<WhatIsIt>, heading: String){
        findViewById<TextView>(R.id.headingtv).text = heading
        rvView.layoutManager = linearLayoutManager
        rvView.adapter = WhatIsItAdapter(list)
    }

}
