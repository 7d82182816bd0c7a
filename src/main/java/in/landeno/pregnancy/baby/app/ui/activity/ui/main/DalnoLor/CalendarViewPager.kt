package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class CalendarViewPager(context: Context, attributeSet: AttributeSet?) :
    ViewPager(context, attributeSet) {

    // Sizes the pager to the height of its tallest child.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass lets ViewPager add its current pages before they are measured below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var mh = 0 //actual height of view
        val mode = MeasureSpec.getMode(widthMeasureSpec)

        //calculate the actual usable width for each item.
        var width = MeasureSpec.getSize(widthMeasureSpec)
        width -= paddingLeft
        width -= paddingRight
        if (width < 0) width = 0
        // The children get the width minus horizontal padding, for example 360 − 16 − 16 = 328,
        // and an unspecified height, so each reports its natural height.
        val w = MeasureSpec.makeMeasureSpec(width, mode)

        //measure all the children
        val cc = childCount
        for (i in 0 until cc) {
            val child = getChildAt(i)
            child.measure(w, 0)
            val h = child.measuredHeight
            if (h > mh) mh = h // store the larges height
        }

        // we now have the max height
        if (mh != 0)
            // With no children, or all at height 0, the parent's own height spec is used instead.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(mh, MeasureSpec.EXACTLY)
            )
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
