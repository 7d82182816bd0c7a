// Stand-in for the LuckyWheelView library (rubikstudio.library), which the registry does not serve: draws its items as wheel segments, spins to a target and reports it.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rubikstudio.library.model.LuckyItem;

/**
 * Draws the items as equal pie segments, segment 0 at the top, each labelled with its topText or
 * else its secondaryText, one row per line; an item whose colour is 0 gets one of two alternating
 * fallback colours. The rotation field links spinning and drawing. A spin is ignored while another
 * runs or when there are no items. Otherwise it animates rotation through at least one full turn,
 * one second per turn, until the target segment's middle is under the top. It then gives the
 * listener the target index plus one.
 */
public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private final List<LuckyItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private final Random random = new Random();
    private int round = 4;
    private float rotation;
    private boolean spinning;
    private LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics()));
    }

    public void setData(List<LuckyItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        invalidate();
    }

    /** Number of full turns a spin makes before it stops on its target. */
    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Spins to the item at index (from 0); an index outside the items picks one at random. When the
     * wheel stops, the listener gets the item's number counted from 1.
     */
    public void startLuckyWheelWithTargetIndex(int index) {
        if (spinning || items.isEmpty()) {
            return;
        }
        final int target = index >= 0 && index < items.size() ? index : random.nextInt(items.size());
        float sweep = 360f / items.size();
        // Segment i spans [i*sweep, (i+1)*sweep) from the top, clockwise; the pointer is at the top.
        float targetAngle = 360f - (target * sweep + sweep / 2f);
        float start = rotation % 360f;
        float end = Math.max(round, 1) * 360f + targetAngle;
        spinning = true;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(Math.max(round, 1) * 1000L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                spinning = false;
                rotation = targetAngle;
                if (listener != null) {
                    listener.LuckyRoundItemSelected(target + 1);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / items.size();
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            // Canvas angles start at 3 o'clock; -90 puts segment 0 at the top.
            float startAngle = -90f + i * sweep;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(item.color != 0 ? item.color : (i % 2 == 0 ? 0xFF6A1B9A : 0xFFAB47BC));
            canvas.drawArc(arc, startAngle, sweep, true, paint);
            String label = item.topText != null ? item.topText : item.secondaryText;
            if (label != null) {
                double mid = Math.toRadians(startAngle + sweep / 2f);
                float tx = cx + (float) Math.cos(mid) * radius * 0.62f;
                float ty = cy + (float) Math.sin(mid) * radius * 0.62f;
                String[] lines = label.split("\n");
                float lh = textPaint.getFontSpacing();
                float y = ty - lh * (lines.length - 1) / 2f;
                for (String line : lines) {
                    canvas.drawText(line, tx, y, textPaint);
                    y += lh;
                }
            }
        }
        canvas.restore();
    }
}
