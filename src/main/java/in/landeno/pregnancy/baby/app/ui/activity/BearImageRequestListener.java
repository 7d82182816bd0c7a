/*
 * Listens to the Glide load of a daily tip's bear image and, on failure, sends the image URL from
 * the feed item and the exception message to the activity's analytics tracker. Every mode value
 * takes the same path. Both callbacks return false, so Glide goes on with its own handling of the
 * result and this listener never consumes it.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class BearImageRequestListener implements RequestListener<Drawable> {
    public final int mode;
    public final DailyTipDetailActivity activity;
    public final CommonFeedV2Outer outer;

    public BearImageRequestListener(DailyTipDetailActivity activity, CommonFeedV2Outer outer, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.outer = outer;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target,
            boolean isFirstResource) {
        switch (mode) {
            case 0:
            default:
                AnalyticsTracker analyticsTracker = this.activity.analytics;
                // With no tracker on the activity the failure is dropped without a report; the
                // tracker is used as a FirebaseAnalyticsUtil, so another implementation would fail
                // the cast.
                if (analyticsTracker != null) {
                    String url = outer.getContent().getBearImage();
                    // Glide can pass a null exception; the message then becomes an empty string.
                    String errMsg = e != null ? e.getMessage() : "";
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(url, errMsg);
                    return false;
                }
                return false;
        }
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource,
            boolean isFirstResource) {
        switch (mode) {
            case 0:
            default:
                Drawable drawable = (Drawable) resource;
                // Returning false leaves Glide to put the drawable on the target as usual.
                return false;
        }
    }
}
