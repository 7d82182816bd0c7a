/*
 * Forwards every scroll change of the watched view to the daily tip activity. It passes the same
 * Rect each time, so the activity can check banner visibility against it.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.Rect;
import android.view.View;

public final class DailyTipScrollListener implements View.OnScrollChangeListener {

    public final DailyTipDetailActivity activity;
    public final Rect scrollBounds;

    public DailyTipScrollListener(DailyTipDetailActivity activity, Rect scrollBounds) {
        this.activity = activity;
        this.scrollBounds = scrollBounds;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        activity.trackBannerVisibility(scrollBounds);
    }
}
