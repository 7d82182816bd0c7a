/*
 * Draws a horizontal scroll indicator: a light rounded track that fills the view and a
 * 50-pixel-wide accent thumb that starts at scrollOffset. onDraw reads scrollOffset on every pass,
 * so the thumb moves only when that field changes and the view is redrawn.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

public class CustomScrollBar extends View {
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public final int cornerRadius;
    public int barWidth = 0;
    public int scrollOffset = 0;
    public CustomScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This radius is used for both the x and y corners of the track and the thumb.
        cornerRadius = 20;

        // Initialize the paint objects
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#eaeaea")); // Background color
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#ef4e5e")); // Progress color
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // Draw the background rounded rectangle
        RectF backgroundRect = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);

        // barWidth is set to 50 on each draw, so any value assigned to it from outside is replaced
        // before it is used.
        this.barWidth = 50;

        // Draw the progress rounded rectangle
        // Offset the progress bar based on the scroll position
        RectF progressRect = new RectF(scrollOffset, 0, scrollOffset + this.barWidth, getHeight());
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
    }
}
