/*
 * Watches Glide loads of a contest feed image and reports each failed load to analytics with the
 * feed name and error message.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class GlideFeedImageListener implements RequestListener{ public final  ContestForYouRecyclerAdapter.CommonUgcViewHolder viewHolder;public final  String feedName;@Override
public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource)
        {
        {
        // When the holder has no analytics helper, the failure goes unreported; a null exception
        // is sent as an empty message.
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = viewHolder.firebaseAnalyticsUtil;if (firebaseAnalyticsUtil != null)
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(feedName, e != null ? e.getMessage() : "");}return false;
        }@Override
public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource)
        {
        // Returning false from either callback lets Glide continue its normal handling, placing
        // the loaded image or the error drawable on the target.
        Drawable drawable = (Drawable) resource;return false;
        }   public GlideFeedImageListener(ContestForYouRecyclerAdapter.CommonUgcViewHolder viewHolder, String feedName) {         this.viewHolder = viewHolder;this.feedName = feedName;    }
}
