// Stand-in for the LikeButton library's burst circle (com.like.CircleView), which the registry does not serve:
// a ring whose outer and inner radii follow the two progress values (0..1).
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a single-colour ring between the inner and outer progress radii, whereas the library's
 * CircleView shifts its colour as the outer progress grows.
 */
public class CircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float innerCircleRadiusProgress;
    private float outerCircleRadiusProgress;

    public CircleView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFF5722);
    }

    public float getInnerCircleRadiusProgress() {
        return innerCircleRadiusProgress;
    }

    public void setInnerCircleRadiusProgress(float progress) {
        innerCircleRadiusProgress = progress;
        invalidate();
    }

    public float getOuterCircleRadiusProgress() {
        return outerCircleRadiusProgress;
    }

    public void setOuterCircleRadiusProgress(float progress) {
        outerCircleRadiusProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        float outer = outerCircleRadiusProgress * max;
        float inner = innerCircleRadiusProgress * max;
        if (outer <= inner) {
            return;
        }
        paint.setStrokeWidth(outer - inner);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (outer + inner) / 2f, paint);
    }
}
