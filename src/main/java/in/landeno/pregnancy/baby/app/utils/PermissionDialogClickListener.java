package in.landeno.pregnancy.baby.app.utils;

import android.content.DialogInterface;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final k.k_2 permissionHost;

    public PermissionDialogClickListener(k.k_2 permissionHostActivity, int i) {
        this.variant = i;
        this.permissionHost = permissionHostActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int variant = this.variant;
        k.k_2 permissionHostActivity = this.permissionHost;
        switch (variant) {
            case 0:
                s3.b_2.a(permissionHostActivity, new String[]{"android.permission.CAMERA"}, 123);
                return;
            default:
                s3.b_2.a(permissionHostActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 123);
                return;
        }
    }
}
