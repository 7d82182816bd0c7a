/*
 * When a video post's repost snippet is tapped, logs a detailed product snippet click and then
 * opens the repost. The event carries "Video", the repost's deeplink value (twice), "gif" or
 * "image" from the image URL, and the outer feed id as a string. It also carries the intro text,
 * the content's feed id and the product type.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.util3.AppHelpers;

public final class RepostShareClickListener implements android.view.View.OnClickListener {
   public final VideoDetailLikeViewShareHolder holder;

   public RepostShareClickListener(VideoDetailLikeViewShareHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      VideoDetailLikeViewShareHolder holder = this.holder;
      String introText;
      // Intro text is sent only when the repost has a text flag marked as intro UX, and "" is sent
      // otherwise.
      if(holder.commonFeedV2Outer.getGeneric_repost().getTextFlag() != null && holder.commonFeedV2Outer.getGeneric_repost().getTextFlag().isIntroUx()) {
         introText = holder.commonFeedV2Outer.getGeneric_repost().getTextFlag().getText();
      } else {
         introText = "";
      }

      ((AnalyticsTracker)holder.firebaseAnalyticsUtil).trackProductSnippetClickDetailed("Video", holder.commonFeedV2Outer.getGeneric_repost().getDeeplink_value(), holder.commonFeedV2Outer.getGeneric_repost().getImage_url().contains(".gif") ? "gif" : "image", "" + holder.commonFeedV2Outer.getFeedId(), introText, holder.commonFeedV2Outer.getGeneric_repost().getDeeplink_value(), holder.commonFeedV2Outer.getContent().getFeedId(), holder.commonFeedV2Outer.getGeneric_repost().getProductType());
      // The repost opens only after the event is logged, and it uses the inner feed's id.
      AppHelpers.openRepostFromCommunity(holder.itemView.getContext(), holder.commonFeedV2Outer.getGeneric_repost(), holder.firebaseAnalyticsUtil, holder.commonFeedV2.getFeedId());
   }
}
