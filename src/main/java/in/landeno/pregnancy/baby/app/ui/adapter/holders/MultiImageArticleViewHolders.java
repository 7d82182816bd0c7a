/*
 * Binds a multi-image article card in the community feed. handleCard sets the card's margins and
 * corner radius according to where the list is shown, and shows any endorsement tag in the vote
 * area. It then binds the content through a new CommunityFeedCard whose parentListener is this
 * holder. shareForPermission passes share requests on to the listener set with
 * setSharePermissionListener.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.ListItemFeedMultiImageArticleBinding;
import app.callbacks8.PermissionSharer;

import community.CommunityFeedCard;
import community.FeedVideoCard;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

public class MultiImageArticleViewHolders extends RecyclerView.ViewHolder implements PermissionSharer {
    private ListItemFeedMultiImageArticleBinding binding;
    private boolean fromHome;
    private boolean fromContestDetail;
    private FeedVideoCard feedUIElements;
    private PermissionSharer sharePermissionListener;

    /**
     * rootElement builds the FeedVideoCard that every bind of this holder reuses; fromHome and
     * fromContestDetail stay fixed per holder.
     */
    public MultiImageArticleViewHolders(ListItemFeedMultiImageArticleBinding binding, boolean fromHome, boolean fromContestDetail, FirebaseAnalyticsUtil firebaseAnalyticsUtil, String rootElement) {
        super(binding.getRoot());
        this.binding = binding;
        this.fromHome = fromHome;
        this.fromContestDetail = fromContestDetail;
        feedUIElements = new FeedVideoCard(rootElement);
    }

    public void handleCard(CommonFeedV2Outer matchCardModel, String rootElement) {
        try {
            // Home cards get side and bottom margins with a 6dp radius. Topic detail cards get
            // side and top margins with a 6dp radius. Any other card gets a 12dp radius and keeps
            // its current layout params.
            if (fromHome) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int margin = (int) itemView.getContext().getResources().getDimension(R.dimen.eightdp);
                param.setMargins(margin, 0, margin, margin);
                binding.cardRoot.setLayoutParams(param);
                // dp values become pixels through the display density; for example, 6dp at density
                // 3.0 is 18px.
                float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, itemView.getContext().getResources().getDisplayMetrics());
                binding.cardRoot.setRadius(radius);
                binding.cardRoot.setUseCompatPadding(true);
            } else {
                if (!matchCardModel.isFromTopicDetailPage()) {
                    float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, itemView.getContext().getResources().getDisplayMetrics());
                    binding.cardRoot.setRadius(radius);
                    binding.cardRoot.setUseCompatPadding(true);
                } else {
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int margin = (int) itemView.getContext().getResources().getDimension(R.dimen.value_5);
                    param.setMargins(margin, margin, margin, 0);
                    binding.cardRoot.setLayoutParams(param);
                    float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, itemView.getContext().getResources().getDisplayMetrics());
                    binding.cardRoot.setRadius(radius);
                    binding.cardRoot.setUseCompatPadding(true);
                }
            }
        } catch (Exception ignored) {
            // A layout failure is logged and does not stop the content binding below.
            FirebaseCrashlytics.getInstance().recordException(ignored);
        }

        // The endorsement tag needs content to be present; the bind below runs either way.
        if (matchCardModel.getContent() != null) {
            FeatureEndorsedViews.showEndorsedBy(matchCardModel.getContent().getFeatureEndorsed(), binding.votePart.tagView);
        }
        try {
            CommunityFeedCard communityFeedCard = new CommunityFeedCard(feedUIElements);
            communityFeedCard.bind(binding, matchCardModel, getAdapterPosition(), fromHome, fromContestDetail, rootElement);
            // parentListener is set only after bind returns, so it is unset while bind runs, and
            // it is never set if bind throws.
            communityFeedCard.parentListener = this;

        } catch (Exception ignored) {
            // Binding errors are logged to Crashlytics instead of crashing the list.
            FirebaseCrashlytics.getInstance().recordException(ignored);
        }


    }

    public void setSharePermissionListener(PermissionSharer sharePermissionListener) {
        this.sharePermissionListener = sharePermissionListener;
    }

    @Override
    public void shareForPermission(final ShareHelper item, String rootElement) {
        // With no listener set, the share request is ignored.
        if (sharePermissionListener != null) sharePermissionListener.shareForPermission(item, rootElement);
    }

}
