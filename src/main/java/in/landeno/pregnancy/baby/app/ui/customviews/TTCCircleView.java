/*
 * Custom view that, when constructed from XML attributes, prepares a blue, anti-aliased paint that
 * fills and strokes with width 5 and round joins and caps. It also registers a
 * GlobalLayoutListener built around itself on its view tree observer. onDraw only runs the base
 * drawing.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import listeners.GlobalLayoutListener;

public class TTCCircleView extends View {

    public Paint paint;
    public float progress;
    public static final int DEFAULT_VALUE=0;

    public TTCCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setColor(Color.BLUE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Registered in the constructor, so each instance created with attributes gets its own
        // listener holding a reference to it.
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
