/*
 * Click listener whose mode picks a small reaction. Modes 0 and 1 have no visible effect. Mode 2
 * posts a CommentEntry, built from an empty string and two nulls, on the default EventBus. Every
 * other mode restores the clicked view to full opacity.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
import app.payload.CommentEntry;

public final class ViewClickAction implements View.OnClickListener {
    public final int mode;

    public ViewClickAction(int clickMode) {
        mode = clickMode;
    }

    private final void handleClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                return;
            case 1:
                view.getContext();
                return;
            case 2:
                CommentEntry commentEntry = new CommentEntry("", null, null);
                EventBus.getDefault().post(commentEntry);
                return;
            case 3:
                // Alpha 1.0 is fully opaque, whatever the view's alpha was before.
                view.setAlpha(1.0f);
                return;
            default:
                view.setAlpha(1.0f);
                return;
        }
    }
}
