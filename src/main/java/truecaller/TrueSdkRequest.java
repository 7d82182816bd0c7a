/*
 * Holds the common inputs of an SDK request. Context, app key, request code and callback are set
 * by the constructor, while flags, locale and label stay at their defaults (0 or null) until
 * assigned.
 */
package truecaller;

import android.content.Context;

import com.truecaller.android.sdk.legacy.ITrueCallback;

import java.util.Locale;

public abstract class TrueSdkRequest {
    public final Context context;
    public int flags;
    public final String appKey;
    public final int requestCode;
    public Locale locale;
    public ITrueCallback callback;
    public String label;

    public TrueSdkRequest(Context context, String appKey, ITrueCallback callback, int requestCode) {
        this.context = context;
        this.appKey = appKey;
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
