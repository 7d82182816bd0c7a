/*
 * Glide listener for the first weekly tracker card's image. When a load fails, it reports that
 * card's image URL and the error message to analytics; a successful load passes through untouched.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class FirstCardImageListener implements com.bumptech.glide.request.RequestListener {

    public final WeeklyTrackerCardsAdapter adapter;

    public FirstCardImageListener (WeeklyTrackerCardsAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        FirebaseAnalyticsUtil analyticsUtil = adapter.firebaseAnalyticsUtil;
        if (analyticsUtil != null){
            // The URL comes from item 0 of the adapter's list. The message is empty when Glide
            // passes no exception.
            String url = adapter.data.get(0).getImage();
            String message = e != null ? e.getMessage() : "";
            ((AnalyticsTracker) analyticsUtil).trackImageError(url, message);
        }
        // Returning false leaves Glide to finish handling the failure itself, for example by
        // showing any error placeholder.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
