/*
 * Reports failed Glide loads of one tag's image to analytics, identifying the image by the tag's
 * getImage value. Both callbacks return false, so Glide keeps its default handling of the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

import app.analytics.FirebaseAnalyticsUtil;

public final class TagImageLoadListenerA implements RequestListener<Drawable> {
    /**
     * Holder through which the adapter's analytics helper is reached when a load fails.
     */
    public final TagsAdapterTypeB.NewTopicViewHolder holder;
    /**
     * Tag whose image value names the failed load in the error event.
     */
    public final TagsWithID tag;

    public TagImageLoadListenerA(TagsAdapterTypeB.NewTopicViewHolder newTopicViewHolder, TagsWithID tag) {
        this.holder = newTopicViewHolder;
        this.tag = tag;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.holder.adapter.firebaseAnalyticsUtil;
        if (firebaseAnalyticsUtil != null) {
            // A null Glide exception is sent as an empty message.
            firebaseAnalyticsUtil.trackImageError(this.tag.getImage(), glideException != null ? glideException.getMessage() : "");
        }
        // Returning false lets Glide go on with its normal failure handling, such as an error
        // drawable.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the loaded drawable on the target itself.
        return false;
    }
}
