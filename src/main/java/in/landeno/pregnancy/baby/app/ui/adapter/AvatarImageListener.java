/*
 * Reports failed avatar image loads for a badge to analytics as a Glide request listener, sending
 * the badge's avatar URL and the exception message; successful loads are not observed. Both
 * callbacks return false, so Glide still applies its own error or resource handling to the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;

public final class AvatarImageListener implements RequestListener
{

    public final FirebaseAnalyticsUtil analytics;
    public final ResponseBadges        badges;

    public AvatarImageListener(FirebaseAnalyticsUtil analytics, ResponseBadges badges)
    {
        this.analytics = analytics;
        this.badges = badges;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource)
    {
        // A null analytics reference skips reporting only; the logged URL comes from the badge,
        // not from the model argument.
        if (analytics != null)
        {
            ((AnalyticsTracker) analytics).trackImageError(badges.getAvatar_img_url(), e != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource)
    {
        return false;
    }
}
