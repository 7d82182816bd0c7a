/*
 * Requests runtime permissions from the host activity when any dialog button is clicked, because
 * the button index is not checked. Variant 0 asks for the camera only; every other value asks for
 * storage read, camera and audio recording. Both requests use code 123, so the host's result
 * callback sees the same code for either set.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final AppCompatActivity permissionHost;

    public PermissionDialogClickListener(AppCompatActivity permissionHostActivity, int variant) {
        this.variant = variant;
        this.permissionHost = permissionHostActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int variant = this.variant;
        AppCompatActivity permissionHostActivity = this.permissionHost;
        switch (variant) {
            case 0:
                ActivityCompat.requestPermissions(permissionHostActivity, new String[]{"android.permission.CAMERA"}, 123);
                return;
            default:
                ActivityCompat.requestPermissions(permissionHostActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 123);
                return;
        }
    }
}
