/*
 * Handles key presses on a video preview dialog. The back key is always consumed, and unless
 * blockBack is set it also dismisses the stored dialog and finishes the activity. Other keys
 * return false, so the dialog handles them normally.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class VideoPreviewKeyListener implements DialogInterface.OnKeyListener {

    public final VideoPreviewActivity activity;
    public final Boolean blockBack;
    public final Dialog dialog;

    public VideoPreviewKeyListener(VideoPreviewActivity activity, Boolean blockBack, Dialog dialog) {
        this.activity = activity;
        this.blockBack = blockBack;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialog1, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!blockBack) {
                dialog.dismiss();
                activity.finish();
            }
            return true;
        }
        return false;
    }
}
