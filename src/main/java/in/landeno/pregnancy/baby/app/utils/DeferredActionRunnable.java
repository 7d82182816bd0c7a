/*
 * Wraps a deferred call in a Runnable whose action is fixed by the constructor used. Kind 0 sends
 * a community analytics event built from the lifecycle tracker's current source, the activity's
 * simple class name, the stored string and the flag. Kind 1 passes its three stored objects and
 * the flag to A8.a.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.app.Activity;

import com.inmobi.media.A8;
import com.inmobi.media.C8;
import com.inmobi.media.L8;

import app.analytics.AnalyticsTracker;

public final class DeferredActionRunnable implements Runnable {
    /**
     * Set only by the constructors, to 0 or 1; run treats any value other than 0 as the second
     * form.
     */
    public final int kind;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;
    public final Object tertiary;

    public DeferredActionRunnable(AppLifecycleTracker c, Activity d, boolean b, String e) {
        kind = 0;
        primary = c;
        secondary = d;
        flag = b;
        tertiary = e;
    }

    public DeferredActionRunnable(C8 c, boolean b, A8 d, L8 e) {
        kind = 1;
        primary = c;
        flag = b;
        secondary = d;
        tertiary = e;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppLifecycleTracker origin = (AppLifecycleTracker) primary;
                String mCurrentSource = origin.currentSource;
                String analyticsManager = ((Activity) secondary).getClass().getSimpleName();
                ((AnalyticsTracker) origin.analytics).trackAsyncEvent("community", mCurrentSource, analyticsManager,
                        (String) tertiary, flag);
                break;

            default:
                C8 c8 = (C8) primary;
                A8 a8 = (A8) secondary;
                L8 l8 = (L8) tertiary;
                A8.a(c8, flag,
                        a8, l8);
                break;
        }
    }
}
