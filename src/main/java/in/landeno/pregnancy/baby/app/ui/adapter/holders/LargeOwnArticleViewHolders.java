/*
 * Binds a large own-article card in the community feed. handleCard first sets the card's margins
 * and corner radius according to where the list is shown, then shows any endorsement tag. It then
 * hands the binding to a new OwnArticleCardPresenter, which is given this holder. Share requests
 * that reach shareForPermission are forwarded to the listener set by setSharePermissionListener.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.ListItemFeedLargeArticleOwnBinding;
import app.callbacks8.PermissionSharer;

import community.FeedVideoCard;
import community.OwnArticleCardPresenter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

public class LargeOwnArticleViewHolders extends RecyclerView.ViewHolder implements PermissionSharer {
    private ListItemFeedLargeArticleOwnBinding binding;
    private boolean fromHome;
    private boolean fromContestDetail;
    private FeedVideoCard feedUIElements;
    private PermissionSharer sharePermissionListener;

    /**
     * fromHome and fromContestDetail are fixed for the life of the holder. rootElement builds the
     * FeedVideoCard that every bind of this holder reuses.
     */
    public LargeOwnArticleViewHolders(ListItemFeedLargeArticleOwnBinding binding, boolean fromHome, boolean fromContestDetail, FirebaseAnalyticsUtil firebaseAnalyticsUtil, String rootElement) {
        super(binding.getRoot());
        this.binding = binding;
        this.fromHome = fromHome;
        this.fromContestDetail = fromContestDetail;
        feedUIElements = new FeedVideoCard(rootElement);
    }

    public void handleCard(CommonFeedV2Outer matchCardModel, String rootElement) {
        try {
            // There are three layouts. Home cards get side and bottom margins with a 6dp radius.
            // Topic detail cards get side and top margins with a 6dp radius. Any other card gets a
            // 12dp radius and keeps its current layout params.
            if (fromHome) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int margin = (int) itemView.getContext().getResources().getDimension(R.dimen.eightdp);
                param.setMargins(margin, 0, margin, margin);
                binding.card.setLayoutParams(param);
                // applyDimension converts dp to pixels using the screen density, so 6dp at density
                // 2.0 gives 12px.
                float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, itemView.getContext().getResources().getDisplayMetrics());
                binding.card.setRadius(radius);
                binding.card.setUseCompatPadding(true);
            } else {
                if (!matchCardModel.isFromTopicDetailPage()) {
                    float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, itemView.getContext().getResources().getDisplayMetrics());
                    binding.card.setRadius(radius);
                    binding.card.setUseCompatPadding(true);
                } else {
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int margin = (int) itemView.getContext().getResources().getDimension(R.dimen.value_5);
                    param.setMargins(margin, margin, margin, 0);
                    binding.card.setLayoutParams(param);
                    float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, itemView.getContext().getResources().getDisplayMetrics());
                    binding.card.setRadius(radius);
                    binding.card.setUseCompatPadding(true);
                }
            }
        } catch (Exception ignored) {
            // A layout failure is logged to Crashlytics, and binding continues with the content
            // below.
            FirebaseCrashlytics.getInstance().recordException(ignored);
        }
        if (matchCardModel.getContent() != null) {
            // The endorsement tag is shown only when the item has content; the presenter bind
            // below runs even without it.
            FeatureEndorsedViews.showEndorsedBy(matchCardModel.getContent().getFeatureEndorsed(), binding.author.tagView);
        }
        try {
            // A fresh presenter is created on every bind; the 0 passed here differs from the 1
            // that OwnArticleViewHolders passes.
            OwnArticleCardPresenter ownArticleCardPresenter = new OwnArticleCardPresenter(feedUIElements, 0);
            ownArticleCardPresenter.bindLargeCardView(binding, matchCardModel, getAdapterPosition(), fromHome, fromContestDetail, rootElement);
            // The holder is assigned only after bindLargeCardView returns. If binding throws, the
            // presenter never receives it.
            ownArticleCardPresenter.viewHolder = this;
        } catch (Exception ignored) {
            // Binding errors are logged instead of crashing the list.
            FirebaseCrashlytics.getInstance().recordException(ignored);
        }
    }

    public void setSharePermissionListener(PermissionSharer sharePermissionListener) {
        this.sharePermissionListener = sharePermissionListener;
    }

    @Override
    public void shareForPermission(final ShareHelper item, String rootElement) {
        // Without a listener the share request is dropped.
        if (sharePermissionListener != null) sharePermissionListener.shareForPermission(item, rootElement);
    }

}
