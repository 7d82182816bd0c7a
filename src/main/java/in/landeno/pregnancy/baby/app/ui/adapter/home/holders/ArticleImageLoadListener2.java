/*
 * Reports failed image loads for a doctor profile picture shown in an ArticleMultiImageHolder to
 * analytics, as a Glide request listener. Both callbacks branch on variant, but each branch runs
 * the same code. Both callbacks return false, so Glide keeps its own handling of the result.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.DoctorProfileData;

public final class ArticleImageLoadListener2 implements com.bumptech.glide.request.RequestListener {
    /**
     * Selects the switch branch in each callback; 0 and any other value run identical code.
     */
    public final int variant;
    public final ArticleMultiImageHolder holder;
    /**
     * Source of the image URL sent with an error event; it is read when the failure happens, not
     * when the listener is built.
     */
    public final DoctorProfileData doctorProfileData;

    public ArticleImageLoadListener2(ArticleMultiImageHolder articleMultiImageHolder, DoctorProfileData doctorProfileData, int variant) {
        this.variant = variant;
        this.holder = articleMultiImageHolder;
        this.doctorProfileData = doctorProfileData;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, com.bumptech.glide.request.target.Target glideTarget, boolean isFirstResource) {
        switch (this.variant) {
            case 0:
                ArticleMultiImageHolder articleMultiImageHolder = this.holder;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = articleMultiImageHolder.firebaseAnalyticsUtil;
                // The tracker on the holder may be null, and then the failure goes unreported
                // while the load still fails as usual.
                if (firebaseAnalyticsUtil != null) {
                    // A null GlideException is reported with an empty message rather than skipped.
                    String image = this.doctorProfileData.getImage();
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(image, glideException != null ? glideException.getMessage() : "");
                }
                // Returning false lets Glide apply its error or fallback drawable to the target as
                // usual.
                return false;
            default:
                ArticleMultiImageHolder articleMultiImageHolder2 = this.holder;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil2 = articleMultiImageHolder2.firebaseAnalyticsUtil;
                if (firebaseAnalyticsUtil2 != null) {
                    String image2 = this.doctorProfileData.getImage();
                    ((AnalyticsTracker) firebaseAnalyticsUtil2).trackImageError(image2, glideException != null ? glideException.getMessage() : "");
                }
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target glideTarget, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // The request must produce a Drawable, or the cast throws ClassCastException; returning
        // false lets Glide set the resource on the target.
        switch (this.variant) {
            case 0:
                Drawable drawable = (Drawable) resource;
                return false;
            default:
                Drawable drawable2 = (Drawable) resource;
                return false;
        }
    }
}
