/*
 * Handles the two choices of a photo-source dialog on the post-creation screen, where one opens
 * the camera and the other the gallery, both through the activity's image picker helper. The
 * constructor's argument order picks the choice, and useCamera decides whether the picker may open
 * at all. The dialog passed in is dismissed once a choice is acted on.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.util2.CommonUtils;
import in.landeno.pregnancy.baby.app.R;
import pl.aprilapps.easyphotopicker.EasyImage;
import androidx.core.app.ActivityCompat;

// Camera Option Listeners
public final class CameraOptionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CreateContentPost activity;
    public final boolean useCamera;
    public final int index;

    /**
     * Putting the flag first selects index 1, the gallery branch; the other constructor selects
     * index 0, the camera branch.
     */
    public CameraOptionClickListener(boolean z, CreateContentPost activity, Dialog dialog) {
        this.index = 1;
        this.useCamera = z;
        this.activity = activity;
        this.dialog = dialog;
    }

    public CameraOptionClickListener(CreateContentPost createContentPost, boolean z, Dialog dialog) {
        this.index = 0;
        this.activity = createContentPost;
        this.useCamera = z;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                CommonUtils.sendBundleString((AnalyticsTracker) activity.getAnalyticsTracker(), "element", "clicked", "clicked_camera_question");
                if (useCamera) {
                    EasyImage photoHelper = activity.getImagePickerHelper();
                    if (photoHelper != null) {
                        photoHelper.openCamera(activity);
                    }
                } else {
                    // Without camera permission a short toast explains why (duration 0 is
                    // Toast.LENGTH_SHORT). The permission is then requested with request code 1,
                    // which reaches the activity's permission result callback, and the camera does
                    // not open on this click.
                    Toast.makeText(activity, R.string.text_permission_needed_to_use_camera, 0).show();
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 1);
                }
                dialog.dismiss();
                break;
            default:
                // When useCamera is false the gallery option does nothing: no analytics, no
                // picker, and the dialog stays open.
                if (useCamera) {
                    CommonUtils.sendBundleString((AnalyticsTracker) activity.getAnalyticsTracker(), "element", "library", "clicked_camera_question");
                    EasyImage photoHelper = activity.getImagePickerHelper();
                    if (photoHelper != null) {
                        photoHelper.openGallery(activity);
                    }
                    dialog.dismiss();
                }
                break;
        }
    }
}
