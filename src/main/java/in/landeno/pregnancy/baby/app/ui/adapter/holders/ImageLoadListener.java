/*
 * Image load callback for a Q&A card. On failure it posts a follow-up task to the main thread when
 * the requested format is webp, and it reports the URL and error message to analytics when the
 * holder has an analytics helper. Both methods return false, so the load result is not marked as
 * consumed here.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.FirebaseAnalyticsUtil;
import imageload.ImageLoadCallback;
import imagesource.ImageDataSource;
import com.bumptech.glide.request.target.Target;
import in.dortarix.hypersdk.analytics.e_2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;

public final class ImageLoadListener implements ImageLoadCallback {

    public final PostQAViewHolders holder;
    public final String format;
    public final CommonFeedV2 feed;
    public final String url;

    public ImageLoadListener(PostQAViewHolders holder, String format, String url, CommonFeedV2 feed) {
        this.holder = holder;
        this.format = format;
        this.feed = feed;
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // The format check ignores case, so "WEBP" also triggers the main-thread post, and a null
        // format skips it.
        if (this.format != null && this.format.equalsIgnoreCase("webp")) {
            (new Handler(Looper.getMainLooper())).post(new e_2(19, this, this.feed));
        }

        if (this.holder.firebaseAnalyticsUtil != null) {
            String message;
            // A null exception is reported with an empty message rather than skipping the
            // analytics call.
            if (e != null) {
                message = e.getMessage();
            } else {
                message = "";
            }

            ((FirebaseAnalyticsUtil) this.holder.firebaseAnalyticsUtil).trackImageError(this.url, message);
        }

        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, ImageDataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }

}
