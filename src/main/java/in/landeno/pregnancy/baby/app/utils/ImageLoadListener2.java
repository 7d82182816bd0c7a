/*
 * Measures how long an image takes to arrive and logs the result. The clock starts when the
 * listener is built. A success whose data came from the network sends an "image_loaded_complete"
 * event with url, source and the elapsed milliseconds.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.util.EnumMappers;
import com.bumptech.glide.load.engine.GlideException;

import java.util.Calendar;

public class ImageLoadListener2 implements com.bumptech.glide.request.RequestListener {
    public final FirebaseAnalyticsUtil callback;
    public final String source;
    public final long startTime;
    public final String url;

    public ImageLoadListener2(FirebaseAnalyticsUtil callback, String source, String imageUrl) {
        this.callback = callback;
        this.source = source;
        this.url = imageUrl;
        // Timing starts here, so the listener should be built right before its request starts.
        this.startTime = Calendar.getInstance().getTimeInMillis();
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        // Failures are not logged.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // Loads served from memory or disk caches are skipped, so only network fetches are timed.
        if (dataSource == com.bumptech.glide.load.DataSource.REMOTE) {
            // Elapsed time is sent as a string; a start at 1000 ms and a finish at 1350 ms give
            // "350".
            String loadTimeMs = "" + (Calendar.getInstance().getTimeInMillis() - this.startTime);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.callback;
            Bundle bundle = EnumMappers.buildBundle(analyticsTracker, "url", this.url, "source", this.source);
            bundle.putString("load_time", loadTimeMs);
            analyticsTracker.sendEvent(bundle, "image_loaded_complete");
        }
        return false;
    }
}
