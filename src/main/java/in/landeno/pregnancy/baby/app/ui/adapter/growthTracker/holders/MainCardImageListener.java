/*
 * Glide RequestListener for the two photos on a main card. On a failed load, mode 0 reports the
 * card's memory image URL and any other mode reports its baby image URL, each with the failure
 * message. Both callbacks return false, so Glide goes on with its normal handling: it shows the
 * error drawable on failure or sets the loaded image on the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.data.models.growthTracker.GrowthArticleWeekCard;

public final class MainCardImageListener implements RequestListener {
    public final int mode;
    public final GrowthTrackerMainCardViewHolder holder;
    public final GrowthArticleWeekCard card;

    public MainCardImageListener(GrowthTrackerMainCardViewHolder holder, GrowthArticleWeekCard card, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.card = card;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target glideTarget, boolean z) {
        // Nothing is reported when the holder's analytics helper is null. The message is the
        // exception's message, or an empty string when Glide passes a null exception. obj is
        // reused to hold that message, replacing the model Glide passed in.
        switch (this.mode) {
            case 0:
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.holder.firebaseAnalyticsUtil;
                if (firebaseAnalyticsUtil != null) {
                    String memory_image = this.card.getMemory_image();
                    if (glideException != null) {
                        obj = glideException.getMessage();
                    } else {
                        obj = "";
                    }
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(memory_image, (String) obj);
                }
                // Returning false lets Glide continue to the target's own failure handling, such
                // as an error placeholder.
                return false;
            default:
                FirebaseAnalyticsUtil firebaseAnalyticsUtil2 = this.holder.firebaseAnalyticsUtil;
                if (firebaseAnalyticsUtil2 != null) {
                    String baby_image = this.card.getBaby_image();
                    if (glideException != null) {
                        obj = glideException.getMessage();
                    } else {
                        obj = "";
                    }
                    ((AnalyticsTracker) firebaseAnalyticsUtil2).trackImageError(baby_image, (String) obj);
                }
                return false;
        }
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object resource, Object obj, Target glideTarget, DataSource dataSource, boolean z) {
        // Both modes treat the resource as a Drawable, and any other type fails the cast with
        // ClassCastException.
        switch (this.mode) {
            case 0:
                Drawable drawable = (Drawable) resource;
                break;
            default:
                Drawable drawable2 = (Drawable) resource;
                break;
        }
        // Returning false leaves Glide to put the drawable on the target as usual.
        return false;
    }
}
