/*
 * Acts as a MovementMethod on a daily-tip TextView so that lifting a finger on the text fetches
 * link data through the activity's data manager. The result comes back to a CallbackDispatcher
 * whose kind depends on the link type. Every other input hook does nothing and reports the event
 * as unhandled.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.text.Spannable;
import android.text.method.MovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import java.io.Serializable;

public final class TipLinkMovementMethod implements MovementMethod {
    public final int type;
    public final DailyTipDetailActivity activity;
    public final String label;
    public final String linkValue;
    public final Serializable extra;

    public TipLinkMovementMethod(DailyTipDetailActivity dailyTipDetailActivity, String label, String linkValue, Serializable serializable, int type) {
        this.type = type;
        this.activity = dailyTipDetailActivity;
        this.label = label;
        this.linkValue = linkValue;
        this.extra = serializable;
    }

    public void initialize(TextView widget, Spannable text) {
    }

    public boolean onKeyDown(TextView widget, Spannable text, int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(TextView widget, Spannable buffer, int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyOther(TextView view, Spannable text, KeyEvent event) {
        return false;
    }

    public void onTakeFocus(TextView widget, Spannable text, int direction) {
    }

    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // 1 is MotionEvent.ACTION_UP, so down and move events pass through and only the finger
        // lift starts a fetch.
        if (event.getAction() != 1) {
            return false;
        }
        // Each link type hands a different callback kind to the dispatcher.
        int callbackType;
        // For example, type 1 maps to callback 9, and any type other than 0 or 1 maps to 5.
        switch (this.type) {
            case 0:
                callbackType = 8;
                break;
            case 1:
                callbackType = 9;
                break;
            default:
                callbackType = 5;
                break;
        }
        // Returning true consumes the lift so the TextView does no further handling of it; only
        // linkValue is sent to the fetch.
        this.activity.dataManager.fetchLinkData(new CallbackDispatcher(this, callbackType), this.linkValue);
        return true;
    }

    public boolean onTrackballEvent(TextView widget, Spannable text, MotionEvent event) {
        return false;
    }

    /**
     * Returning false means the cursor cannot be placed at arbitrary positions in the text.
     */
    public boolean canSelectArbitrarily() {
        return false;
    }

    public boolean onGenericMotionEvent(TextView widget, Spannable text, MotionEvent event) {
        return false;
    }
}
