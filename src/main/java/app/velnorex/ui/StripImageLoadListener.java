/*
 * Glide request listener that reports strip image load failures to the fragment's analytics
 * tracker, sending the strip's icon value and the exception message. All three type branches
 * behave the same. Both callbacks return false, so Glide carries on with its own default handling.
 */
package app.velnorex.ui;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;

public final class StripImageLoadListener implements RequestListener {
    public final StripFragment fragment;
    public final TopStripData stripData;
    public final int type;

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                // Reporting is skipped when the fragment has no tracker. A null exception is
                // reported with an empty message.
                if (this.fragment.analyticsTracker != null) {
                    ((FirebaseAnalyticsUtil) this.fragment.analyticsTracker).trackImageError(this.stripData.getIcon(), e != null ? e.getMessage() : "");
                }
                // Returning false lets Glide continue with its normal failure handling, such as
                // showing an error drawable on the target.
                return false;
            case 1:
                if (this.fragment.analyticsTracker != null) {
                    ((FirebaseAnalyticsUtil) this.fragment.analyticsTracker).trackImageError(this.stripData.getIcon(), e != null ? e.getMessage() : "");
                }
                return false;
            default:
                if (this.fragment.analyticsTracker != null) {
                    ((FirebaseAnalyticsUtil) this.fragment.analyticsTracker).trackImageError(this.stripData.getIcon(), e != null ? e.getMessage() : "");
                }
                return false;
        }
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Every type reaches the false return, which leaves Glide to deliver the loaded resource
        // to the target.
        switch (this.type) {
        }
        return false;
    }

    /**
     * The type is stored, but no branch of either callback acts differently because of it.
     */
    public StripImageLoadListener(StripFragment stripFragment, TopStripData topStripData, int i) {
        this.type = i;
        this.fragment = stripFragment;
        this.stripData = topStripData;
    }
}
