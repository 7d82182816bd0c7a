/*
 * Reports failed Drawable loads from Glide to analytics with the URL and the error text, without
 * taking over Glide's own failure or success handling.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class PdpImageLoadErrorReporter implements com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {

    public final FirebaseAnalyticsUtil presenter;
    public final String imageUrl;

    public PdpImageLoadErrorReporter(FirebaseAnalyticsUtil presenter, String imageUrl) {
        this.presenter = presenter;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target,
                                boolean isFirstResource) {
        // The report is skipped when the helper is null; a null exception or message becomes an
        // empty reason.
        if (presenter != null) {
            String reason = (e != null && e.getMessage() != null) ? e.getMessage() : "";
            ((AnalyticsTracker) presenter).trackImageError(imageUrl, reason);
        }
        // False means Glide still applies its error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model,
                                   com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource,
                                   boolean isFirstResource) {
        // Nothing is recorded on success, and false leaves the resource delivery to Glide.
        return false;
    }
}
