/*
 * Clips an image view's drawing to a rounded rectangle, with its corner radius taken from
 * R.dimen.round_corner_radius. The setFrame and onLayout overrides only pass through to the
 * superclass.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import in.landeno.pregnancy.baby.app.R;

public class RoundCornersImageView extends androidx.appcompat.widget.AppCompatImageView {
    public RoundCornersImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        return super.setFrame(l, t, r, b);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public void onDraw(Canvas canvas) {

        // The radius and path are rebuilt on every draw to match the current size. The clip is
        // applied before super.onDraw, so the image itself is cut at the corners.
        float radius = getContext().getResources().getDimension(R.dimen.round_corner_radius);
        Path myPath = new Path();
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        myPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(myPath);

        super.onDraw(canvas);
    }
}
