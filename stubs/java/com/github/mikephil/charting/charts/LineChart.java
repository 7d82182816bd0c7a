// Stand-in for MPAndroidChart's LineChart, which the registry does not serve: keeps its data sets and axes and draws the sets as plain lines, points, fills and value labels within the axis ranges, with grid lines and x labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import java.util.List;

public class LineChart extends View implements LineDataProvider {
    private LineData data;
    /**
     * The scale flag is only stored, and this stub handles no touch, unlike MPAndroidChart, where
     * a chart with scaling enabled zooms on a pinch gesture.
     */
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private int gridBackgroundColor = 0xFFF0F0F0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    // The plot area and the axis ranges of the current onDraw, for toX/toY.
    private float left, top, right, bottom, xMin, xSpan, yMin, ySpan;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        this.data = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Takes the data's changed entries into account and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /** Top of the left axis: its fixed maximum, else the data's. */
    @Override
    public float getYChartMax() {
        // Only the left axis is read here, while the library's chart returns the larger of the
        // left and right axis maxima.
        calcAxes();
        return axisLeft.getAxisMaximum();
    }

    /** Bottom of the left axis: its fixed minimum, else the data's. */
    @Override
    public float getYChartMin() {
        calcAxes();
        return axisLeft.getAxisMinimum();
    }

    private void calcAxes() {
        float xMin = data != null ? data.getXMin() : 0f, xMax = data != null ? data.getXMax() : 0f;
        float yMin = data != null ? data.getYMin() : 0f, yMax = data != null ? data.getYMax() : 0f;
        xAxis.calculate(xMin, xMax);
        // The axes take the data's exact bounds here; the library's YAxis adds spacing above and
        // below the data, ten percent by default.
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float pad = 8f * density;
        left = getPaddingLeft() + pad;
        top = getPaddingTop() + pad;
        right = getWidth() - getPaddingRight() - pad;
        bottom = getHeight() - getPaddingBottom() - pad;
        if (right <= left || bottom <= top) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(0xFF808080);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        calcAxes();
        xMin = xAxis.getAxisMinimum();
        float xMax = xAxis.getAxisMaximum();
        yMin = axisLeft.getAxisMinimum();
        float yMax = axisLeft.getAxisMaximum();
        xSpan = xMax > xMin ? xMax - xMin : 1f;
        ySpan = yMax > yMin ? yMax - yMin : 1f;
        paint.setTextSize(10f * density);
        if (xAxis.isEnabled()) {
            // Labels at labelCount even steps across the x range, grid lines up from each.
            int count = xAxis.getLabelCount();
            for (int i = 0; i < count; i++) {
                float value = xMin + xSpan * i / (count - 1);
                float x = toX(value);
                if (xAxis.isDrawGridLinesEnabled()) {
                    drawGridLine(canvas, xAxis, x, top, x, bottom, density);
                }
                ValueFormatter f = xAxis.getValueFormatter();
                String label = f != null ? f.getFormattedValue(value) : String.valueOf(value);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF000000);
                float ly = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom - paint.descent() : top - paint.ascent();
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, ly);
                canvas.drawText(label, x, ly, paint);
                canvas.restore();
            }
        }
        // The legend, the description and the right axis are kept but never drawn by this stub,
        // while the library draws each of them when it is enabled.
        if (axisLeft.isEnabled()) {
            int count = axisLeft.getLabelCount();
            for (int i = 0; i < count; i++) {
                float value = yMin + ySpan * i / (count - 1);
                float y = toY(value);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    drawGridLine(canvas, axisLeft, left, y, right, y, density);
                }
                ValueFormatter f = axisLeft.getValueFormatter();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF000000);
                canvas.drawText(f != null ? f.getFormattedValue(value) : String.valueOf(value), left, y, paint);
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(0xFF808080);
                canvas.drawLine(left, top, left, bottom, paint);
            }
        }
        if (data == null) {
            return;
        }
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            if (set.isDrawFilledEnabled()) {
                // Fills between the line and the formatter's y value (the axis bottom without one).
                IFillFormatter ff = set.getFillFormatter();
                // Without a formatter this stub fills to the axis bottom, while the library's
                // LineDataSet always has a fill formatter, a default one unless it is replaced.
                float fillY = ff != null ? ff.getFillLinePosition(set, this) : yMin;
                float fy = toY(fillY);
                Path path = new Path();
                path.moveTo(toX(entries.get(0).getX()), fy);
                for (Entry e : entries) {
                    path.lineTo(toX(e.getX()), toY(e.getY()));
                }
                path.lineTo(toX(entries.get(entries.size() - 1).getX()), fy);
                path.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor((set.getFillColor() & 0x00FFFFFF) | (set.getFillAlpha() << 24));
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            float px = 0f, py = 0f;
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = toX(e.getX());
                float y = toY(e.getY());
                if (i > 0) {
                    canvas.drawLine(px, py, x, y, paint);
                }
                px = x;
                py = y;
            }
            float radius = set.getCircleRadius() * density;
            for (Entry e : entries) {
                float x = toX(e.getX());
                float y = toY(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, radius, paint);
                    // The hole is half the circle radius here and always white, while the library
                    // takes the hole's radius and color from the data set.
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(x, y, radius / 2f, paint);
                    }
                }
                ValueFormatter f = set.getValueFormatter();
                // Value labels appear here only with a formatter, while the library draws them by
                // default with its own formatter.
                if (f != null) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor());
                    paint.setTextSize(set.getValueTextSize() * density);
                    canvas.drawText(f.getFormattedValue(e.getY()), x, y - radius - paint.descent(), paint);
                }
            }
        }
        canvas.restore();
    }

    private float toX(float value) {
        return left + (value - xMin) / xSpan * (right - left);
    }

    private float toY(float value) {
        return bottom - (value - yMin) / ySpan * (bottom - top);
    }

    private void drawGridLine(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1, float density) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(0xFFBDBDBD);
        paint.setPathEffect(axis.getGridDashPathEffect());
        canvas.drawLine(x0, y0, x1, y1, paint);
        paint.setPathEffect(null);
    }
}
