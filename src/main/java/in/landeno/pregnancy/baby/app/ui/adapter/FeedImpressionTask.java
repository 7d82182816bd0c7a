/*
 * TimerTask that fires feed impression analytics when its timer runs, with type choosing how data
 * is read. Type 0 treats data as a QuestionForYou and sends one "impression_question_for_you"
 * event for each contained feed. Any other type hands data, as a FeedBannerModel, to the adapter's
 * carousel holder. The task runs on the Timer's thread and reads the adapter's analytics helper
 * only when it runs.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FeedBannerModel;
import in.landeno.pregnancy.baby.app.data.models.QuestionForYou;

import java.util.ArrayList;
import java.util.TimerTask;

public final class FeedImpressionTask
extends TimerTask {
   public final int type;
   public final FeedRecyclerAdapterNew adapter;
   public final Object data;

   public FeedImpressionTask(FeedRecyclerAdapterNew feedRecyclerAdapterNew, Object data, int type) {
      this.type = type;
      this.adapter = feedRecyclerAdapterNew;
      this.data = data;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            ArrayList<CommonFeedV2Outer> feeds = ((QuestionForYou)this.data).getData();
            int size = feeds.size();
            int i = 0;
            // Sends one event per feed, so a list of three feeds produces three events and an
            // empty list produces none.
            while (i < size) {
               CommonFeedV2Outer commonFeedV2Outer = feeds.get(i);
               i++;
               FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.adapter.firebaseAnalyticsUtil;
               String feedId = String.valueOf(commonFeedV2Outer.getFeedId());
               String contentType = commonFeedV2Outer.getContentType();
               AnalyticsTracker analyticsTracker = (AnalyticsTracker)firebaseAnalyticsUtil;
               Bundle bundle = analyticsTracker.buildBaseBundle();
               bundle.putString("content_id", feedId);
               // A null or empty content type is sent as an empty "type" value, so every event
               // carries that key.
               if (contentType != null && !contentType.isEmpty()) {
                  bundle.putString("type", contentType);
               } else {
                  bundle.putString("type", "");
               }
               analyticsTracker.sendEvent(bundle, "impression_question_for_you");
            }
            return;
         }
         default: {
            this.adapter.commonCarouselViewHolder.fireImpression((FeedBannerModel)this.data);
            return;
         }
      }
   }
}
