/*
 * Glide listener for the second weekly tracker card's image. When a load fails, it reports that
 * card's image URL and the error message to analytics; a successful load passes through untouched.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class SecondCardImageListener implements com.bumptech.glide.request.RequestListener {

    public final WeeklyTrackerCardsAdapter adapter;

    public SecondCardImageListener(WeeklyTrackerCardsAdapter adapter) { this.adapter = adapter; }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        FirebaseAnalyticsUtil analyticsUtil = adapter.firebaseAnalyticsUtil;
        if (analyticsUtil != null){
            // The URL comes from item 1 of the adapter's list, so that list needs at least two
            // entries. The message is empty when Glide passes no exception.
            String url = adapter.data.get(1).getImage();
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
