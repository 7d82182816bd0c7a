/*
 * Reports failed Glide loads of the topics "view more" tile image to analytics. Both callbacks
 * return false, so Glide still applies its default handling to the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.FirebaseAnalyticsUtil;

public final class ImageLoadFailureListener implements RequestListener<Drawable> {
    public final TagsAdapterTypeB.NewTopicViewHolder holder;

    public ImageLoadFailureListener(TagsAdapterTypeB.NewTopicViewHolder newTopicViewHolder) {
        this.holder = newTopicViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The analytics helper and the config are reached through the holder's adapter when the
        // failure happens; if the helper is null, no event is sent.
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.holder.adapter.firebaseAnalyticsUtil;
        if (firebaseAnalyticsUtil != null) {
            // Reports the image named in the remote-config view-more entry, not the request's
            // model, with an empty message when Glide supplies no exception.
            firebaseAnalyticsUtil.trackImageError(this.holder.adapter.firebaseConfig.getHome_topics_for_you_view_more().getImage(), glideException != null ? glideException.getMessage() : "");
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
