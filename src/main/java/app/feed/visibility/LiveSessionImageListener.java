/*
 * Glide request listener for images in a live-session snack bar, where the action number fixed at
 * construction picks which image URL is reported. On failure it sends that URL and the error
 * message to analytics when the snack bar has an analytics helper. On success it does nothing.
 * Both callbacks return false, so Glide goes on with its own handling, such as showing an error
 * drawable or setting the loaded image on the target.
 */
package app.feed.visibility;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import in.landeno.pregnancy.baby.app.data.models.LiveSessionData;
import in.landeno.pregnancy.baby.app.ui.customviews.LiveSessionSnackBar;
import com.bumptech.glide.load.DataSource;

public final class LiveSessionImageListener implements RequestListener<Drawable> {

    public final LiveSessionData            data;
    public final LiveSessionSnackBar        snackBar;
    public final int                        action;

    public LiveSessionImageListener(LiveSessionSnackBar liveSessionSnackBar, LiveSessionData liveSessionData, int actionId) {
        this.action     = actionId;
        this.data       = liveSessionData;
        this.snackBar   = liveSessionSnackBar;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Action 0 reports the expert's image, while 1 and any other value report the post body's
        // image. A null exception, or one with a null message, is reported as an empty string.
        switch (action) {
            case 0:
                // Without an analytics helper nothing is logged, and the load is still handled as
                // failed by Glide.
                if (this.snackBar.getFirebaseAnalyticsUtil() != null) {
                    ((FirebaseAnalyticsUtil) this.snackBar.getFirebaseAnalyticsUtil()).trackImageError(this.data.getExpertData().getImage(), e!=null && e.getMessage()!=null?e.getMessage():"");
                }
                return false;
            case 1:
                if (this.snackBar.getFirebaseAnalyticsUtil() != null) {
                    ((FirebaseAnalyticsUtil) this.snackBar.getFirebaseAnalyticsUtil()).trackImageError(this.data.getBody().getImage(), e!=null && e.getMessage()!=null?e.getMessage():"");
                }
                return false;
            default:
                if (this.snackBar.getFirebaseAnalyticsUtil() != null) {
                    ((FirebaseAnalyticsUtil) this.snackBar.getFirebaseAnalyticsUtil()).trackImageError(this.data.getBody().getImage(), e!=null && e.getMessage()!=null?e.getMessage():"");
                }
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (action) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                break;
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                break;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                break;
            }
        }
        return false;
    }
}
