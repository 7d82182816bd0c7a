/*
 * Handles the profile photo options dialog and its removal confirmation. Index 0 reacts to the
 * picked list entry by opening the camera, the gallery or a Yes/No confirmation. That
 * confirmation's Yes button is a second instance with index 1, which asks notificationRepository
 * to remove the current user's profile image.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddressDialogClickListener;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

// Photo Option Listener
public final class PhotoOptionClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final ProfileEditCommon activity;

    public PhotoOptionClickListener(ProfileEditCommon activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (index) {
            case 0:
                // Picked entry: 0 takes a photo, 1 opens the gallery, 2 asks to remove the photo
                if (i == 0) {
                    activity.getString(R.string.text_take_a_photo);
                    // photoSource is set before the permission check, so it reads 0 even when only
                    // a permission request happens.
                    activity.photoSource = 0;
                    // A result other than 0 (PERMISSION_GRANTED) requests camera permission with
                    // code 1, and the camera is not opened on this tap.
                    if (activity.checkSelfPermission("android.permission.CAMERA") != 0) {
                        activity.requestPermissions(new String[]{"android.permission.CAMERA"}, 1);
                    } else {
                        activity.imagePicker.openCamera(activity.currentActivity);
                    }
                } else if (i == 1) {
                    activity.getString(R.string.text_upload_from_gallery);
                    activity.photoSource = 1;
                    activity.imagePicker.openGallery(activity.currentActivity);
                } else if (i == 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(activity.getString(R.string.remove_photo_dialog_text));
                    builder.setCancelable(true);
                    builder.setPositiveButton("Yes", new PhotoOptionClickListener(activity, 1));
                    builder.setNegativeButton("No", new AddressDialogClickListener(2));
                    builder.create().show();
                }
                // Entries other than 0, 1 and 2 reach here with no action.
                break;
            default:
                // Removal confirmed
                activity.notificationRepository.removeProfileImage(
                        new CallbackDispatcher(activity, 21),
                        SessionManager2.Companion.getInstance(activity.getApplicationContext()).getUserId()
                );
                // The dialog is cancelled right after the removal request is made, not when its
                // callback arrives.
                dialogInterface.cancel();
                break;
        }
    }
}
