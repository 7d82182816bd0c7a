/*
 * Reports failed Glide image loads on home-feed cards to Firebase analytics. The mode decides
 * which view holder supplies the tracker and how the image URL is pulled out of the stored data.
 * Listeners built with modes 0–9 cast holder and data to the pair that mode expects. The
 * two-argument constructor sets mode 10, which falls to the default branch: there the tracker
 * itself is stored and the holder slot carries the image model. Both callbacks return false, so
 * Glide still hands the failure or the drawable to its target as usual.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.DoctorProfileData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArticleImageLoadListener implements RequestListener {

    /**
     * Selects the branch in both callbacks. 0 is a large article with TagsWithID, 1 a medium
     * article with TagsWithID, 2 a medium article with DoctorProfileData and 3 a multi-image
     * holder with TagsWithID. 4 is a doctor daily tip with a list. 5 (home memory) and 9 (common
     * title) use ResponseListFetchHomeCards. 6 is a large video corner with TagsWithID, and 7 and
     * 8 are large and medium video corners with a String URL. Any other value uses the default
     * branch.
     */
    public final int mode;

    /**
     * In modes 0–9 this is cast to the view holder the mode names; in the default branch it is the
     * image model, whose toString() is reported as the URL.
     */
    public final Object holder;

    /**
     * In modes 0–9 this is where the image URL comes from; in the default branch it is the
     * FirebaseAnalyticsUtil used for reporting, and it may be null.
     */
    public final Object data;

    /**
     * Holder and data must be of the types the given mode casts to. Otherwise the cast in
     * onLoadFailed throws ClassCastException when a load fails, not here.
     */
    public ArticleImageLoadListener(RecyclerView.ViewHolder holder, Serializable data, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.data = data;
    }

    /**
     * Fixes mode to 10 so every failure goes through the default branch; a null analyticsTracker
     * means failures go unreported.
     */
    public ArticleImageLoadListener(FirebaseAnalyticsUtil analyticsTracker, Object holder) {
        mode = 10;
        this.data = analyticsTracker;
        this.holder = holder;
    }

    /**
     * In modes 0–9 nothing is reported when the holder's firebaseAnalyticsUtil is null; otherwise
     * that field is cast to FirebaseAnalyticsUtil before trackImageError is called. Every path
     * returns false, including the break paths that reach the final return, so Glide goes on to
     * its own error handling for the target.
     */
    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target glideTarget, boolean isFirstResource) {
        int i = mode;
        // Message sent when Glide supplies no exception.
        String reportedMessage = "";
        String message;
        switch (i) {
            case 0:
                ArticleLargeViewHolder articleLargeViewHolder = (ArticleLargeViewHolder) this.holder;
                if (articleLargeViewHolder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = articleLargeViewHolder.firebaseAnalyticsUtil;
                    String image = ((TagsWithID) this.data).getImage();
                    // In this and the other numbered modes, a non-null exception's getMessage() is
                    // passed on as is, even when it returns null.
                    message = glideException != null ? glideException.getMessage() : reportedMessage;
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                    break;
                }
                return false;
            case 1:
                ArticleMediumViewHolder articleMediumViewHolder = (ArticleMediumViewHolder) this.holder;
                if (articleMediumViewHolder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = articleMediumViewHolder.firebaseAnalyticsUtil;
                    String image = ((TagsWithID) this.data).getImage();
                    message = glideException != null ? glideException.getMessage() : reportedMessage;
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                    break;
                }
                return false;
            case 2:
                ArticleMediumViewHolder articleMediumViewHolder2 = (ArticleMediumViewHolder) this.holder;
                if (articleMediumViewHolder2.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = articleMediumViewHolder2.firebaseAnalyticsUtil;
                    String image = ((DoctorProfileData) this.data).getImage();
                    message = glideException != null ? glideException.getMessage() : reportedMessage;
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                    break;
                }
                return false;
            case 3:
                ArticleMultiImageHolder articleMultiImageHolder = (ArticleMultiImageHolder) this.holder;
                if (articleMultiImageHolder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = articleMultiImageHolder.firebaseAnalyticsUtil;
                    String image = ((TagsWithID) this.data).getImage();
                    message = glideException != null ? glideException.getMessage() : reportedMessage;
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                    break;
                }
                return false;
            case 4:
                DoctorDailyTipViewHolder doctorDailyTipViewHolder = (DoctorDailyTipViewHolder) this.holder;
                if (doctorDailyTipViewHolder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = doctorDailyTipViewHolder.firebaseAnalyticsUtil;
                    // Mode 4 needs a non-empty ArrayList whose first CommonFeedV2Outer has at
                    // least one new file, and the first file string is reported. An empty list or
                    // file list throws IndexOutOfBoundsException.
                    String image = (String) ((CommonFeedV2Outer) ((ArrayList) this.data).get(0)).getContent().getNewFiles().get(0);
                    message = glideException != null ? glideException.getMessage() : reportedMessage;
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                }
                // Returns directly instead of breaking; the result is false either way.
                return false;
            case 5:
                HomeMemoryViewHolder homeMemoryViewHolder = (HomeMemoryViewHolder) this.holder;
                if (homeMemoryViewHolder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = homeMemoryViewHolder.firebaseAnalyticsUtil;
                    String image = ((ResponseListFetchHomeCards) this.data).getImage();
                    message = glideException != null ? glideException.getMessage() : reportedMessage;
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                }
                return false;
            case 6:
                VideoCornerLargeViewHolder videoCornerLargeViewHolder = (VideoCornerLargeViewHolder) this.holder;
                if (videoCornerLargeViewHolder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = videoCornerLargeViewHolder.firebaseAnalyticsUtil;
                    String image = ((TagsWithID) this.data).getImage();
                    message = glideException != null ? glideException.getMessage() : reportedMessage;
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                    break;
                }
                return false;
            case 7:
                VideoCornerLargeViewHolder videoCornerLargeViewHolder2 = (VideoCornerLargeViewHolder) this.holder;
                if (videoCornerLargeViewHolder2.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = videoCornerLargeViewHolder2.firebaseAnalyticsUtil;
                    // Modes 7 and 8 store the URL itself as data, so it is reported without
                    // unwrapping.
                    String image = (String) this.data;
                    message = glideException != null ? glideException.getMessage() : reportedMessage;
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                    break;
                }
                return false;
            case 8:
                VideoCornerMediumViewHolder videoCornerMediumViewHolder = (VideoCornerMediumViewHolder) this.holder;
                if (videoCornerMediumViewHolder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = videoCornerMediumViewHolder.firebaseAnalyticsUtil;
                    String image = (String) this.data;
                    message = glideException != null ? glideException.getMessage() : reportedMessage;
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                    break;
                }
                return false;
            case 9:
                CommonTitleViewHolder commonTitleViewHolder = (CommonTitleViewHolder) this.holder;
                if (commonTitleViewHolder.firebaseAnalyticsUtil != null) {
                    AnalyticsTracker analyticsTracker = commonTitleViewHolder.firebaseAnalyticsUtil;
                    String image = ((ResponseListFetchHomeCards) this.data).getImage();
                    message = glideException != null ? glideException.getMessage() : reportedMessage;
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(image, message);
                    break;
                }
                return false;
            // Reached by mode 10 from the two-argument constructor and by any mode outside 0–9.
            default:
                FirebaseAnalyticsUtil analyticsTracker2 = (FirebaseAnalyticsUtil) this.data;
                if (analyticsTracker2 != null) {
                    Object imageModel = this.holder;
                    String url = imageModel.toString();
                    // Unlike the numbered modes, this keeps the empty message both when there is
                    // no exception and when its message is null. For example, an exception with a
                    // null message reports "".
                    if (!(glideException == null || (message = glideException.getMessage()) == null)) {
                        reportedMessage = message;
                    }
                    analyticsTracker2.trackImageError(url, reportedMessage);
                }
                return false;
        }
        return false;
    }

    /**
     * Each mode only casts the resource to Drawable, so a non-Drawable resource throws
     * ClassCastException. Returning false lets Glide set the drawable on the target itself.
     */
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (mode) {
            case 0:
                Drawable drawable = (Drawable) resource;
                break;
            case 1:
                Drawable drawable1 = (Drawable) resource;
                break;
            case 2:
                Drawable drawable2 = (Drawable) resource;
                break;
            case 3:
                Drawable drawable3 = (Drawable) resource;
                break;
            case 4:
                Drawable drawable4 = (Drawable) resource;
                break;
            case 5:
                Drawable drawable5 = (Drawable) resource;
                break;
            case 6:
                Drawable drawable6 = (Drawable) resource;
                break;
            case 7:
                Drawable drawable7 = (Drawable) resource;
                break;
            case 8:
                Drawable drawable8 = (Drawable) resource;
                break;
            case 9:
                Drawable drawable9 = (Drawable) resource;
                break;
            default:
                Drawable drawable10 = (Drawable) resource;
                break;
        }
        return false;
    }
}
