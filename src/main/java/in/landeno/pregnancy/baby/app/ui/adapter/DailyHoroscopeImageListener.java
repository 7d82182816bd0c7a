package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import eb.e_2;
import fb.i_2;
import ma.a_2;
import in.landeno.pregnancy.baby.app.data.models.DailyHoroscopeObject;

/**
 * Glide request listener for DailyHoroscopeAdapter that reports image load failures.
 */
public final class DailyHoroscopeImageListener implements e_2 {
    public final DailyHoroscopeAdapter adapter;
    public final DailyHoroscopeObject horoscope;

    public DailyHoroscopeImageListener(DailyHoroscopeAdapter adapter, DailyHoroscopeObject horoscope) {
        this.adapter = adapter;
        this.horoscope = horoscope;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, i_2 target, boolean isFirstResource) {
        if (adapter.firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) adapter.firebaseAnalyticsUtil).trackImageError(
                    horoscope.getImage(),
                    e != null ? e.getMessage() : "");
        }
        // Always returns false, so this listener only observes the failure.
        return false;
    }

    /**
     * Reports the image URL of the horoscope captured at construction. If the adapter has no
     * analytics util, nothing is sent. A null exception is reported with an empty message.
     */
    @Override
    public boolean onResourceReady(Object resource, Object model, i_2 target, a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
