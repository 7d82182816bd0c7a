/*
 * Glide request listener that reports image load failures for similar-content cards to analytics.
 * The kind chosen at construction decides how the failing image URL is read out of the model
 * object. Both callbacks return false, so Glide still runs its own error handling and sets the
 * loaded resource on the target as usual.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;

public final class SimilarContentImageListener implements RequestListener {

    public final int kind;
    public final SimilarContentNormalViewHolder holder;
    /**
     * Held as Object and cast only when a load fails: kind 0 expects a GenericRepost, and any
     * other kind expects a CommonFeedV2Outer.
     */
    public final Object model;

    public SimilarContentImageListener(SimilarContentNormalViewHolder holder, Object model, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object loadModel, Target requestQueue, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                // When the holder has no tracker, the failure is not reported. A null exception is
                // logged with an empty message.
                if (this.holder.firebaseAnalyticsUtil != null) {
                    ((AnalyticsTracker) this.holder.firebaseAnalyticsUtil).trackImageError(((GenericRepost) model).getImage_url(), exception != null ? exception.getMessage() : "");
                }
                break;
            default:
                // Reports the first entry of the content's webp image list; an empty list would
                // throw IndexOutOfBoundsException here.
                if (this.holder.firebaseAnalyticsUtil != null) {
                    ((AnalyticsTracker) this.holder.firebaseAnalyticsUtil).trackImageError((String) ((CommonFeedV2Outer) model).getContent().getWebpImages().get(0), exception != null ? exception.getMessage() : "");
                }
        }
        return false;

    }

    @Override
    public final boolean onResourceReady(Object resource, Object loadModel, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable;
        switch (this.kind) {
            case 0:
                drawable = (Drawable) resource;
                break;
            default:
                drawable = (Drawable) resource;
        }
        return false;

    }
}
