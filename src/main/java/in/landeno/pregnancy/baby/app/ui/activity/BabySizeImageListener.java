/*
 * Glide request listener for the baby size comparison screen, with the behaviour picked by the
 * kind given at construction. A failed load is reported with its URL through the activity's chat
 * client cast to AnalyticsTracker. On success, kind 0 leaves everything to Glide, while other
 * kinds also reset the background image.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.R;

public final class BabySizeImageListener implements RequestListener {
    public final BabySizeComparisonNew activity;
    public final String url;
    public final int kind;

    public BabySizeImageListener(BabySizeComparisonNew a, String url, int kind) {
        this.activity = a;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Every kind reports a failure the same way. While chatClient is null the failure goes
        // unreported, and a null exception is sent as an empty message.
        switch (kind) {
            case 0:
                if (activity.chatClient != null) {
                    String message = e != null ? e.getMessage() : "";
                    ((AnalyticsTracker) activity.chatClient).trackImageError(url, message);
                }
                break;
            default:
                if (activity.chatClient != null) {
                    String message = e != null ? e.getMessage() : "";
                    ((AnalyticsTracker) activity.chatClient).trackImageError(url, message);
                }
                break;
        }
        // Returning false lets Glide carry on with its own error handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The resource is cast to Drawable, so the request must load drawables or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                Drawable drawable = (Drawable) resource;
                break;
            default:
                Drawable loadedDrawable = (Drawable) resource;
                // Non-zero kinds swap the background for the fixed circle drawable once the image
                // has arrived.
                activity.binding.backgroundImage.setImageResource(R.drawable.ic_baby_bg_circle_new);
                break;
        }
        // False hands the resource on to the target, so Glide still displays it.
        return false;
    }
}
