/*
 * Custom card view that inflates item_log_health_card into itself from every constructor, shows
 * caller-supplied text in its tvTitle and keeps a click callback handed in through setListener.
 */
package com.landeno.dalnolor.calendar.ui.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.landeno.dalnolor.R

class LogHealthView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Reading this before setListener has run throws UninitializedPropertyAccessException.
     */
    lateinit var onCardClick: clickOnCard;
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        // Passing this as the root attaches the inflated card directly under the frame.
        inflate(context, R.layout.item_log_health_card, this)

    }

    fun setData(value:String){
        findViewById<TextView>(R.id.tvTitle).text=value
    }

    fun setListener(onCardClick: clickOnCard){
        this.onCardClick = onCardClick;
    }
    interface clickOnCard{
        fun onCardClick()
    }
}
