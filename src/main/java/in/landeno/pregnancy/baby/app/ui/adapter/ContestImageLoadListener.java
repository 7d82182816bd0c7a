/*
 * Reports a contest image that fails to load, sending the contest's image URL and the exception
 * message through the holder's analytics. Both callbacks return false, so Glide still shows its
 * error or loaded resource as usual, and a successful load triggers nothing here.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestData;

public final class ContestImageLoadListener implements RequestListener
{
    public final ContestListRecyclerAdapter.ContestListViewHolder holder;
    public final ContestData                                      contest;

    public ContestImageLoadListener(ContestListRecyclerAdapter.ContestListViewHolder holder, ContestData contest)
    {
        this.holder = holder;
        this.contest = contest;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource)
    {
        // Without an analytics object the failure goes unreported; a null exception becomes an
        // empty message.
        if (holder.firebaseAnalyticsUtil != null)
        {
            ((AnalyticsTracker) holder.firebaseAnalyticsUtil)
                    .trackImageError(contest.getImage(), e != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource)
    {
        return false;
    }
}
