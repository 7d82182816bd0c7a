/*
 * Binds a compact own-article card. The constructor records the card's default background.
 * handleCard restores that background, applies margins and radius for home, topic detail or other
 * lists, and marks endorsed content. It then binds the content through an OwnArticleCardPresenter
 * that is given this holder. Share requests that arrive at shareForPermission go to the listener
 * set with setSharePermissionListener.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemFeedArticleOwnBinding;
import app.callbacks8.PermissionSharer;

import community.FeedVideoCard;
import community.OwnArticleCardPresenter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FeatureEndorsed;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

public class OwnArticleViewHolders extends RecyclerView.ViewHolder implements PermissionSharer {
    private ListItemFeedArticleOwnBinding binding;
    private boolean fromHome;
    private boolean fromContestDetail;
    private FeedVideoCard feedUIElements;
    private PermissionSharer sharePermissionListener;
    private Drawable defaultCardBackground;

    public OwnArticleViewHolders(ListItemFeedArticleOwnBinding binding, boolean fromHome, boolean fromContestDetail, String rootElement) {
        super(binding.getRoot());
        this.binding = binding;
        // Captured once so that each bind can undo the white card background applied to
        // doctor-endorsed items.
        defaultCardBackground = binding.mediaCard.getBackground();
        this.fromHome = fromHome;
        this.fromContestDetail = fromContestDetail;
        feedUIElements = new FeedVideoCard(rootElement
        );
    }

    public void handleCard(CommonFeedV2Outer matchCardModel, String rootElement) {
        // The background is reset first. Without this, a recycled holder would keep the endorsed
        // background on an item that is not endorsed.
        binding.mediaCard.setBackground(defaultCardBackground);
        try {
            // Home cards get side and bottom margins and a 6dp radius. Topic detail cards get side
            // and top margins and a 6dp radius. Other cards get a 12dp radius and keep their
            // layout params.
            if (fromHome) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int margin = (int) itemView.getContext().getResources().getDimension(R.dimen.eightdp);
                param.setMargins(margin, 0, margin, margin);
                binding.mediaCard.setLayoutParams(param);
                // 6dp is converted to pixels by the display density; at density 2.0 the radius is
                // 12px.
                float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, itemView.getContext().getResources().getDisplayMetrics());
                binding.mediaCard.setRadius(radius);
                binding.mediaCard.setUseCompatPadding(true);
            } else {
                if (!matchCardModel.isFromTopicDetailPage()) {
                    float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, itemView.getContext().getResources().getDisplayMetrics());
                    binding.mediaCard.setRadius(radius);
                    binding.mediaCard.setUseCompatPadding(true);
                } else {
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int margin = (int) itemView.getContext().getResources().getDimension(R.dimen.value_5);
                    param.setMargins(margin, margin, margin, 0);
                    binding.mediaCard.setLayoutParams(param);
                    float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, itemView.getContext().getResources().getDisplayMetrics());
                    binding.mediaCard.setRadius(radius);
                    binding.mediaCard.setUseCompatPadding(true);
                }
            }
        } catch (Exception ignored) {
            // Layout errors are logged and binding carries on.
            FirebaseCrashlytics.getInstance().recordException(ignored);
        }
        // rootElement must not be null here. In the "review_discussion" list, neither the
        // endorsement tag nor the special background is applied.
        if (matchCardModel.getContent() != null && !rootElement.equals("review_discussion")) {
            FeatureEndorsedViews.showEndorsedBy(matchCardModel.getContent().getFeatureEndorsed(), binding.commentLayout.tagView);
            FeatureEndorsed featureEndorsed = matchCardModel.getContent().getFeatureEndorsed();
            View view = binding.mediaCard;
            // Only doctor type 2 swaps in dialog_white_card_home; a null endorsement or a null
            // type leaves the restored default.
            if (featureEndorsed != null && featureEndorsed.getDoctor_type() != null && featureEndorsed.getDoctor_type() == 2)
                view.setBackground(view.getContext().getResources().getDrawable(R.drawable.dialog_white_card_home));
        }
        try {
            // The 1 passed here differs from the 0 the large-card holder passes. The holder is
            // assigned only after bindOwnCardView returns without throwing.
            OwnArticleCardPresenter ownArticleCardPresenter = new OwnArticleCardPresenter(feedUIElements, 1);
            ownArticleCardPresenter.bindOwnCardView(binding, matchCardModel, getAdapterPosition(), fromHome, fromContestDetail, rootElement);
            ownArticleCardPresenter.viewHolder = this;
        } catch (Exception ignored) {
            // Presenter failures are logged instead of crashing the list.
            FirebaseCrashlytics.getInstance().recordException(ignored);
        }


    }

    public void setSharePermissionListener(PermissionSharer sharePermissionListener) {
        this.sharePermissionListener = sharePermissionListener;
    }

    @Override
    public void shareForPermission(final ShareHelper item, String rootElement) {
        // Requests are dropped when no listener is set.
        if (sharePermissionListener != null) sharePermissionListener.shareForPermission(item, rootElement);
    }

}
