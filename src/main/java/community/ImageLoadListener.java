package community;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide listener that shows the card on load failure, reporting the error, and hides it once the image is ready.
 */
public final class ImageLoadListener implements RequestListener {

    /**
     * The mode only decides how the loaded resource is cast: 0 expects a GifDrawable, any other
     * value a Drawable. Failure handling is identical for all modes.
     */
    public final int mode;

    /**
     * The card view whose visibility is toggled on load outcome.
     */
    public final CardView cardView;

    /**
     * The URL of the image being loaded; used in analytics error reporting.
     */
    public final String url;

    /**
     * The feed video card instance that owns this listener and holds the analytics reference.
     */
    public final FeedVideoCard owner;

    public ImageLoadListener(FeedVideoCard owner, CardView cardView, String url, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.cardView = cardView;
        this.url = url;
    }

    @Override
    public final boolean onLoadFailed(
        final GlideException e,
        final Object model,
        final Target target,
        final boolean isFirstResource
    ) {
        switch (this.mode) {
            case 0: {
                // The card is shown on failure and hidden on success, so it is visible only when
                // no image arrived.
                this.cardView.setVisibility(View.VISIBLE);
                AnalyticsTracker logger = this.owner.analytics;
                // With no tracker, the failure still shows the card but goes unreported.
                if (logger != null) {
                    // A null exception is reported with an empty message.
                    String errorMessage = e != null ? e.getMessage() : "";
                    ((FirebaseAnalyticsUtil) logger).trackImageError(this.url, errorMessage);
                }
                // Returning false leaves Glide to apply its own failure handling to the target.
                return false;
            }

            default: {
                this.cardView.setVisibility(View.VISIBLE);
                AnalyticsTracker errorLogger = this.owner.analytics;
                if (errorLogger != null) {
                    String errorMessage = e != null ? e.getMessage() : "";
                    ((FirebaseAnalyticsUtil) errorLogger).trackImageError(this.url, errorMessage);
                }
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(
        Object resource,
        Object model,
        Target target,
        com.bumptech.glide.load.DataSource dataSource,
        boolean isFirstResource
    ) {
        switch (this.mode) {
            case 0: {
                // In mode 0 a resource that is not a GifDrawable throws ClassCastException before
                // the card is hidden.
                GifDrawable res = (GifDrawable) resource;
                this.cardView.setVisibility(View.GONE);
                break;
            }
            
            default: {
                Drawable drawable = (Drawable) resource;
                this.cardView.setVisibility(View.GONE);
                break;
            }
        }
        // Returning false lets Glide still deliver the resource to the target.
        return false;
    }
}
