/*
 * Glide listener for a music item's icon that reports failed loads to analytics with the icon
 * value and the exception message. Both callbacks return false, so Glide still applies its own
 * error or success handling to the target.
 */
package in.landeno.pregnancy.baby.app.ui.activity.babymusic;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.Music;

public final class MusicIconLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {

    public final FirebaseAnalyticsUtil presenter;

    public final Music music;

    public MusicIconLoadListener(FirebaseAnalyticsUtil presenter, Music music2) {
        this.presenter = presenter;
        this.music = music2;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        FirebaseAnalyticsUtil analytics = this.presenter;
        // Reporting is skipped when no analytics helper was supplied; a missing exception or a
        // null message is sent as an empty string.
        if (analytics != null) {
            String icon = this.music.getIcon();
            String reportedMessage = "";
            if (glideException != null) {
                String message = glideException.getMessage();
                if (message != null) {
                    reportedMessage = message;
                }
            }
            ((AnalyticsTracker) analytics).trackImageError(icon, reportedMessage);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
