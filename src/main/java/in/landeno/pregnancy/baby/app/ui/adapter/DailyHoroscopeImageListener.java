/*
 * Reports failed horoscope image loads to the adapter's analytics helper, naming the image by the
 * horoscope's own image value rather than by the request model. Both callbacks return false, so
 * Glide still handles success and failure on the target as usual.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import in.landeno.pregnancy.baby.app.data.models.DailyHoroscopeObject;

/**
 * Glide request listener for DailyHoroscopeAdapter that reports image load failures.
 */
public final class DailyHoroscopeImageListener implements RequestListener {
    public final DailyHoroscopeAdapter adapter;
    public final DailyHoroscopeObject horoscope;

    public DailyHoroscopeImageListener(DailyHoroscopeAdapter adapter, DailyHoroscopeObject horoscope) {
        this.adapter = adapter;
        this.horoscope = horoscope;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Skips reporting when the adapter has no analytics helper; a missing exception is
        // reported with an empty message instead of failing.
        if (adapter.firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) adapter.firebaseAnalyticsUtil).trackImageError(
                    horoscope.getImage(),
                    e != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
