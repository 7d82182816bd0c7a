/*
 * Turns on permission for unsafe intent launches in a StrictMode VM policy builder, then returns
 * that builder.
 */
package app.compat;

import android.os.StrictMode;

public abstract class VmPolicies {
    public static StrictMode.VmPolicy.Builder permitUnsafeIntent(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
