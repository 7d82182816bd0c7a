/*
 * Lets touch handling on a ViewPager be switched off, and sizes the pager to its tallest child.
 * The flag set by setSwipeEnabled gates both interception and touch handling. onMeasure measures
 * every child at unbounded height and then forces the largest result as an exact height before
 * normal measuring runs.
 */
package com.landeno.dalnolor.calendar.ui.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Custom View pager to manage the height if inner views having variable height randomly
 *
 */
class CalendarViewPager : ViewPager {
    private var isSwipeEnabled = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return isSwipeEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return isSwipeEnabled && super.onTouchEvent(event)
    }

    fun setSwipeEnabled(isSwipeEnabled: Boolean) {
        this.isSwipeEnabled = isSwipeEnabled
    }

    public  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        var i = 0
        while (i < childCount) {
            val child = getChildAt(i)
            // An unspecified height lets each child report its natural height; for example,
            // children of 300 and 420 px make the pager 420 px tall.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
            i++
        }

        // When no child reports any height, because there are no children or all measure zero, the
        // parent's original height spec is kept.
        val newHeightMeasureSpec = if (height != 0) MeasureSpec.makeMeasureSpec(
            height,
            MeasureSpec.EXACTLY
        ) else heightMeasureSpec

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
