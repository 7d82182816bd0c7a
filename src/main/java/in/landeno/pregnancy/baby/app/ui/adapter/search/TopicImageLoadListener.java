/*
 * Reports image load failures for topic cards in search results to analytics, tagged with the
 * query it was given. Neither callback consumes the event, so Glide still handles both the failure
 * and the loaded image itself.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.search;

import android.graphics.drawable.Drawable;

import app.analytics.FirebaseAnalyticsUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide request listener for the image of a
 * {@link SearchResultAdapter.NewTopicViewHolder}; reports load failures
 * through {@code firebaseAnalyticsUtil.trackImageError}.
 */
public final class TopicImageLoadListener implements RequestListener {

    public final SearchResultAdapter.NewTopicViewHolder viewHolder;
    public final String                                 query;

    public TopicImageLoadListener(SearchResultAdapter.NewTopicViewHolder viewHolder, String query) {
        this.viewHolder = viewHolder;
        this.query = query;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // The analytics helper on the adapter may be null, and then the failure is not reported.
        if (viewHolder.adapter.firebaseAnalyticsUtil != null) {
            // Glide can pass a null exception, so an empty message is sent in that case.
            String exceptionMessage = (e != null) ? e.getMessage() : "";
            ((FirebaseAnalyticsUtil) viewHolder.adapter.firebaseAnalyticsUtil).trackImageError(query,
                    exceptionMessage);
        }
        // Returning false lets Glide pass the failure on to the target, so any error drawable set
        // on the request is shown.
        return false; // allow default error placeholder
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast assumes this listener is attached to a request that loads a Drawable; the value
        // is not used afterward.
        Drawable drawable = (Drawable) resource;
        // Returning false lets Glide deliver the resource to the target as it normally would.
        return false; // allow Glide to set the image
    }
}
