/*
 * A CountDownTimer that drives an auto-advancing carousel inside a RecyclerView holder, with mode
 * choosing which of two holder types it serves. onTick runs every 10 ms: it stores the remaining
 * time in the holder and fills the current page's progress bar as a share of totalMillis. For the
 * ads holder, onTick also logs a one-time impression once enough time has passed. onFinish moves
 * the holder's ViewPager one page on, wrapping to the first. The timer never changes the holder's
 * currentItem; CarouselPageChangeListener updates it on page selection and starts the next timer,
 * so the two run as a cycle.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ProductAdsViewHolder;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.helpers3.CommonHelpers;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public final class AutoScrollTimer extends CountDownTimer {
   // 0 serves a GrowthTrackerSimilarProductOneLinerViewHolder, any other value a ProductAdsViewHolder
   public final int mode;
   public final RecyclerView.ViewHolder holder;
   /**
    * Full duration of one page, used only as the denominator for progress; it can differ from
    * millisInFuture. With totalMillis 5000 and millisInFuture 2000, the first tick gives
    * (5000-2000)/5000*100 = 60, so the bar starts at 60%.
    */
   public final long totalMillis;
   /**
    * An ArrayList of CommonFeedV2Outer in mode 0, a RecommendedProductData otherwise; the cast in
    * each branch depends on this pairing.
    */
   public final Object data;

   public AutoScrollTimer(RecyclerView.ViewHolder holder, long millisInFuture, long totalMillis, Object data, int mode) {
      // The 10 ms interval is what makes the progress bar fill smoothly.
      super(millisInFuture, 10L);
      this.mode = mode;
      this.holder = holder;
      this.totalMillis = totalMillis;
      this.data = data;
   }

   @Override
   public final void onFinish() {
      switch(this.mode) {
      case 0:
         GrowthTrackerSimilarProductOneLinerViewHolder oneLinerHolder = (GrowthTrackerSimilarProductOneLinerViewHolder)this.holder;
         // Next index, e.g. with 3 items: current 1 gives 2, current 2 wraps to 0. For an empty
         // list, size-1 is -1, so the else branch sets 0.
         int current = oneLinerHolder.currentItem;
         ArrayList items = (ArrayList)this.data;
         int nextItem;
         // move to the next page, wrapping around to the first one
         if (current < items.size() - 1) {
            nextItem = oneLinerHolder.currentItem + 1;
            oneLinerHolder.viewPager.setCurrentItem(oneLinerHolder.currentItem + 1, true);
         } else {
            oneLinerHolder.viewPager.setCurrentItem(0, true);
            nextItem = 0;
         }

         // The size check skips the impression when the list is empty (0 > 0 is false). Mode 0
         // logs the impression for the page being moved to as soon as it is shown, with no dwell
         // time.
         if (items.size() > nextItem && oneLinerHolder.fireEvent
               && !oneLinerHolder.impressionFiredForPFYCards.contains(((CommonFeedV2Outer)items.get(nextItem)).getFeedId())) {
            PdpUtils.impressionTracker(oneLinerHolder.itemView)
                  .recordImpression(((CommonFeedV2Outer)items.get(nextItem)).getFeedId());
            // Recording the feed id makes later page changes skip this card, so each card's
            // impression is logged at most once per set.
            oneLinerHolder.impressionFiredForPFYCards.add(Integer.valueOf(((CommonFeedV2Outer)items.get(nextItem)).getFeedId()));
            AnalyticsTracker tracker = oneLinerHolder.firebaseAnalyticsUtil;
            StringBuilder builder = new StringBuilder("");
            // The analytics label is the item's outer feed id appended into an empty builder.
            String feedLabel = CommonHelpers.appendOuterFeedId((CommonFeedV2Outer)items.get(nextItem), builder);
            StringBuilder labelBuilder = new StringBuilder(feedLabel);
            int sectionPosition = oneLinerHolder.sectionPosition;
            String deeplinkValue = ((CommonFeedV2Outer)items.get(nextItem)).getContent().getContent_shoppable()
                  .getDeeplink_value();
            ((FirebaseAnalyticsUtil)tracker).trackProductsImpression(labelBuilder, sectionPosition, deeplinkValue);
         }
         return;
      default:
         RecommendedProductData productData = (RecommendedProductData)this.data;
         ProductAdsViewHolder adsHolder = (ProductAdsViewHolder)this.holder;
         // An empty or null item list makes the get(0) or size() call throw; the catch reports
         // this to Crashlytics instead of crashing the list.
         try {
            if (adsHolder.currentItem < productData.getItems().size() - 1) {
               // Advance one page, or wrap to page 0 on the last one, and clear the item's
               // eventFired flag so its impression state is reset.
               adsHolder.viewPager.setCurrentItem(adsHolder.currentItem + 1, true);
               ((CommonFeedV2Outer)productData.getItems().get(adsHolder.currentItem)).setEventFired(Boolean.FALSE);
            } else {
               adsHolder.viewPager.setCurrentItem(0, true);
               ((CommonFeedV2Outer)productData.getItems().get(0)).setEventFired(Boolean.FALSE);
            }
            SharedPreferencesUtil preferences = adsHolder.sharedPreferencesUtil;
            // Read after the move, so the newly shown page is stored under "last_served", the same
            // key CarouselPageChangeListener writes.
            int currentItem = adsHolder.viewPager.getCurrentItem();
            ((AppPreferences)preferences).getContextEditor().putInt("last_served", currentItem).apply();
         } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
         }
         return;
      }
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      switch(this.mode) {
      case 0:
         GrowthTrackerSimilarProductOneLinerViewHolder oneLinerHolder = (GrowthTrackerSimilarProductOneLinerViewHolder)this.holder;
         // The remaining time is kept on the holder on every tick, so the holder always has the
         // current countdown.
         oneLinerHolder.leftMS = millisUntilFinished;
         // The guard keeps currentItem from indexing past the progress bars when there are fewer
         // bars than pages.
         if (oneLinerHolder.progressBars.length > oneLinerHolder.currentItem) {
            ProgressBar bar = oneLinerHolder.progressBars[oneLinerHolder.currentItem];
            long total = this.totalMillis;
            // Elapsed share as a percentage, e.g. total 5000 and 1250 left gives 3750/5000*100 =
            // 75.
            bar.setProgress((int)((float)(total - millisUntilFinished) / (float)total * 100.0F));
         }
         return;
      default:
         RecommendedProductData productData = (RecommendedProductData)this.data;
         ProductAdsViewHolder adsHolder = (ProductAdsViewHolder)this.holder;
         adsHolder.leftMS = millisUntilFinished;
         int length = adsHolder.progressBars.length;
         int current = adsHolder.currentItem;
         long total = this.totalMillis;
         if (length > current) {
            adsHolder.progressBars[adsHolder.currentItem].setProgress((int)((float)(total - millisUntilFinished) / (float)total * 100.0F));
         }

         // fire the impression once the card has been visible long enough
         if (adsHolder.impressionEventTime <= total - millisUntilFinished && productData.getItems() != null
               && productData.getItems().size() > adsHolder.currentItem && adsHolder.fireEvent
               && !adsHolder.impressionFiredForPFYCards.contains(((CommonFeedV2Outer)productData.getItems()
               .get(adsHolder.currentItem)).getFeedId())) {
            ((CommonFeedV2Outer)productData.getItems().get(adsHolder.currentItem)).setEventFired(Boolean.TRUE);
            // Adding the id here makes every later tick fail the condition above, so the card is
            // counted once.
            adsHolder.impressionFiredForPFYCards.add(Integer.valueOf(((CommonFeedV2Outer)productData.getItems()
                  .get(adsHolder.currentItem)).getFeedId()));
            AnalyticsTracker tracker = adsHolder.firebaseAnalyticsUtil;
            StringBuilder builder = new StringBuilder("");
            String feedLabel = CommonHelpers.appendOuterFeedId((CommonFeedV2Outer)productData.getItems().get(adsHolder.currentItem), builder);
            StringBuilder labelBuilder = new StringBuilder(feedLabel);
            int position = adsHolder.position;
            CommonFeedV2Outer adItem = (CommonFeedV2Outer)productData.getItems().get(adsHolder.currentItem);
            // The deeplink is sent only when both content and its shoppable part are present;
            // otherwise null goes in its place.
            if (adItem.getContent() != null && adItem.getContent().getContent_shoppable() != null) {
               String deeplinkValue = ((CommonFeedV2Outer)productData.getItems().get(adsHolder.currentItem)).getContent()
                     .getContent_shoppable().getDeeplink_value();
               ((FirebaseAnalyticsUtil)tracker).trackProductsImpression(labelBuilder, position, deeplinkValue);
            } else {
               ((FirebaseAnalyticsUtil)tracker).trackProductsImpression(labelBuilder, position, null);
            }
            PdpUtils.impressionTracker(adsHolder.itemView)
                  .recordImpression(((CommonFeedV2Outer)productData.getItems().get(adsHolder.currentItem)).getFeedId());
            // A separate ad impression is sent only when a non-zero shoppable id exists. That id
            // is passed as the product id, with the page index as position and "NA" as the fourth
            // argument.
            if (((CommonFeedV2Outer)productData.getItems().get(adsHolder.currentItem)).getContent() != null
                  && ((CommonFeedV2Outer)productData.getItems().get(adsHolder.currentItem)).getContent()
                  .getContent_shoppable() != null
                  && PdpUtils.getShoppable2((CommonFeedV2Outer)productData.getItems()
                  .get(adsHolder.currentItem)) != 0) {
               AnalyticsTracker productTracker = adsHolder.firebaseAnalyticsUtil;
               int currentItem = adsHolder.currentItem;
               int productId = PdpUtils.getShoppable2((CommonFeedV2Outer)productData.getItems()
                     .get(adsHolder.currentItem));
               StringBuilder productBuilder = new StringBuilder("");
               String productLabel = CommonHelpers.appendOuterFeedId((CommonFeedV2Outer)productData.getItems().get(adsHolder.currentItem), productBuilder);
               ((FirebaseAnalyticsUtil)productTracker).trackAdImpression("products_for_you_card", currentItem, productId, "NA", productLabel);
            }
         }
         return;
      }
   }
}
