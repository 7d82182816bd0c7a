/*
 * Glide RequestListener for the main card's temporary week picture. When a load fails and the
 * holder has an analytics helper, it reports the URL stored under the "tempGrowthTrackerWeekPic"
 * preference, or an empty string if none is stored, together with the failure message. Both
 * callbacks return false, so Glide still updates the target itself.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.prefs.AppPreferences;

public final class TempWeekImageListener implements RequestListener {
    public final GrowthTrackerMainCardViewHolder holder;

    public TempWeekImageListener(GrowthTrackerMainCardViewHolder holder) {
        this.holder = holder;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target glideTarget, boolean z) {
        GrowthTrackerMainCardViewHolder growthTrackerMainCardViewHolder = this.holder;
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = growthTrackerMainCardViewHolder.firebaseAnalyticsUtil;
        if (firebaseAnalyticsUtil != null) {
            // The URL is read from preferences when the load fails, so it is the value stored at
            // that moment, which may differ from the one that started the request.
            String string = ((AppPreferences) growthTrackerMainCardViewHolder.sharedPreferencesUtil).getContextPrefs().getString("tempGrowthTrackerWeekPic", "");
            if (glideException != null) {
                // Glide may pass a null exception, and an empty message is reported then.
                obj = glideException.getMessage();
            } else {
                obj = "";
            }
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(string, (String) obj);
        }
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object resource, Object obj, Target glideTarget, DataSource dataSource, boolean z) {
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
