/*
 * Static pass-through that returns the context's external media directories from
 * Context.getExternalMediaDirs.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.content.Context;

import java.io.File;

public abstract class ExternalMediaDirs {
    public static File[] getExternalMediaDirs(Context context) {
        return context.getExternalMediaDirs();
    }
}
