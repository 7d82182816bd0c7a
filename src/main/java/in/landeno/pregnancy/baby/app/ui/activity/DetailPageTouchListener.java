/*
 * Sends a view's touch events to one of the gesture detectors on the activity given at
 * construction, picked by a fixed integer code.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import app.cart.BaseActivity;

public final class DetailPageTouchListener implements View.OnTouchListener {
    public final int action;
    public final BaseActivity target;

    public DetailPageTouchListener(BaseActivity baseActivity, int i) {
        this.action = i;
        this.target = baseActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Codes 0 to 3 cast the target to InfographicDetailPage and use its like, image, tag or
        // header detector. Any other code casts it to HomeArticleDetailsActivity. The activity
        // must match its code or the cast throws ClassCastException.
        switch (this.action) {
            case 0:
                return ((InfographicDetailPage) this.target).likeGestureDetector.onTouchEvent(event);
            case 1:
                return ((InfographicDetailPage) this.target).imageGestureDetector.onTouchEvent(event);
            case 2:
                return ((InfographicDetailPage) this.target).tagGestureDetector.onTouchEvent(event);
            case 3:
                return ((InfographicDetailPage) this.target).headerGestureDetector.onTouchEvent(event);
            default:
                return ((HomeArticleDetailsActivity) this.target).gestureDetector.onTouchEvent(event);
        }
    }
}
