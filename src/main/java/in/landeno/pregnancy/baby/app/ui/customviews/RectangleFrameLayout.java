/*
 * Frame container whose height is derived from its width alone.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout measured with a height of half its width.
 */
public class RectangleFrameLayout extends FrameLayout {

    public RectangleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec reuses the width's mode and half its size, so a 1080-pixel width gives a
        // 540-pixel height; the height spec passed in is ignored.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) / 2,
                MeasureSpec.getMode(widthMeasureSpec)));
    }
}
