/*
 * Handles two unrelated taps, picked by the type set at construction, with the target cast to the
 * class that type needs. Nonzero types open the deeplink of the banner at the stored position in a
 * BannerCarouselAdapter. Type 0 shares a video detail post and needs both a network connection and
 * the inner feed. It works out a content type and a community title, logs a share event, logs a
 * "VideoArticle" event with the position, then builds a ShareContent from the inner feed and
 * starts loading the share snippet.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import articledetail.AppUtils;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.util.CommonUtils;
import app.helpers3.CommonHelpers;
import app.share.ShareContent;
import app.share.ShareSnippetSender;
import app.utils.helpers.AppUiUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIconValues;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.adapter.FeedType;
import in.landeno.pregnancy.baby.app.ui.adapter.home.BannerCarouselAdapter;

public final class VideoShareClickListener implements android.view.View.OnClickListener {
   // 0 shares a video from its holder, any other value opens a banner of the carousel adapter
   public final int type;
   public final Object target;
   /**
    * For banners this is the index of the banner to open, and for videos it only goes into the
    * "VideoArticle" log.
    */
   public final int position;

   public VideoShareClickListener(Object target, int position, int type) {
      this.type = type;
      this.target = target;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      String icon;
      if (type != 0) {
         BannerCarouselAdapter adapter = (BannerCarouselAdapter)this.target;
         Context context = adapter.bannerCard.getContext();
         BannerCarouselAdapter.openBannerDeeplink(adapter, this.position, context);
      } else {
         VideoDetailLikeViewShareHolder holder = (VideoDetailLikeViewShareHolder)this.target;
         if(CommonUtils.isNetworkConnected(holder.itemView.getContext())) {
            // With no inner feed, a "something went wrong" toast shows and nothing is shared.
            if(holder.commonFeedV2 == null) {
               PdpUtils.showToastFromResource(holder.itemView.getContext(), holder.itemView, R.string.error_something_went_wrong, 0);
            } else {
               String contentType = "";
               // The content type checks run in order and the first match wins: a memory post,
               // then content whose shoppable value is 1, then a contest, with "" when none match.
               // A memory post that also has a contest is therefore reported as "memory".
               if(holder.commonFeedV2Outer != null && holder.commonFeedV2Outer.isIs_memory()) {
                  contentType = "memory";
               } else if(holder.commonFeedV2Outer != null && holder.commonFeedV2Outer.getContent() != null && holder.commonFeedV2Outer.getContent().getContent_shoppable() != null && holder.commonFeedV2Outer.getContent().getContent_shoppable().getShoppable() == 1) {
                  contentType = "prod_review_discussion";
               } else if(holder.commonFeedV2Outer != null && holder.commonFeedV2Outer.getContest() != null) {
                  contentType = "contest";
               }

               Object communityTitle;
               // The community title is the micro community's title for micro community posts,
               // "community" for other posts, and "" when there is no outer feed.
               if(holder.commonFeedV2Outer != null) {
                  if(holder.commonFeedV2Outer.isMicroCommunity()) {
                     communityTitle = holder.commonFeedV2Outer.getMicroCommunityTitle();
                  } else {
                     communityTitle = "community";
                  }
               } else {
                  communityTitle = "";
               }

               // The share icon and snippet variant configured for "video" go into the share
               // event.
               ShareTextIconValues shareValues = AppUtils.getShareTextIconValues("video");
               FirebaseAnalyticsUtil analyticsUtil = holder.firebaseAnalyticsUtil;
               StringBuilder builder = new StringBuilder();
               String feedType = CommonHelpers.appendPostTypeAndSuffix(builder, FeedType.VIDEOS, "");
               int feedId = holder.commonFeedV2.getFeedId();
               String titleText = holder.binding.tvTitle.getText().toString();
               icon = shareValues.getIcon();
               String snippetVariant = shareValues.getSnippet_variant();
               int outerFeedId = holder.commonFeedV2Outer.getFeedId();
               ((AnalyticsTracker)analyticsUtil).trackShareWithSnippet("community", "detail_page", feedType, "share_anywhere_ellipses", feedId, contentType, titleText, icon, snippetVariant, (String)communityTitle, outerFeedId);
               AppUiUtils.logEvent("VideoArticle", "" + this.position);
               ShareContent shareContent = new ShareContent();
               shareContent.title = holder.commonFeedV2.getTitle();
               shareContent.body = holder.commonFeedV2.getBody();
               shareContent.id = "" + holder.commonFeedV2.getFeedId();
               shareContent.url = holder.commonFeedV2.getUrl();
               // The snippet loads with the "video" type, the analytics helper and a true flag.
               // The title, body, id (as a string) and URL of the share content come from the
               // inner feed.
               new ShareSnippetSender(holder.itemView.getContext(), "video", holder.firebaseAnalyticsUtil, true, shareContent).loadSnippet();
            }
         } else {
            // When offline, only this short toast shows.
            Toast.makeText(holder.itemView.getContext(), "Internet is required to use this feature", 0).show();
         }
      }
   }
}
