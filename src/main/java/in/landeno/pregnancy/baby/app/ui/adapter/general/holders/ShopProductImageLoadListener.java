/*
 * Glide request listener for product images on a new product card that reports failed loads to
 * analytics under a tag. Both callbacks return false, so Glide still applies its own error or
 * resource handling to the target and the listener only observes. The analytics utility is taken
 * from the holder when a failure happens, not at construction.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class ShopProductImageLoadListener<R> implements RequestListener<R> {
    public final int kind;
    public final ShopProductCardNewViewHolder holder;
    public final String tag;

    public ShopProductImageLoadListener(ShopProductCardNewViewHolder shopProductCardNewViewHolder, String tag, int kind) {
        this.kind = kind;
        this.holder = shopProductCardNewViewHolder;
        this.tag = tag;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<R> target, boolean isFirstResource) {
        switch (this.kind) {
            case 0: {
                // The utility is fetched from the holder on each failure and may be null, in which
                // case nothing is reported.
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.holder.getFirebaseAnalyticsUtil();
                if (firebaseAnalyticsUtil != null) {
                    String message;
                    // A null exception and a null message both become an empty string, so the
                    // tracker always receives a non-null message.
                    if (exception == null || (message = exception.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageLoadFailure(this.tag, message);
                }
                // Returning false lets Glide go on to show the request's error drawable or
                // fallback on the target.
                return false;
            }
            default: {
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.holder.getFirebaseAnalyticsUtil();
                if (firebaseAnalyticsUtil != null) {
                    String message;
                    if (exception == null || (message = exception.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageLoadFailure(this.tag, message);
                }
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                break;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                break;
            }
        }
        // Returning false lets Glide deliver the loaded resource to the target as usual.
        return false;
    }
}
