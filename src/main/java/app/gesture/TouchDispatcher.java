/*
 * One touch listener serves four unrelated targets, and the mode given at construction picks how
 * the Object target is cast. Mode 0 hands events to a feed item's gesture detector. Mode 1 feeds
 * events to an ad tracker. Mode 2 dismisses a displayed message on an outside touch. Any other
 * mode schedules a popup's pending task on press and cancels it on release.
 */
package app.gesture;

import android.app.Activity;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.zzavs;

import io.b0_2;
import io.z_2;

import callbacks.m_2;

public final class TouchDispatcher implements View.OnTouchListener {

    public final int mode;

    public final Object target;

    public TouchDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // The return value is whatever the gesture detector reports, so the view only
                // treats the event as handled when the detector does.
                return ((FeedItemBinder) this.target).gestureDetector.onTouchEvent(motionEvent);
            case 1:
                zzu adHost = (zzu) this.target;
                zzavs tracker = adHost.h;
                if (tracker != null) {
                    tracker.zzd(motionEvent);
                }
                // Returning false leaves the event to the view's own handling after the tracker
                // has seen it.
                return false;
            case 2:
                ko.a_2 displayTask = (ko.a_2) this.target;
                ko.c_2 display = displayTask.h;
                // only a touch outside the message dismisses it
                if (motionEvent.getAction() != 4) {
                    return false;
                }
                // The callbacks are told the dismiss type is unknown, the display is removed for
                // the activity, and j and k are cleared so this display holds no reference to
                // them. Returning true consumes the outside touch.
                b0_2 callbacks = display.k;
                if (callbacks != null) {
                    ((m_2) callbacks).f(z_2.UNKNOWN_DISMISS_TYPE);
                }
                Activity activity = displayTask.f;
                mo.d_2.a("Dismissing fiam");
                display.c(activity);
                display.j = null;
                display.k = null;
                return true;
            default:
                androidx.appcompat.widget.h_2 popup = (androidx.appcompat.widget.h_2) this.target;
                m.e_2 pendingTask = popup.q;
                Handler handler = popup.u;
                PopupWindow popupWindow = popup.y;
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // ACTION_DOWN (0) inside the showing popup's bounds posts pendingTask after 250
                // ms, and ACTION_UP (1) removes it. For example, a press at (10, 10) in a 200x100
                // popup that is released after 100 ms never runs the task. Every branch returns
                // false.
                if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                    handler.postDelayed(pendingTask, 250L);
                } else if (action == 1) {
                    handler.removeCallbacks(pendingTask);
                }
                return false;
        }
    }
}
