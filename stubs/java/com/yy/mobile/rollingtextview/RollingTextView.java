// Stand-in for the RollingTextView library (com.yy.mobile.rollingtextview), which the registry does not serve: shows the text it is given, sliding the new text in over the set duration.
package com.yy.mobile.rollingtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;

public class RollingTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence text = "";
    private CharSequence previousText = "";
    private final StringBuilder charOrder = new StringBuilder();
    private long animationDuration = 750L;
    private Interpolator interpolator = new LinearInterpolator();
    private ValueAnimator animator;
    private float progress = 1f;
    private CharOrderStrategy charStrategy;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
        paint.setColor(0xFF000000);
    }

    public CharSequence getText() {
        return text;
    }

    /** Shows the text, rolling from the text shown before it over the animation duration. */
    public void setText(CharSequence newText) {
        CharSequence next = newText == null ? "" : newText;
        previousText = text;
        text = next;
        if (animator != null) {
            animator.cancel();
        }
        requestLayout();
        if (animationDuration <= 0L || previousText.toString().contentEquals(next)) {
            progress = 1f;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        progress = 0f;
        animator.start();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** Adds characters the text rolls through; kept in the order given. */
    public void addCharOrder(CharSequence order) {
        charOrder.append(order);
    }

    public CharSequence getCharOrder() {
        return charOrder;
    }

    /**
     * The strategy that decides, per character, what the text rolls through. This stand-in keeps it for its
     * callers; its own drawing slides the whole text in.
     */
    public void setCharStrategy(CharOrderStrategy strategy) {
        this.charStrategy = strategy;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = Math.max(paint.measureText(text.toString()), paint.measureText(previousText.toString()));
        Paint.FontMetrics fm = paint.getFontMetrics();
        int w = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float baseline = getPaddingTop() - fm.ascent;
        float x = getPaddingLeft();
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (progress < 1f) {
            // The old text moves up and out while the new one comes up from below.
            canvas.drawText(previousText.toString(), x, baseline - lineHeight * progress, paint);
            canvas.drawText(text.toString(), x, baseline + lineHeight * (1f - progress), paint);
        } else {
            canvas.drawText(text.toString(), x, baseline, paint);
        }
        canvas.restore();
    }
}
