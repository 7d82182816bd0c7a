/*
 * Binds an image or GIF feed post into a RecyclerView card. On each bind, handleCard first shows
 * the endorsement tag when the post has content. It then sizes and rounds the card for where the
 * list appears: the home feed, a remote-config "no margin" mode, or the default style. Finally it
 * hands the content to a fresh ImageGifCardBinder built on the holder's single FeedVideoCard.
 * Layout and content binding sit in separate try blocks, so a layout failure still lets the
 * content bind, and both record errors to Crashlytics. The holder also acts as a PermissionSharer
 * and forwards share requests to a listener set through setSharePermissionListener.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.ListItemFeedImageGifBinding;
import app.callbacks8.PermissionSharer;
import community.FeedVideoCard;
import community.ImageGifCardBinder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dispatch9.TaskDispatcher;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

public class PostImageGifViewHolders extends RecyclerView.ViewHolder implements PermissionSharer {

    private PermissionSharer sharePermissionListener;
    private ListItemFeedImageGifBinding binding;
    private boolean fromHome;
    private boolean fromContestDetail;
    /**
     * Created once per holder from the origin string, and the same instance is passed to every
     * binder this holder creates across rebinds.
     */
    private FeedVideoCard feedUIElements;
    private Activity activity;

    public PostImageGifViewHolders(ListItemFeedImageGifBinding binding, boolean fromHome, boolean fromContestDetail, String commonFeedOrigin) {
        super(binding.getRoot());
        this.binding = binding;
        this.fromHome = fromHome;
        this.fromContestDetail = fromContestDetail;
        this.feedUIElements = new FeedVideoCard(commonFeedOrigin);
    }

    public void handleCard(CommonFeedV2Outer commonFeedV2Outer, FirebaseAnalyticsUtil firebaseAnalyticsUtil, String fragmentTag) {
        // When content is null the tag view is left untouched, so a recycled holder may still show
        // what it was last given.
        if (commonFeedV2Outer.getContent() != null) {
            FeatureEndorsedViews.showEndorsedBy(commonFeedV2Outer.getContent().getFeatureEndorsed(), binding.reactions.tagView);
        }

        try {
            if (fromHome) {

                // The home layout is full width with eightdp left, right and bottom margins and no
                // top margin, so cards are spaced only by their bottom margins.
                ViewGroup.MarginLayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int viewis = (int) itemView.getContext().getResources().getDimension(R.dimen.eightdp);
                p.setMargins(viewis, 0, viewis, viewis);
                binding.card.setLayoutParams(p);
                float radius = 6.0f;

                // Converts 6dp to pixels using display density; for example, at density 2.0 this
                // gives 12px.
                float newdp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        radius, itemView.getContext().getResources().getDisplayMetrics());

                binding.card.setRadius(newdp);
                binding.card.setUseCompatPadding(true);

            } else {

                // The cast assumes the dispatcher's target is a FirebaseConfig. A
                // ClassCastException is caught below and recorded, leaving the card's previous
                // layout in place.
                FirebaseConfig config = (FirebaseConfig) TaskDispatcher.getInstance().target;
                // The no-margin style applies only when config exists, its flag is true and the
                // post is not from a topic detail page. It sets just a value_12 top margin and
                // leaves radius and compat padding as they were.
                if (config != null && config.getCommunity_cards_no_margin() && !commonFeedV2Outer.isFromTopicDetailPage()) {
                    ViewGroup.MarginLayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int viewis = (int) itemView.getContext().getResources().getDimension(R.dimen.value_12);
                    p.setMargins(0, viewis, 0, 0);
                    binding.card.setLayoutParams(p);
                } else {

                    // The default style uses value_5 margins on the left, top and right, no bottom
                    // margin, and a 6dp radius with compat padding.
                    ViewGroup.MarginLayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    float viewhasMargin = itemView.getContext().getResources().getDimension(R.dimen.margin_16_dp);
                    int viewis = (int) itemView.getContext().getResources().getDimension(R.dimen.value_5);
                    p.setMargins(viewis, viewis, viewis, 0);
                    binding.card.setLayoutParams(p);
                    float radius = 6.0f;

                    float newdp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            radius, itemView.getContext().getResources().getDisplayMetrics());
                    binding.card.setRadius(newdp);
                    binding.card.setUseCompatPadding(true);
                }

            }


        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {

            // A new binder is made on every bind. It gets its back-reference to this holder only
            // after bindFeed returns.
            ImageGifCardBinder imageGifCardBinder = new ImageGifCardBinder(feedUIElements);
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder's position is
            // not yet known when this runs.
            imageGifCardBinder.bindFeed(binding, commonFeedV2Outer, getAdapterPosition(), fromHome, fromContestDetail, fragmentTag);
            imageGifCardBinder.viewHolder = this;
        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Until this is set, or if it is set to null, shareForPermission does nothing.
     */
    public void setSharePermissionListener(PermissionSharer sharePermissionListener) {
        this.sharePermissionListener = sharePermissionListener;
    }

    @Override
    public void shareForPermission(ShareHelper shareHelper, String fragmentTag) {
        if (sharePermissionListener != null) {
            sharePermissionListener.shareForPermission(shareHelper, fragmentTag);
        }
    }
}
