/*
 * Passes every touch on the view to the activity's gesture detector and returns the detector's
 * result as whether the touch was consumed.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class WatchYoutubeTouchListener implements View.OnTouchListener {
    public final WatchYoutubeActivityNew activity;

    public WatchYoutubeTouchListener(WatchYoutubeActivityNew watchYoutubeActivityNew) {
        this.activity = watchYoutubeActivityNew;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector gestureDetector = this.activity.gestureDetector;
        // When no detector has been set yet, returning false leaves the event to the view's normal
        // handling.
        if (gestureDetector != null) {
            return gestureDetector.onTouchEvent(motionEvent);
        }
        return false;
    }
}
