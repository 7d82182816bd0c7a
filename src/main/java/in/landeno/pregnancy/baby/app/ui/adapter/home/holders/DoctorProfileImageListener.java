/*
 * Reports a failed Glide load of a doctor's profile image through the large article holder's
 * analytics tracker, using the image from the stored DoctorProfileData. Successful loads pass
 * through untouched. Both callbacks always return false, so Glide still updates the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import in.landeno.pregnancy.baby.app.data.models.DoctorProfileData;

public final class DoctorProfileImageListener implements RequestListener {

    /**
     * Mode 0 and every other value take the same path in both callbacks.
     */
    public final int mode;

    public final ArticleLargeViewHolder holder;

    public final DoctorProfileData doctorProfile;

    public DoctorProfileImageListener(ArticleLargeViewHolder holder, DoctorProfileData doctorProfile, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.doctorProfile = doctorProfile;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object o, Target target, boolean isFirstResource) {
        switch (mode) {
            case 0:
            default:
                // Skips reporting when the holder has no tracker; otherwise the field is cast to
                // FirebaseAnalyticsUtil, which throws if it holds another AnalyticsTracker type.
                if (holder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = holder.firebaseAnalyticsUtil;
                    String image = doctorProfile.getImage();
                    String message = "";
                    // A non-null exception replaces the empty default with getMessage(), which may
                    // itself be null.
                    if (e != null) {
                        message = e.getMessage();
                    }
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                    break;
                }
                return false;
        }
        return false;
    }

    /**
     * Casts the resource to Drawable, throwing for other resource types, then returns false.
     */
    @Override
    public final boolean onResourceReady(Object resource, Object o, Target target, DataSource src, boolean isFirstResource) {
        switch (mode) {
            case 0:
                Drawable drawable = (Drawable) resource;
                return false;
            default:
                Drawable drawable2 = (Drawable) resource;
                return false;
        }
    }
}
