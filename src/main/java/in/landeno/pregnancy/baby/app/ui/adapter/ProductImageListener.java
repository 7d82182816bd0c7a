/*
 * Glide listener for a product carousel image that reports load failures with the source string
 * given at construction. A null exception or a null message is sent as an empty string. Both
 * callbacks return false, so Glide still handles the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;

public final class ProductImageListener implements RequestListener
{
    public final ProductCauroselAdapter adapter;
    public final String                 source;

    public ProductImageListener(ProductCauroselAdapter adapter, String source)
    {
        this.adapter = adapter;
        this.source = source;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource)
    {
        // Reporting is skipped when the adapter has no analytics object; the load result is
        // unchanged either way.
        if (adapter.getFirebaseAnalyticsUtil() != null)
        {
            ((AnalyticsTracker) adapter.getFirebaseAnalyticsUtil())
                   .trackImageError(source, e != null && e.getMessage() != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource)
    {
        return false;
    }
}
