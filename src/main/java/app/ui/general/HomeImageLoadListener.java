/*
 * Glide request listener that reports failed image loads of the home fragment to analytics. An
 * image type set at construction picks which URL from the fragment's p2MResidentModel is reported
 * with the failure message. Both callbacks return false, so Glide still does its default work:
 * showing the error drawable on failure and setting the loaded drawable on the target on success.
 */
package app.ui.general;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class HomeImageLoadListener implements RequestListener<Drawable> {
    /**
     * Selects the reported URL: 0 the background, 1 the image, 2 the boy's image, and any other
     * value the girl's image.
     */
    public final int imageType;
    public final HomeFragment homeFragment;

    public HomeImageLoadListener(HomeFragment fragment, int type) {
        this.imageType = type;
        this.homeFragment = fragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> glideTarget, boolean isFirstResource) {
        switch (imageType) {
            case 0:
                HomeFragment fragment = this.homeFragment;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = fragment.analyticsTracker;
                // Nothing is reported when the fragment has no analytics tracker; when Glide
                // passes no exception, the message sent is an empty string.
                if (firebaseAnalyticsUtil != null) {
                    String background = fragment.p2MResidentModel.getBackground();
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(background, e != null ? e.getMessage() : "");
                }
                break;
            case 1:
                fragment = homeFragment;
                firebaseAnalyticsUtil = fragment.analyticsTracker;
                if (firebaseAnalyticsUtil != null) {
                    // Same path as case 0, but it reports the resident model's own image URL
                    // instead of its background.
                    String image = fragment.p2MResidentModel.getImage();
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(image, e != null ? e.getMessage() : "");
                }
                break;
            case 2:
                fragment = homeFragment;
                firebaseAnalyticsUtil = fragment.analyticsTracker;
                if (firebaseAnalyticsUtil != null) {
                    // Reads the URL through getBoy(), so the model must hold a boy entry when this
                    // type is used.
                    String image = fragment.p2MResidentModel.getBoy().getImage();
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(image, e != null ? e.getMessage() : "");
                }
                break;
            default:
                // Any type other than 0, 1 or 2 ends here and reads the URL through getGirl().
                fragment = homeFragment;
                firebaseAnalyticsUtil = fragment.analyticsTracker;
                if (firebaseAnalyticsUtil != null) {
                    String image = fragment.p2MResidentModel.getGirl().getImage();
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(image, e != null ? e.getMessage() : "");
                }
                break;
        }
        // Returning false leaves the request unconsumed, so Glide still runs its normal failure
        // handling on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {
        // No case does any work beyond the cast, so a successful load never reports anything.
        switch (imageType) {
            case 0:
                Drawable drawable = (Drawable) resource;
                break;
            case 1:
                Drawable drawable2 = (Drawable) resource;
                break;
            case 2:
                Drawable drawable3 = (Drawable) resource;
                break;
            default:
                Drawable drawable4 = (Drawable) resource;
                break;
        }
        // Returning false lets Glide deliver the drawable to the target as usual.
        return false;
    }
}
