/*
 * Works as a Glide request listener that ties a placeholder view's visibility to the load outcome
 * and logs each failure to analytics. The variant field selects among six branches, cases 0 to 4
 * plus default, and all of them run the same steps. Every callback returns false, so Glide still
 * passes the error or the loaded drawable to the target as usual.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.params.HomeCardUtils;

// Shows the placeholder view when loading fails and hides it once the image is ready.
public final class PlaceholderImageLoadListener implements RequestListener {
    /**
     * Branch selector only; any int is accepted, and values outside 0 to 4 take the default
     * branch.
     */
    public final int variant;
    /**
     * Optional: when null, visibility changes are skipped but failures are still logged.
     */
    public final View placeholderView;
    /**
     * Used only for its context, so it must be non-null whenever a load fails.
     */
    public final ImageView imageView;
    /**
     * Must be non-null for failures, because its toString() becomes the image name in the
     * analytics event.
     */
    public final Object model;

    public PlaceholderImageLoadListener(View view, ImageView imageView, Object model, int i) {
        this.variant = i;
        this.placeholderView = view;
        this.imageView = imageView;
        this.model = model;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object loadModel, Target target, boolean isFirstResource) {
        switch (this.variant) {
            default: {
                View view = this.placeholderView;
                // The placeholder is made visible before the event is logged, so it shows even if
                // tracking throws afterward.
                if (view != null) {
                    HomeCardUtils.makeVisible(view);
                }
                // Unlike ImageViewLoadListener, this builds the tracker from the application
                // context rather than from the view's own context.
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(this.imageView.getContext().getApplicationContext());
                String modelName = this.model.toString();
                String message = "";
                // A null exception or message leaves an empty string, so the event is always sent
                // with some message text.
                if (glideException != null) {
                    message = glideException.getMessage() != null ? glideException.getMessage() : "";
                }
                analyticsTracker.trackImageError(modelName, message);
                // Returning false lets Glide still apply the request's error handling to the
                // target.
                return false;
            }
            // Cases 4 down to 0 repeat the default branch step for step; a change made to one must
            // be copied to all six to keep them alike.
            case 4: {
                View view = this.placeholderView;
                if (view != null) {
                    HomeCardUtils.makeVisible(view);
                }
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(this.imageView.getContext().getApplicationContext());
                String modelName = this.model.toString();
                String message = "";
                if (glideException != null) {
                    message = glideException.getMessage() != null ? glideException.getMessage() : "";
                }
                analyticsTracker.trackImageError(modelName, message);
                return false;
            }
            case 3: {
                View view = this.placeholderView;
                if (view != null) {
                    HomeCardUtils.makeVisible(view);
                }
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(this.imageView.getContext().getApplicationContext());
                String modelName = this.model.toString();
                String message = "";
                if (glideException != null) {
                    message = glideException.getMessage() != null ? glideException.getMessage() : "";
                }
                analyticsTracker.trackImageError(modelName, message);
                return false;
            }
            case 2: {
                View view = this.placeholderView;
                if (view != null) {
                    HomeCardUtils.makeVisible(view);
                }
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(this.imageView.getContext().getApplicationContext());
                String modelName = this.model.toString();
                String message = "";
                if (glideException != null) {
                    message = glideException.getMessage() != null ? glideException.getMessage() : "";
                }
                analyticsTracker.trackImageError(modelName, message);
                return false;
            }
            case 1: {
                View view = this.placeholderView;
                if (view != null) {
                    HomeCardUtils.makeVisible(view);
                }
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(this.imageView.getContext().getApplicationContext());
                String modelName = this.model.toString();
                String message = "";
                if (glideException != null) {
                    message = glideException.getMessage() != null ? glideException.getMessage() : "";
                }
                analyticsTracker.trackImageError(modelName, message);
                return false;
            }
            case 0: {
                View view = this.placeholderView;
                if (view != null) {
                    HomeCardUtils.makeVisible(view);
                }
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(this.imageView.getContext().getApplicationContext());
                String modelName = this.model.toString();
                String message = "";
                if (glideException != null) {
                    message = glideException.getMessage() != null ? glideException.getMessage() : "";
                }
                analyticsTracker.trackImageError(modelName, message);
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object loadModel, Target target, DataSource dataSource, boolean isFirstResource) {
        View view;
        switch (this.variant) {
            default: {
                resource = (Drawable)resource;
                view = this.placeholderView;
                // With a null placeholder there is nothing to hide, so the method returns at once.
                if (view == null) return false;
                HomeCardUtils.makeGone(view);
                // Returning false lets Glide set the drawable on the target itself.
                return false;
            }
            // Cases 4 down to 1 repeat the default branch.
            case 4: {
                resource = (Drawable)resource;
                view = this.placeholderView;
                if (view == null) return false;
                HomeCardUtils.makeGone(view);
                return false;
            }
            case 3: {
                resource = (Drawable)resource;
                view = this.placeholderView;
                if (view == null) return false;
                HomeCardUtils.makeGone(view);
                return false;
            }
            case 2: {
                resource = (Drawable)resource;
                view = this.placeholderView;
                if (view == null) return false;
                HomeCardUtils.makeGone(view);
                return false;
            }
            case 1: {
                resource = (Drawable)resource;
                view = this.placeholderView;
                if (view == null) return false;
                HomeCardUtils.makeGone(view);
                return false;
            }
            // Case 0 has no body and falls out of the switch into the identical steps below.
            case 0: 
        }
        resource = (Drawable)resource;
        view = this.placeholderView;
        if (view == null) return false;
        HomeCardUtils.makeGone(view);
        return false;
    }
}
