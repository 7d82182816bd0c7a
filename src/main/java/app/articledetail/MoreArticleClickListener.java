/*
 * Handles a click on an entry in the more-articles list by forwarding the stored feed, activity,
 * expert flag and article listener, with the clicked view, to a static handler on the more-article
 * view holder.
 */
package app.articledetail;

import android.app.Activity;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailAdapter;

import listeners.ArticleListener;

public final class MoreArticleClickListener implements View.OnClickListener {
   public final Activity activity;
   public final CommonFeedV2 feed;
   public final boolean isExpert;
   public final ArticleListener listener;
   public final int mode;

   public MoreArticleClickListener(CommonFeedV2 feed, Activity activity, boolean isExpert, ArticleListener listener, int mode) {
      this.mode = mode;
      this.feed = feed;
      this.activity = activity;
      this.isExpert = isExpert;
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 goes to the topic-tag handler, and any other mode goes to the tag-badge handler,
      // with the same arguments.
      switch (this.mode) {
         case 0:
            HomeNewArticleDetailAdapter.MoreArticleViewHolder.onTopicTagClick(this.feed, this.activity, this.isExpert, this.listener, view);
            break;
         default:
            HomeNewArticleDetailAdapter.MoreArticleViewHolder.onTagBadgeClick(this.feed, this.activity, this.isExpert, this.listener, view);
      }

   }
}
