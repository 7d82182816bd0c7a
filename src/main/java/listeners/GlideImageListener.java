package listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.TopContributor;

/**
 * Glide listener of the top-contributor avatars: TopContributorFollowViewHolder passes kind 0 (follow card),
 * TopContributorViewHolder kind 1 (plain card). A failed load is reported to analytics with the contributor's
 * profile image URL, the URL both holders load, as the adapter package's BadgeImageListener and AvatarImageListener
 * report theirs; success is left to Glide. Both kinds report alike.
 */
public final class GlideImageListener implements RequestListener<Drawable> {
    public final FirebaseAnalyticsUtil analytics;
    public final TopContributor contributor;
    public final int kind;

    public GlideImageListener(FirebaseAnalyticsUtil analytics, TopContributor contributor, int kind) {
        this.analytics = analytics;
        this.contributor = contributor;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Nothing is reported without analytics. A null exception becomes an empty message.
        if (analytics != null) {
            analytics.trackImageError(contributor.getProfileImage(), e != null ? e.getMessage() : "");
        }
        // false lets Glide show the error drawable the request set.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        return false;
    }
}
