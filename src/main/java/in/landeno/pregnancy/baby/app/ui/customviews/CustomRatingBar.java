/*
 * Draws a row of star images for a score and lets touch set that score. The constructor reads the
 * star count, padding and starting score from XML attributes and builds one equally weighted image
 * per star. updateStars picks each image from the score, and both setScore and touch input go
 * through it, so the stars always follow the stored score.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import in.landeno.pregnancy.baby.app.R;

/**
 * A row of equal-width stars showing a score: whole stars filled, a remainder of a half or more as
 * a half star. With scroll-to-select on, touching or dragging across the row sets the score to the
 * star under the finger.
 */
public class CustomRatingBar extends LinearLayoutCompat {
    private int starCount = 5;
    private float starPadding = 0f;
    private float score = 0f;
    private boolean scrollToSelect = true;
    private final AppCompatImageView[] starViews;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.bodyAttrs);
        starCount = arr.getInt(R.styleable.bodyAttrs_starCount, 5);
        starPadding = arr.getDimension(R.styleable.bodyAttrs_starPadding, 0f);
        score = arr.getFloat(R.styleable.bodyAttrs_defaultScore, 0f);
        arr.recycle();

        // The array is sized once from the XML star count; a count of 0 gives an empty row.
        starViews = new AppCompatImageView[starCount];
        for (int i = 0; i < starCount; i++) {
            AppCompatImageView star = new AppCompatImageView(context);
            // Weight 1 on every star splits the row's width equally; the padding is cut to whole
            // pixels.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.weight = 1f;
            star.setLayoutParams(params);
            star.setPadding((int) starPadding, 0, (int) starPadding, 0);
            star.setAdjustViewBounds(true);
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(star);
            starViews[i] = star;
        }
        updateStars();
    }

    public void setScore(float score) {
        this.score = score;
        updateStars();
    }

    public float getScore() {
        return score;
    }

    public void setScrollToSelect(boolean scrollToSelect) {
        this.scrollToSelect = scrollToSelect;
    }

    private void updateStars() {
        for (int i = 0; i < starCount; i++) {
            // For score 3.6, stars 0 to 2 are full, star 3 (remainder 0.6) is half, and star 4
            // (remainder -0.4) is empty; 3.4 shows three full stars and no half.
            float remainder = score - i;
            if (remainder >= 1f) {
                starViews[i].setImageResource(R.drawable.ic_star_rating_100);
            } else if (remainder >= 0.5f) {
                starViews[i].setImageResource(R.drawable.ic_star_rating_50);
            } else {
                starViews[i].setImageResource(R.drawable.ic_star_rating_0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout gives the row a width, touches get the default handling instead of the
        // division below.
        if (!scrollToSelect || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Width 500 with 5 stars gives 100 px per star, so x = 250 selects star 3. Touches
                // set only whole scores, clamped to 1 when x is negative and to starCount past the
                // right edge.
                int star = (int) (event.getX() / ((float) getWidth() / starCount)) + 1;
                setScore(Math.max(1, Math.min(starCount, star)));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
