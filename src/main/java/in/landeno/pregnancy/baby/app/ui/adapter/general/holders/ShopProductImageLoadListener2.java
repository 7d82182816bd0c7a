/*
 * Acts as a Glide request listener for images in ShopProductCardVerticalViewHolder and reports
 * failed loads to analytics. On failure it fetches the holder's FirebaseAnalyticsUtil and, if one
 * is present, records the image URL and exception message through AnalyticsTracker. Both callbacks
 * return false, so Glide still applies its usual result or error handling to the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class ShopProductImageLoadListener2<R> implements com.bumptech.glide.request.RequestListener<R> {
    public final int type;
    public final ShopProductCardVerticalViewHolder holder;
    public final String imageUrl;

    @Override
    public final boolean onResourceReady(R resource, Object model, com.bumptech.glide.request.target.Target<R> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable;
        Drawable drawable2;
        // Both branches cast the resource to Drawable, so R must be a Drawable at runtime or a
        // ClassCastException is thrown.
        switch (this.type) {
            case 0:
                drawable = (Drawable) resource;
                return false;
            default:
                drawable2 = (Drawable) resource;
                return false;
        }
    }

    public ShopProductImageLoadListener2(ShopProductCardVerticalViewHolder shopProductCardVerticalViewHolder, String imageUrl, int type) {
        this.type = type;
        this.holder = shopProductCardVerticalViewHolder;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, com.bumptech.glide.request.target.Target<R> target, boolean isFirstResource) {
        FirebaseAnalyticsUtil firebaseAnalyticsUtil;
        FirebaseAnalyticsUtil firebaseAnalyticsUtil2;
        // The two type branches do identical work; the type only decides which branch runs.
        switch (this.type) {
            case 0:
                // The analytics helper is read when the load fails, not at construction, so it
                // reflects whatever the holder holds at that moment.
                firebaseAnalyticsUtil = this.holder.getFirebaseAnalyticsUtil();
                // A null helper skips reporting without error.
                if (firebaseAnalyticsUtil != null) {
                    String imageUrl = this.imageUrl;
                    // A null exception and a null message both become an empty string, so the
                    // tracker is never handed a null message.
                    String message = glideException != null ? glideException.getMessage() : null;
                    if (message == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(imageUrl, message);
                }
                // Returning false tells Glide the failure was not consumed, so its own error
                // handling, such as an error placeholder, still runs.
                return false;
            default:
                firebaseAnalyticsUtil2 = this.holder.getFirebaseAnalyticsUtil();
                if (firebaseAnalyticsUtil2 != null) {
                    String imageUrl2 = this.imageUrl;
                    String message2 = glideException != null ? glideException.getMessage() : null;
                    if (message2 == null) {
                        message2 = "";
                    }
                    ((AnalyticsTracker) firebaseAnalyticsUtil2).trackImageError(imageUrl2, message2);
                }
                return false;
        }
    }
}
