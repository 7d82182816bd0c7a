/*
 * A ViewPager whose touch paging can be switched off and whose height wraps to its tallest page.
 */
package com.garrivan.periodcalendarview.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CalendarViewPager @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet
) : ViewPager(context, attrs) {

    var swipeEnabled = true
    // When swipeEnabled is false, both touch handlers return false. The pager then neither pages
    // on drag nor takes gestures from its pages, while setting currentItem in code still works.
    override fun onTouchEvent(event: MotionEvent): Boolean = swipeEnabled && super.onTouchEvent(event)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = swipeEnabled && super.onInterceptTouchEvent(event)

    // Sizes the pager to the height of its tallest child
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var mWidthMeasureSpec = widthMeasureSpec
        var mHeightMeasureSpec = heightMeasureSpec
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // An UNSPECIFIED height lets each page report its natural height. Only pages currently
            // added as children are measured.
            child.measure(mWidthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }

        // With no children, or only zero-height ones, the original height spec from the parent is
        // kept.
        if (height != 0) {
            mHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(mWidthMeasureSpec, mHeightMeasureSpec)
    }

}
