/*
 * Handles the two choices in the story editor's photo source dialog: kind 0 takes a camera photo,
 * and any other kind opens the gallery. Each branch logs the choice to analytics and stores
 * permissionAction on the fragment (0 for camera, 1 for gallery). It then starts the matching
 * picker, or asks for camera permission first, and always closes the dialog.
 */
package app.editor;

import android.app.Dialog;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.util2.CommonUtils;
import androidx.core.content.ContextCompat;

public final class PhotoSourceClickListener implements View.OnClickListener
{
    public final int kind;
    public final CreateStoryFragment editor;
    public final Dialog dialog;

    public PhotoSourceClickListener(CreateStoryFragment createStoryFragment, Dialog dialog, int i)
    {
        kind = i;
        editor = createStoryFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch(kind) {
        default:
            CreateStoryFragment createStoryFragment = editor;
            // The gallery path sets permissionAction to 1 and opens the gallery directly, without
            // a permission check.
            createStoryFragment.permissionAction = 1;
            CommonUtils.sendBundleString((AnalyticsTracker)createStoryFragment.analyticsTracker, "element", "library", "clicked_camera_story");
            createStoryFragment.imagePicker.openGallery(createStoryFragment.getActivity());
            dialog.dismiss();
            return;

        case 0: // '\0'
            CreateStoryFragment createStoryFragment2 = editor;
            CommonUtils.sendBundleString((AnalyticsTracker)createStoryFragment2.analyticsTracker, "element", "clicked", "clicked_camera_story");
            // This is set before the permission check, so the value is already 0 when a permission
            // request goes out.
            createStoryFragment2.permissionAction = 0;
            // checkSelfPermission returns PERMISSION_GRANTED (0) when camera access is allowed.
            // Any other result requests the permission with request code 1 instead of opening the
            // camera.
            if(ContextCompat.checkSelfPermission(createStoryFragment2.getActivity(), "android.permission.CAMERA") != 0)
            {
                createStoryFragment2.requestPermissions(new String[] {
                    "android.permission.CAMERA"
                }, 1);
                // The dialog closes here too, even though the camera has not been opened and still
                // waits on the permission answer.
                dialog.dismiss();
                return;
            } else
            {
                createStoryFragment2.imagePicker.openCamera(createStoryFragment2.getActivity());
                dialog.dismiss();
                return;
            }
        }
    }
}
