/*
 * On click, passes the captured topic tag, its index, the total length, the content id, the
 * activity and the analytics helper, with the clicked view, to the topic view holder's static
 * onTopicClick. The listener itself only stores these values, so all click handling lives in that
 * method.
 */
package app.articledetail;

import android.app.Activity;
import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailAdapter;

public final class ArticleTopicClickListener implements View.OnClickListener {
   public final FirebaseAnalyticsUtil analytics;
   public final int index;
   public final Activity activity;
   public final int contentId;
   public final TagsWithID tag;
   public final int totalLength;

   public ArticleTopicClickListener(TagsWithID tag, int index, Activity activity, FirebaseAnalyticsUtil analytics, int contentId, int totalLength) {
      this.analytics = analytics;
      this.index = index;
      this.contentId = contentId;
      this.tag = tag;
      this.totalLength = totalLength;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      HomeNewArticleDetailAdapter.ArticleTopicViewHolder.onTopicClick(this.analytics, this.index, this.contentId, this.tag, this.totalLength, this.activity, view);
   }
}
