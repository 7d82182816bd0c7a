/*
 * Glide listener that reports a failed icon load for one entry of the More tab adapter, finding
 * the icon URL by the position stored at construction. Returning false from both callbacks lets
 * Glide continue its normal handling.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;

public final class MoreTabImageListener implements RequestListener
{
    public final MoreTabAdapter adapter;
    public final int position;

    public MoreTabImageListener(MoreTabAdapter adapter, int position) {this.adapter = adapter;this.position = position;}

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource)
    {
        // The list is indexed only on failure, so position must still be in range of moreTabs
        // then, or get throws.
        if (adapter.firebaseAnalyticsUtil != null)
        {
            ((AnalyticsTracker) adapter.firebaseAnalyticsUtil)
                    .trackImageError(adapter.moreTabs.get(position).getIcon(), e != null ? e.getMessage() : "");

        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource)
    {
        return false;
    }
}
