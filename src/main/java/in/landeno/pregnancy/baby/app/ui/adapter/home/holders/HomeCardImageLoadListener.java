/*
 * Reports failed Glide image loads on the pregnant-tracker kid profile card to Firebase analytics
 * through the holder's firebaseAnalyticsUtil. Modes 0–2 report the size comparison image of the
 * stored ResponseListFetchHomeCardsDetails. Modes 3, 4 and any other value report its main image.
 * The message is the exception's or an empty string. Loaded resources pass through unchanged, and
 * both callbacks always return false so Glide still applies the result to the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;

public final class HomeCardImageLoadListener implements RequestListener {

    /**
     * Decides only which details field is reported; the holder is the same in every mode.
     */
    public final int mode;

    /**
     * Supplies the analytics tracker; a null firebaseAnalyticsUtil turns every failure into a
     * silent return.
     */
    public final TrackerKidProfileViewHolderPregnant holder;

    public final ResponseListFetchHomeCardsDetails details;

    public HomeCardImageLoadListener(TrackerKidProfileViewHolderPregnant holder, ResponseListFetchHomeCardsDetails details, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.details = details;
    }

    /**
     * Each branch checks the tracker first, so details is read only when there is a tracker to
     * report to. The tracker is cast to FirebaseAnalyticsUtil before use.
     */
    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target glideTarget, boolean z) {
        // Fallback message when Glide passes no exception; a non-null exception's getMessage() is
        // used even when it returns null.
        String str = "";
        String message;
        switch (mode) {
            case 0:
                if (holder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = holder.firebaseAnalyticsUtil;
                    // Modes 0, 1 and 2 all read the size comparison image.
                    String size_comparision_image = details.getSize_comparision_image();
                    if (glideException != null) {
                        message = glideException.getMessage();
                    } else {
                        message = str;
                    }
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(size_comparision_image, message);
                    break;
                }
                return false;
            case 1:
                if (holder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = holder.firebaseAnalyticsUtil;
                    String size_comparision_image = details.getSize_comparision_image();
                    if (glideException != null) {
                        message = glideException.getMessage();
                    } else {
                        message = str;
                    }
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(size_comparision_image, message);
                    break;
                }
                return false;
            case 2:
                if (holder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = holder.firebaseAnalyticsUtil;
                    String size_comparision_image = details.getSize_comparision_image();
                    if (glideException != null) {
                        message = glideException.getMessage();
                    } else {
                        message = str;
                    }
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(size_comparision_image, message);
                    break;
                }
                return false;
            case 3:
                if (holder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = holder.firebaseAnalyticsUtil;
                    // Modes 3, 4 and the default report the card's main image instead.
                    String image = details.getImage();
                    if (glideException != null) {
                        message = glideException.getMessage();
                    } else {
                        message = str;
                    }
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                    break;
                }
                return false;
            case 4:
                if (holder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = holder.firebaseAnalyticsUtil;
                    String image = details.getImage();
                    if (glideException != null) {
                        message = glideException.getMessage();
                    } else {
                        message = str;
                    }
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                    break;
                }
                return false;
            // Covers any mode above 4. It returns directly rather than breaking, with the same
            // false result.
            default:
                if (holder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = holder.firebaseAnalyticsUtil;
                    String image2 = details.getImage();
                    if (glideException != null) {
                        message = glideException.getMessage();
                    } else {
                        message = str;
                    }
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image2, message);
                }
                return false;
        }
        // Break paths end here, still returning false so Glide handles the error placeholder.
        return false;
    }

    /**
     * Every mode casts the resource to Drawable, so a non-Drawable resource throws
     * ClassCastException. It then returns false so Glide sets the drawable itself.
     */
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (mode) {
            case 0:
                Drawable drawable = (Drawable) resource;
                return false;
            case 1:
                Drawable drawable2 = (Drawable) resource;
                return false;
            case 2:
                Drawable drawable3 = (Drawable) resource;
                return false;
            case 3:
                Drawable drawable4 = (Drawable) resource;
                return false;
            case 4:
                Drawable drawable5 = (Drawable) resource;
                return false;
            default:
                Drawable drawable6 = (Drawable) resource;
                return false;
        }
    }
}
