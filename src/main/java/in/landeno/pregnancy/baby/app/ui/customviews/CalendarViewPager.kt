/*
 * A ViewPager that sizes its height to the tallest child instead of filling the given height. It
 * first measures normally so the children exist at the current size. It then measures each child
 * again at the content width with no height limit, and measures the pager itself with that largest
 * height as an exact size. If no child reports any height, the original height spec is used.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.max

class CalendarViewPager : ViewPager {
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var highest = 0
        // Child width is the pager's width minus horizontal padding, clamped at zero, keeping the
        // parent's width mode.
        val childWidthSpec = MeasureSpec.makeMeasureSpec(
            max(
                0,
                MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
            ),
            MeasureSpec.getMode(widthMeasureSpec)
        )
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            // A spec of 0 is UNSPECIFIED mode with size 0, so each child reports its natural
            // height.
            child.measure(childWidthSpec, 0)
            val h: Int = child.measuredHeight
            if (h > highest) highest = h
        }
        // For example, children measuring 300 and 420 make the pager exactly 420 px tall.
        if (highest != 0) {
            val newHeightSpec = MeasureSpec.makeMeasureSpec(highest, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, newHeightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)
}
