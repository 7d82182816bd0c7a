/*
 * Glide bitmap listener for images on the QnA tab that reports failed loads, with their URL, to
 * the activity's analytics object. Success needs no extra work, and both callbacks return false so
 * that Glide carries on with its normal target handling.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;

public final class QnAImageLoadListener implements RequestListener<Bitmap> {
    public final QnATabActivity activity;
    public final String url;
    public final int mode;

    public QnAImageLoadListener(QnATabActivity activity, String url, int mode) {
        this.activity = activity;
        this.url = url;
        this.mode = mode;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // All modes behave alike: nothing is reported while analyticsUtil is null, and a null
        // GlideException is sent as an empty message.
        switch (mode) {
            case 0:
                if (activity.analyticsUtil != null) {
                    String message = e != null ? e.getMessage() : "";
                    ((AnalyticsTracker) activity.analyticsUtil).trackImageError(url, message);
                }
                break;

            case 1:
                if (activity.analyticsUtil != null) {
                    String message = e != null ? e.getMessage() : "";
                    ((AnalyticsTracker) activity.analyticsUtil).trackImageError(url, message);
                }
                break;

            default:
                if (activity.analyticsUtil != null) {
                    String message = e != null ? e.getMessage() : "";
                    ((AnalyticsTracker) activity.analyticsUtil).trackImageError(url, message);
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // The default label is listed first but still runs only for modes other than 0 and 1,
        // because Java matches case labels before default regardless of their order.
        switch (mode) {
            default:
                Bitmap resources = (Bitmap) resource;
                break;

            case 1:
                Bitmap resourcess = (Bitmap) resource;
                break;

            case 0:
                Bitmap resourcesss = (Bitmap) resource;
                break;
        }
        // False lets Glide place the bitmap on the target itself.
        return false;
    }
}
