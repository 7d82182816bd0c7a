/*
 * Handles the two choices of a video-source dialog: mode 0 captures from the camera, and any other
 * mode picks from the gallery. Each click is logged first. The enabled flag decides whether the
 * choice proceeds. When it is false, the camera path requests camera permission instead and the
 * gallery path does nothing more.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import analytics.AnalyticsLogger;
import compat.PermissionHelper;

public final class VideoSourceClickListener implements View.OnClickListener {
    // 0: capture from camera, otherwise: pick from gallery
    public final int mode;
    public final VideoPreviewActivity activity;
    public final boolean enabled;
    public final Dialog dialog;

    public VideoSourceClickListener(VideoPreviewActivity videoPreviewActivity, boolean z, Dialog dialog2, int i) {
        this.mode = i;
        this.activity = videoPreviewActivity;
        this.enabled = z;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        VideoPreviewActivity videoPreviewActivity = this.activity;
        if (i != 0) {
            ((AnalyticsLogger) videoPreviewActivity.analytics).logButtonClick("choose_from_gallery", "secondary");
            if (this.enabled) {
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("video/*");
                // Opens a chooser for any video type, and the result returns to the activity under
                // videoPickRequestCode. The dialog closes only on this enabled path.
                videoPreviewActivity.startActivityForResult(Intent.createChooser(intent, "Select Video"), videoPreviewActivity.videoPickRequestCode);
                this.dialog.dismiss();
            }
        } else {
            ((AnalyticsLogger) videoPreviewActivity.analytics).logButtonClick("capture_video_from_camera", "primary");
            if (this.enabled) {
                videoPreviewActivity.mediaHelper.openCamera(videoPreviewActivity);
            } else {
                // Request code 1 identifies this request in the permission result; the dialog
                // closes either way.
                PermissionHelper.requestPermissions(videoPreviewActivity, new String[]{"android.permission.CAMERA"}, 1);
            }
            this.dialog.dismiss();
        }
    }
}
