package permissions;

import android.content.Context;

import androidx.core.content.PermissionChecker;

/**
 * The permission a not-exported receiver is registered with before API 33: the app's own
 * "<package>.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", which the manifest must grant. This is
 * androidx.core's ContextCompat.obtainAndCheckReceiverPermission, package-private there, which
 * app.viewhelpers.registerReceiverCompat (ContextCompat.registerReceiver's API 26 branch) calls.
 */
public final class ReceiverPermissionHelper {

    private ReceiverPermissionHelper() {
    }

    /**
     * Returns the permission name, or throws a RuntimeException if the app does not hold it.
     */
    public static String obtainAndCheckReceiverPermission(Context context) {
        String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        if (PermissionChecker.checkSelfPermission(context, permission) != PermissionChecker.PERMISSION_GRANTED) {
            throw new RuntimeException("Permission " + permission
                    + " is required by your application to receive broadcasts, please add it to your manifest");
        }
        return permission;
    }
}
