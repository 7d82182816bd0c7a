/*
 * Handles Glide load results for several feed image views, with kind deciding what primary,
 * secondary and payload hold. For kinds 0 to 2, primary is an image format string and secondary
 * the URL, and payload is the ImageGifCardBinder or OwnArticleCardPresenter whose host analytics
 * receives errors. The ProgressBar constructor sets kind 3; any kind other than 0 to 2 hides that
 * progress bar and reports errors against the image model's URL. Both callbacks return false, so
 * Glide goes on to update the target as usual.
 */
package community;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.engine.GlideException;

import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.ListItemFeedLargeArticleOwnBinding;
import app.databinding.ListItemFeedArticleOwnBinding;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import app.suspend.DispatchRunnable;
import app.tasks.DelayedAction;

/**
 * Glide listener for feed card images that reports load failures and updates the card's views.
 */
public final class ImageLoadCallback implements RequestListener {

    /**
     * Picks the branch: 0, 1 and 2 expect the fields set by the string constructor, and any other
     * value takes the default branch, which expects a ProgressBar, a tracker and a
     * GlideImageModel.
     */
    public final int kind;

    public final Object primary;

    public final Object secondary;

    public final Object payload;

    /**
     * mode must be 0, 1 or 2 here; any other value sends callbacks to the default branch, where
     * casting the format string to ProgressBar throws.
     */
    public ImageLoadCallback(String format, String url, int mode, Object obj) {
        this.kind = mode;
        this.payload = obj;
        this.primary = format;
        this.secondary = url;
    }

    public ImageLoadCallback(ProgressBar progressBar, AnalyticsTracker tracker, GlideImageModel imageModel) {
        this.kind = 3;
        this.primary = progressBar;
        this.secondary = tracker;
        this.payload = imageModel;
    }

    @Override
    public final boolean onLoadFailed(
        final GlideException e,
        final Object model,
        final Target target,
        final boolean isFirstResource
    ) {
        switch (this.kind) {
            case 0: {
                String collection = (String) primary;
                // A webp format posts a follow-up task to the main looper instead of handling the
                // view inline; equalsIgnoreCase also accepts upper case, and a null format counts
                // as not webp.
                boolean isWebp = collection != null && collection.equalsIgnoreCase("webp");
                if (isWebp) {
                    var handler = new Handler(Looper.getMainLooper());
                    handler.post(new DispatchRunnable(this, 14));
                }
                // The tracker is read from the binder's host at failure time, and a null tracker
                // just skips reporting.
                AnalyticsTracker logger = ((ImageGifCardBinder) payload).host.analytics;
                if (logger != null) {
                    String errorMessage = "";
                    String url = (String) this.secondary;
                    // A null exception is reported with an empty message.
                    errorMessage = e != null ? e.getMessage() : "";
                    ((FirebaseAnalyticsUtil) logger).trackImageError(url, errorMessage);
                }
                return false;
            }
            
            case 1: {
                OwnArticleCardPresenter presenter = (OwnArticleCardPresenter) payload;
                String collection = (String) primary;
                boolean isWebp = collection != null && collection.equalsIgnoreCase("webp");
                if (isWebp) {
                    var handler = new Handler(Looper.getMainLooper());
                    // Unlike kind 0, a non-webp failure here hides the large card's avatar loader.
                    handler.post(new DelayedAction(this, 13));
                } else {
                    ((ListItemFeedLargeArticleOwnBinding) presenter.binding).loaderAvatar.setVisibility(View.GONE);
                }
                AnalyticsTracker logger = presenter.host.analytics;
                if (logger != null) {
                    String errorMessage = "";
                    String url = (String) this.secondary;
                    errorMessage = e != null ? e.getMessage() : "";
                    ((FirebaseAnalyticsUtil) logger).trackImageError(url, errorMessage);
                }
                return false;
            }

            case 2: {
                OwnArticleCardPresenter presenter = (OwnArticleCardPresenter) payload;
                String collection = (String) primary;
                boolean isWebp = collection != null && collection.equalsIgnoreCase("webp");
                // For the regular article card, a non-webp failure hides the whole image card, and
                // webp posts a task with a different id than kinds 0 and 1.
                if (isWebp) {
                    var handler = new Handler(Looper.getMainLooper());
                    handler.post(new DispatchRunnable(this, 15));
                } else {
                    ((ListItemFeedArticleOwnBinding) presenter.binding).imageCard.setVisibility(View.GONE);
                }
                AnalyticsTracker logger = presenter.host.analytics;
                if (logger != null) {
                    String errorMessage = "";
                    String url = (String) this.secondary;
                    errorMessage = e != null ? e.getMessage() : "";
                    ((FirebaseAnalyticsUtil) logger).trackImageError(url, errorMessage);
                }
                return false;
            }
            
            default: {
                // In the default branch the progress bar is hidden on failure as well as on
                // success, and the URL comes from the GlideImageModel rather than from secondary.
                var item = ((ProgressBar) primary);
                item.setVisibility(View.GONE);
                AnalyticsTracker tracker = (AnalyticsTracker) secondary;
                if (tracker != null) {
                    String errorMessage = "";
                    String url = ((GlideImageModel) payload).getUrl();
                    errorMessage = e != null ? e.getMessage() : "";
                    ((FirebaseAnalyticsUtil) tracker).trackImageError(url, errorMessage);
                }
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(
        Object resource,
        Object model,
        Target target,
        com.bumptech.glide.load.DataSource dataSource,
        boolean isFirstResource
    ) {
        // Only the default branch acts on success, by hiding the progress bar; kinds 0 to 2 just
        // cast the resource, which throws if it is not a Drawable.
        switch (this.kind) {
            case 0:
                var view = (Drawable) resource;
                break;
            
            case 1:
                view = (Drawable) resource;
                break;
            
            case 2:
                view = (Drawable) resource;
                break;
            
            default:
                view = (Drawable) resource;
                var item = ((ProgressBar) this.primary);
                item.setVisibility(View.GONE);
        }
        return false;
    }
}
