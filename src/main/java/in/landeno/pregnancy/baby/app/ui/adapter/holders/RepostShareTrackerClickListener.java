/*
 * Logs a detailed product snippet click for a video post's repost and then opens the repost. It
 * takes the same steps as RepostShareClickListener, but picks the intro text inline.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.util3.AppHelpers;

public final class RepostShareTrackerClickListener implements View.OnClickListener {
    public final VideoDetailLikeViewShareHolder holder;

    public RepostShareTrackerClickListener(VideoDetailLikeViewShareHolder videoDetailLikeViewShareHolder) {
        this.holder = videoDetailLikeViewShareHolder;
    }

    @Override
    public final void onClick(View view) {
        // The media kind is "gif" when the repost image URL contains ".gif", else "image". The
        // intro text is the text flag's text only when the flag exists and is intro UX, else "".
        // The second and sixth arguments are the same deeplink value.
        VideoDetailLikeViewShareHolder videoDetailLikeViewShareHolder = this.holder;
        ((AnalyticsTracker) videoDetailLikeViewShareHolder.firebaseAnalyticsUtil).trackProductSnippetClickDetailed("Video", videoDetailLikeViewShareHolder.commonFeedV2Outer.getGeneric_repost().getDeeplink_value(), videoDetailLikeViewShareHolder.commonFeedV2Outer.getGeneric_repost().getImage_url().contains(".gif") ? "gif" : "image", "" + videoDetailLikeViewShareHolder.commonFeedV2Outer.getFeedId(), (videoDetailLikeViewShareHolder.commonFeedV2Outer.getGeneric_repost().getTextFlag() == null || !videoDetailLikeViewShareHolder.commonFeedV2Outer.getGeneric_repost().getTextFlag().isIntroUx()) ? "" : videoDetailLikeViewShareHolder.commonFeedV2Outer.getGeneric_repost().getTextFlag().getText(), videoDetailLikeViewShareHolder.commonFeedV2Outer.getGeneric_repost().getDeeplink_value(), videoDetailLikeViewShareHolder.commonFeedV2Outer.getContent().getFeedId(), videoDetailLikeViewShareHolder.commonFeedV2Outer.getGeneric_repost().getProductType());
        // Opening happens after tracking, so if any getter above throws, the repost does not open.
        AppHelpers.openRepostFromCommunity(videoDetailLikeViewShareHolder.itemView.getContext(), videoDetailLikeViewShareHolder.commonFeedV2Outer.getGeneric_repost(), videoDetailLikeViewShareHolder.firebaseAnalyticsUtil, videoDetailLikeViewShareHolder.commonFeedV2.getFeedId());
    }
}
