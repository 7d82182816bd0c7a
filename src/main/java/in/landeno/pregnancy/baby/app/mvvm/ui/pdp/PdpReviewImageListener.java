/*
 * Reports failed review image loads from Glide to analytics. It uses the image of its
 * PDPReviewImages and the analytics helper it was given. Successful loads are passed on untouched.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import in.landeno.pregnancy.baby.app.mvvm.models.PDPReviewImages;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;

public final class PdpReviewImageListener implements RequestListener<Drawable> {
    public final FirebaseAnalyticsUtil analyticsUtil;
    public final PDPReviewImages reviewImages;

    public PdpReviewImageListener(FirebaseAnalyticsUtil firebaseAnalyticsUtil, PDPReviewImages pdpReviewImages) {
        this.analyticsUtil = firebaseAnalyticsUtil;
        this.reviewImages = pdpReviewImages;
    }

    @Override
    public final boolean onLoadFailed(GlideException exp, Object data, Target target, boolean firstResource) {
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.analyticsUtil;
        // An empty message is sent when the exception is null or has no message.
        String reportedMessage = "";
        // A null analytics helper skips reporting entirely; the load still fails normally.
        if (firebaseAnalyticsUtil != null) {
            String image = this.reviewImages.getImage();
            String message;
            if (!(exp == null || (message = exp.getMessage()) == null)) {
                reportedMessage = message;
            }
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(image, reportedMessage);
        }
        // false leaves failure handling to Glide, so the target still gets its failure callback.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean firstResource) {
        Drawable drawable = (Drawable) resource;
        // false lets Glide set the loaded drawable on the target.
        return false;
    }
}
