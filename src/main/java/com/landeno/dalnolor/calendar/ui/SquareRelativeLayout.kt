package com.landeno.dalnolor.calendar.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Relative layout the height of which always matches the width.
 */
class SquareRelativeLayout : RelativeLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * The height spec from the parent is never used, so layout_height has no effect on the
     * measured size.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is used for both sides to keep the layout square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
