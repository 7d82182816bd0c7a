/*
 * Passes each touch on a view to a gesture detector and returns false, so the view's own touch
 * handling still runs.
 */
package community;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

public final class TouchForwarder implements View.OnTouchListener {
    public final GestureDetectorCompat gestureHandler;
    public final int version;

    public TouchForwarder(GestureDetectorCompat handler, int version) {
        this.version = version;
        this.gestureHandler = handler;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Both switch paths forward the event the same way, so version does not change the
        // behaviour.
        switch (version) {
            case 0:
                gestureHandler.onTouchEvent(event);
                break;
            default:
                gestureHandler.onTouchEvent(event);
                break;
        }
        return false;
    }
}
