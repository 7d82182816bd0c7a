package com.garrivan.periodcalendarview.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Only the XML constructor exists, so code creating it must pass a non-null AttributeSet.
 */
class SquareRelativeLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    // Measures the height with the width spec so the layout stays square.
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is ignored, so the height can exceed the space offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
