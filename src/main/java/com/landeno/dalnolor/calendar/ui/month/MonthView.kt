/*
 * A FrameLayout that inflates the month header layout into itself and shows a month label through
 * setMonthText. Every constructor runs init, so the layout exists however the view is created.
 * setMonthText also attaches click listeners to the next, previous and month views, finding each
 * with a safe call so a layout without one is skipped. A caller stores an
 * OnNextPrevSelectedListener through setOnNextPrevListner; reading it before that throws.
 */
package com.landeno.dalnolor.calendar.ui.month

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.landeno.dalnolor.R

class MonthView : FrameLayout {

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
        // Passing this as the root attaches the inflated views as children, so the findViewById
        // calls in setMonthText can reach them.
        inflate(context, R.layout.layout_view_month, this)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    fun setMonthText(value: String) {
        // Unlike the three views below, tv_month is not null-checked, so the layout must contain
        // it.
        findViewById<AppCompatTextView>(R.id.tv_month).text = value
        // Click listeners are attached but do nothing yet
        findViewById<AppCompatImageView>(R.id.iv_next)?.let {
            it.setOnClickListener { }
        }
        findViewById<AppCompatImageView>(R.id.iv_previous)?.let {
            it.setOnClickListener { }
        }
        findViewById<LinearLayout>(R.id.llMonth)?.let {
            it.setOnClickListener { }
        }
    }

    fun setOnNextPrevListner(onNextPrevSelectedListener: OnNextPrevSelectedListener) {
        this.onNextPrevListener = onNextPrevSelectedListener
    }

    /**
     * lateinit: reading this before setOnNextPrevListner has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onNextPrevListener: OnNextPrevSelectedListener

    interface OnNextPrevSelectedListener {
        fun onNextSelected()
        fun onPrevSelected()
    }

    /**
     * The bodies of the three click listeners setMonthText attaches (next, previous, month), which
     * do nothing yet, as one listener class reaches them by kind.
     */
    companion object {
        @JvmStatic
        fun onNextClicked(view: View) {
        }

        @JvmStatic
        fun onPreviousClicked(view: View) {
        }

        @JvmStatic
        fun onMonthClicked(view: View) {
        }
    }
}
