/*
 * Glide listener that toggles a CardView around one image of a home-feed article card and logs
 * failed loads. imageIndex decides whether the card is touched: for indices 1 to 3 a failed load
 * makes the card visible and a successful one hides it, while any other index leaves it as it is.
 * On failure the holder's gallerTransparent view is also hidden, and the URL and error message are
 * sent to the holder's analytics tracker. variant picks the holder type and the expected resource
 * type, and every path returns false so Glide still delivers the result or error to its target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class CardImageLoadListener implements com.bumptech.glide.request.RequestListener {
    /**
     * Variants 0 and 1 require an ArticleMultiImageHolder and any other value an
     * ArticleMediumViewHolder. In onResourceReady, variant 0 also requires a GifDrawable resource.
     * A mismatch throws ClassCastException from the casts.
     */
    public final int variant;
    public final RecyclerView.ViewHolder holder;
    /**
     * Only 1, 2 and 3 change the card's visibility; for example 0 or 4 skip both the show step on
     * failure and the hide step on success.
     */
    public final int imageIndex;
    /**
     * The view shown on failure and hidden on success; it is the object the caller passed in, not
     * one looked up from the holder.
     */
    public final CardView cardView;
    /**
     * Sent to analytics on failure; Glide's model argument is not consulted.
     */
    public final String imageUrl;

    public CardImageLoadListener(RecyclerView.ViewHolder viewHolder, int imageIndex, CardView cardView, String imageUrl, int variant) {
        this.variant = variant;
        this.holder = viewHolder;
        this.imageIndex = imageIndex;
        this.cardView = cardView;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, com.bumptech.glide.request.target.Target glideTarget, boolean isFirstResource) {
        switch (this.variant) {
            case 0:
                ArticleMultiImageHolder articleMultiImageHolder = (ArticleMultiImageHolder) this.holder;
                CardView cardView = this.cardView;
                int imageIndex = this.imageIndex;
                // Indices 1, 2 and 3 all end with the card VISIBLE (0); other indices fall through
                // with the card unchanged.
                if (imageIndex == 1) {
                    cardView.setVisibility(0);
                    cardView.setVisibility(0);
                    cardView.setVisibility(0);
                } else if (imageIndex == 2) {
                    cardView.setVisibility(0);
                    cardView.setVisibility(0);
                } else if (imageIndex == 3) {
                    cardView.setVisibility(0);
                }
                // gallerTransparent is set GONE (8) for every index, including those that leave
                // the card untouched.
                articleMultiImageHolder.gallerTransparent.setVisibility(8);
                // A holder without a tracker skips the analytics event but still gets the
                // visibility changes above.
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = articleMultiImageHolder.firebaseAnalyticsUtil;
                if (firebaseAnalyticsUtil != null) {
                    // A null GlideException is reported with an empty message.
                    String imageUrl = this.imageUrl;
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(imageUrl, glideException != null ? glideException.getMessage() : "");
                }
                // false lets Glide show its error placeholder, if one is set, on the target.
                return false;
            // Same handling as variant 0, again on an ArticleMultiImageHolder.
            case 1:
                ArticleMultiImageHolder articleMultiImageHolder2 = (ArticleMultiImageHolder) this.holder;
                CardView cardView2 = this.cardView;
                int imageIndex2 = this.imageIndex;
                if (imageIndex2 == 1) {
                    cardView2.setVisibility(0);
                    cardView2.setVisibility(0);
                    cardView2.setVisibility(0);
                } else if (imageIndex2 == 2) {
                    cardView2.setVisibility(0);
                    cardView2.setVisibility(0);
                } else if (imageIndex2 == 3) {
                    cardView2.setVisibility(0);
                }
                articleMultiImageHolder2.gallerTransparent.setVisibility(8);
                FirebaseAnalyticsUtil firebaseAnalyticsUtil2 = articleMultiImageHolder2.firebaseAnalyticsUtil;
                if (firebaseAnalyticsUtil2 != null) {
                    String imageUrl2 = this.imageUrl;
                    ((AnalyticsTracker) firebaseAnalyticsUtil2).trackImageError(imageUrl2, glideException != null ? glideException.getMessage() : "");
                }
                return false;
            default:
                // Same steps, but gallerTransparent and the tracker come from an
                // ArticleMediumViewHolder.
                ArticleMediumViewHolder articleMediumViewHolder = (ArticleMediumViewHolder) this.holder;
                CardView cardView3 = this.cardView;
                int imageIndex3 = this.imageIndex;
                if (imageIndex3 == 1) {
                    cardView3.setVisibility(0);
                    cardView3.setVisibility(0);
                    cardView3.setVisibility(0);
                } else if (imageIndex3 == 2) {
                    cardView3.setVisibility(0);
                    cardView3.setVisibility(0);
                } else if (imageIndex3 == 3) {
                    cardView3.setVisibility(0);
                }
                articleMediumViewHolder.gallerTransparent.setVisibility(8);
                FirebaseAnalyticsUtil firebaseAnalyticsUtil3 = articleMediumViewHolder.firebaseAnalyticsUtil;
                if (firebaseAnalyticsUtil3 != null) {
                    String imageUrl3 = this.imageUrl;
                    ((AnalyticsTracker) firebaseAnalyticsUtil3).trackImageError(imageUrl3, glideException != null ? glideException.getMessage() : "");
                }
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target glideTarget, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // Success hides the card for indices 1 to 3, the reverse of the failure path.
        switch (this.variant) {
            case 0:
                // Variant 0 requires the loaded resource to be a GifDrawable; the value is not
                // used further.
                GifDrawable gifDrawable = (GifDrawable) resource;
                CardView cardView = this.cardView;
                int imageIndex = this.imageIndex;
                // Indices 1 and 2 fall through to the shared hide below, so indices 1, 2 and 3 all
                // end with the card GONE (8); for example imageIndex 3 skips both inner branches
                // and reaches only that last call.
                if (imageIndex != 1) {
                    if (imageIndex != 2) {
                        if (imageIndex != 3) {
                            // Any index outside 1 to 3 returns here with the card's visibility as
                            // it was.
                            return false;
                        }
                    } else {
                        cardView.setVisibility(8);
                    }
                } else {
                    cardView.setVisibility(8);
                    cardView.setVisibility(8);
                }
                cardView.setVisibility(8);
                // false keeps Glide's default of setting the resource on the target.
                return false;
            case 1:
                // Variants 1 and above expect a plain Drawable, with the same index handling as
                // variant 0.
                Drawable drawable = (Drawable) resource;
                CardView cardView2 = this.cardView;
                int imageIndex2 = this.imageIndex;
                if (imageIndex2 != 1) {
                    if (imageIndex2 != 2) {
                        if (imageIndex2 != 3) {
                            return false;
                        }
                    } else {
                        cardView2.setVisibility(8);
                    }
                } else {
                    cardView2.setVisibility(8);
                    cardView2.setVisibility(8);
                }
                cardView2.setVisibility(8);
                return false;
            default:
                Drawable drawable2 = (Drawable) resource;
                CardView cardView3 = this.cardView;
                int imageIndex3 = this.imageIndex;
                if (imageIndex3 != 1) {
                    if (imageIndex3 != 2) {
                        if (imageIndex3 != 3) {
                            return false;
                        }
                    } else {
                        cardView3.setVisibility(8);
                    }
                } else {
                    cardView3.setVisibility(8);
                    cardView3.setVisibility(8);
                }
                cardView3.setVisibility(8);
                return false;
        }
    }
}
