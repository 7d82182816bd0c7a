/*
 * Reports failed Glide image loads on article cards to Firebase analytics, building on the
 * ImageLoadListener2 base it extends. The mode picks the view holder whose firebaseAnalyticsUtil
 * is used and how the URL is read from data. 0 is a large article with a String, 1 a large article
 * with a CommonFeedV2, 2 a medium article with a String, and any other value a multi-image holder
 * with a String. The onLoadFailed override reports directly without calling the base method, and
 * always returns false.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.target.Target;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFileV2;
import in.landeno.pregnancy.baby.app.utils.ImageLoadListener2;

public final class ArticleImageLoadTracker extends ImageLoadListener2 {

    public final int mode;

    public final RecyclerView.ViewHolder holder;

    public final Object data;

    /**
     * Sets mode 0, so data must be the image URL and holder the large article holder.
     */
    public ArticleImageLoadTracker(ArticleLargeViewHolder holder, AnalyticsTracker callback, String str, String data) {
        super(callback, "ArticleLargeViewHolder", str);
        this.mode = 0;
        this.holder = holder;
        this.data = data;
    }

    /**
     * Passes the label "ArticleMediumViewHolder" to the base class for every mode, including modes
     * that use other holders. Holder and data must match the types the chosen mode casts to.
     */
    public ArticleImageLoadTracker(RecyclerView.ViewHolder holder, AnalyticsTracker callback, String str, Object data, int mode) {
        super(callback, "ArticleMediumViewHolder", str);
        this.mode = mode;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        // Each branch first checks the holder's tracker, returning without a report when it is
        // null. Otherwise the tracker is cast to FirebaseAnalyticsUtil.
        int i = mode;
        // Sent when the exception is null; a non-null exception's getMessage() is used even if it
        // returns null.
        String emptyMessage = "";
        String message;
        switch (i) {
            case 0:
                ArticleLargeViewHolder articleLargeViewHolder = (ArticleLargeViewHolder) holder;
                if (articleLargeViewHolder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = articleLargeViewHolder.firebaseAnalyticsUtil;
                    String image = (String) data;
                    if (glideException != null) {
                        message = glideException.getMessage();
                    } else {
                        message = emptyMessage;
                    }
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                    break;
                }
                return false;
            case 1:
                ArticleLargeViewHolder articleLargeViewHolder2 = (ArticleLargeViewHolder) holder;
                if (articleLargeViewHolder2.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = articleLargeViewHolder2.firebaseAnalyticsUtil;
                    // Mode 1 reports the image URL of the feed's first file; an empty file list
                    // throws IndexOutOfBoundsException.
                    String imageUrl = ((CommonFileV2) ((CommonFeedV2) data).getFiles().get(0)).getImageUrl();
                    if (glideException != null) {
                        message = glideException.getMessage();
                    } else {
                        message = emptyMessage;
                    }
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(imageUrl, message);
                    break;
                }
                return false;
            case 2:
                ArticleMediumViewHolder articleMediumViewHolder = (ArticleMediumViewHolder) holder;
                if (articleMediumViewHolder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = articleMediumViewHolder.firebaseAnalyticsUtil;
                    String image = (String) data;
                    if (glideException != null) {
                        message = glideException.getMessage();
                    } else {
                        message = emptyMessage;
                    }
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                    break;
                }
                return false;
            // Covers mode 3 and any other value. All of them cast to ArticleMultiImageHolder, so a
            // holder of another type throws ClassCastException.
            default:
                ArticleMultiImageHolder articleMultiImageHolder = (ArticleMultiImageHolder) holder;
                if (articleMultiImageHolder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = articleMultiImageHolder.firebaseAnalyticsUtil;
                    String image = (String) data;
                    if (glideException != null) {
                        message = glideException.getMessage();
                    } else {
                        message = emptyMessage;
                    }
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                    break;
                }
                return false;
        }
        // Break paths land here; false leaves the failure for Glide to pass on to the target.
        return false;
    }
}
