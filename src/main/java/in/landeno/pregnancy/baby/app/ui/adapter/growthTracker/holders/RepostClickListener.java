/*
 * One click listener type for three kinds of rows: mode 0 for growth tracker product holders, 1
 * for SimilarContentNormalViewHolder, and any other mode for SimilarContentQuestionViewHolder.
 * target holds a FirebaseAnalyticsUtil in mode 0 and a CommonFeedV2Outer in the other modes.
 * onClick casts both holder and target to match the mode, so a mode paired with the wrong holder
 * type fails with ClassCastException. Every path ends by opening the repost's deeplink.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarContentNormalViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarContentQuestionViewHolder;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.payload.RepostArgs;
import app.util3.AppHelpers;

public final class RepostClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final GenericRepost repost;
    public final String text;
    /**
     * Item position supplied by the caller. Mode 0 sends it next to the live adapter position, and
     * the similar-content modes box it into RepostArgs.
     */
    public final int position;
    public final Object target;

    /**
     * Used for the similar-content modes. The mode is taken from the last argument, and target must be a
     * CommonFeedV2Outer.
     */
    public RepostClickListener(RecyclerView.ViewHolder viewHolder, GenericRepost genericRepost, String text, int position, CommonFeedV2Outer commonFeedV2Outer, String str2, int mode) {
        this.mode = mode;
        this.holder = viewHolder;
        this.repost = genericRepost;
        this.text = text;
        this.position = position;
        this.target = commonFeedV2Outer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String repostId;
        switch (this.mode) {
            case 0:
                // Logs a recommended-product click with the text, the captured position, the
                // current adapter position, the deeplink value and the id as a string, then opens
                // the deeplink from the holder's activity.
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) this.target;
                GenericRepost genericRepost = this.repost;
                String deeplink_value = genericRepost.getDeeplink_value();
                GrowthTrackerProductViewHolder growthTrackerProductViewHolder = (GrowthTrackerProductViewHolder) this.holder;
                int adapterPosition = growthTrackerProductViewHolder.getAdapterPosition();
                repostId = "" + genericRepost.getId();
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedProductClick(this.text, this.position, adapterPosition, deeplink_value, repostId);
                AppHelpers.openRepostDeeplink(growthTrackerProductViewHolder.activity, genericRepost);
                return;
            case 1:
                SimilarContentNormalViewHolder similarContentNormalViewHolder = (SimilarContentNormalViewHolder) this.holder;
                // The class-name match ignores case, so "homenewarticledetailsactivity" also
                // matches. On a match the click is posted to the default EventBus as RepostArgs
                // and not tracked. Otherwise a similar-content click is tracked with the feed id.
                // In both cases the deeplink is opened afterwards.
                boolean equalsIgnoreCase = similarContentNormalViewHolder.className.equalsIgnoreCase("HomeNewArticleDetailsActivity");
                GenericRepost genericRepost2 = this.repost;
                if (equalsIgnoreCase) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RepostArgs(genericRepost2, this.text, Integer.valueOf(this.position)));
                } else {
                    ((AnalyticsTracker) similarContentNormalViewHolder.firebaseAnalyticsUtil).trackSimilarContentClick(((CommonFeedV2Outer) this.target).getFeedId(), genericRepost2.getDeeplink_value());
                }
                AppHelpers.openRepostDeeplink(similarContentNormalViewHolder.itemView.getContext(), genericRepost2);
                return;
            default:
                SimilarContentQuestionViewHolder similarContentQuestionViewHolder = (SimilarContentQuestionViewHolder) this.holder;
                boolean equalsIgnoreCase2 = similarContentQuestionViewHolder.className.equalsIgnoreCase("HomeNewArticleDetailsActivity");
                GenericRepost genericRepost3 = this.repost;
                if (equalsIgnoreCase2) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RepostArgs(genericRepost3, this.text, Integer.valueOf(this.position)));
                } else {
                    ((AnalyticsTracker) similarContentQuestionViewHolder.firebaseAnalyticsUtil).trackSimilarContentClick(((CommonFeedV2Outer) this.target).getFeedId(), genericRepost3.getDeeplink_value());
                }
                // The question holder opens the deeplink from the context of cl_main, while the
                // normal holder uses itemView.
                AppHelpers.openRepostDeeplink(similarContentQuestionViewHolder.cl_main.getContext(), genericRepost3);
                return;
        }
    }

    /**
     * Mode 0 constructor: it fixes the mode to 0 and stores the analytics helper in target, which
     * case 0 casts back. Its parameters take position before text, the reverse of the other
     * constructor.
     */
    public RepostClickListener(GrowthTrackerProductViewHolder growthTrackerProductViewHolder, FirebaseAnalyticsUtil firebaseAnalyticsUtil, int position, String text, GenericRepost genericRepost) {
        this.mode = 0;
        this.holder = growthTrackerProductViewHolder;
        this.target = firebaseAnalyticsUtil;
        this.position = position;
        this.text = text;
        this.repost = genericRepost;
    }
}
