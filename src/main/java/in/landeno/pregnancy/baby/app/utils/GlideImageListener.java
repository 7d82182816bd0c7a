/*
 * Glide listener bound to an ImageView and a GlideImageModel that reports failed loads. On failure
 * it resolves the analytics tracker from the app's entry-point component through the view's
 * application context, then records the model's URL and the error message. Both mode values follow
 * the same steps. Successful loads pass through unreported.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.load.engine.GlideException;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;

import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;

public final class GlideImageListener implements eb.e_2 {
    public final int mode;
    public final ImageView imageView;
    public final GlideImageModel model;

    @Override
    public final boolean onResourceReady(Object resource, Object model, fb.i_2 target, ma.a_2 dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                break;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                break;
            }
        }
        // Returning false lets Glide deliver the drawable to the target as usual.
        return false;
    }

    public GlideImageListener(ImageView imageView, GlideImageModel model, int mode) {
        this.mode = mode;
        this.imageView = imageView;
        this.model = model;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, fb.i_2 target, boolean isFirstResource) {
        switch (this.mode) {
            case 0:
                // The tracker is looked up on every failure rather than stored. It is reached
                // through the application context, so it does not depend on the view's Activity.
                FirebaseAnalyticsUtil analyticsTracker = ((SingletonComponentImpl) (AppEntryPoint) g20.l.r(this.imageView.getContext().getApplicationContext(), AppEntryPoint.class)).getCache();
                if (analyticsTracker != null) {
                    String imageUrl = this.model.getUrl();
                    // A failure with no exception is reported with an empty message.
                    String errorMessage = e != null ? e.getMessage() : "";
                    ((AnalyticsTracker) analyticsTracker).trackImageError(imageUrl, errorMessage);
                }
                // Returning false leaves the target's own error handling in place.
                return false;
            default:
                FirebaseAnalyticsUtil analyticsTrackerFailed = ((SingletonComponentImpl) (AppEntryPoint) g20.l.r(this.imageView.getContext().getApplicationContext(), AppEntryPoint.class)).getCache();
                if (analyticsTrackerFailed != null) {
                    String imageUrl2 = this.model.getUrl();
                    String failureMessage = e != null ? e.getMessage() : "";
                    ((AnalyticsTracker) analyticsTrackerFailed).trackImageError(imageUrl2, failureMessage);
                }
                return false;
        }
    }
}
