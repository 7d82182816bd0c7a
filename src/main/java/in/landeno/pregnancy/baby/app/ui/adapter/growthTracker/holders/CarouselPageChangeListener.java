/*
 * Listens for ViewPager page changes and keeps a holder's carousel state in step with
 * AutoScrollTimer, using the same mode split between the two holder types. On selection it records
 * the new page as currentItem and resets the progress bars around it. It then notifies the adapter
 * and restarts the holder's timer with a full duration. For the ads holder it also saves the page
 * index under "last_served" during scrolling and on selection.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ProductAdsViewHolder;

import app.prefs.AppPreferences;

import java.util.ArrayList;

public final class CarouselPageChangeListener implements ViewPager.OnPageChangeListener {
   // 0 serves a GrowthTrackerSimilarProductOneLinerViewHolder, any other value a ProductAdsViewHolder
   public final int mode;
   public final RecyclerView.ViewHolder holder;
   public final Object data;
   public final int durationMs;

   public CarouselPageChangeListener(RecyclerView.ViewHolder holder, Object data, int durationMs, int mode) {
      this.mode = mode;
      this.holder = holder;
      this.data = data;
      this.durationMs = durationMs;
   }

   private final void ignoreScrollState(int state) {
   }

   private final void ignorePageSelected(int position) {
   }

   private final void ignorePageScrolled(float positionOffset, int position, int positionOffsetPixels) {
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      switch(this.mode) {
      case 0:
         break;
      default:
         // onPageScrolled fires repeatedly during a swipe and reports the leftmost visible page,
         // so mid-swipe the stored value can still be the page being left.
         PdpUtils.saveInt((AppPreferences)((ProductAdsViewHolder)this.holder).sharedPreferencesUtil, "last_served", position);
         break;
      }
   }

   @Override
   public final void onPageSelected(int position) {
      switch(this.mode) {
      case 0:
         GrowthTrackerSimilarProductOneLinerViewHolder oneLinerHolder = (GrowthTrackerSimilarProductOneLinerViewHolder)this.holder;
         oneLinerHolder.currentItem = position;

         // bars before the current page are full, bars after it are empty
         for(int index = 0; index < oneLinerHolder.progressBars.length; ++index) {
            if (index < oneLinerHolder.currentItem) {
               oneLinerHolder.progressBars[index].setProgress(100);
            } else if (index > oneLinerHolder.currentItem) {
               oneLinerHolder.progressBars[index].setProgress(0);
            }
         }

         oneLinerHolder.adapter.setSelectedPosition(position);
         // Remaining and total time are both durationMs, so the new page's bar fills from zero.
         oneLinerHolder.startTimer((ArrayList)this.data, this.durationMs, this.durationMs);
         return;
      default:
         ProductAdsViewHolder adsHolder = (ProductAdsViewHolder)this.holder;
         adsHolder.currentItem = position;
         PdpUtils.saveInt((AppPreferences)adsHolder.sharedPreferencesUtil, "last_served", position);

         for(int index = 0; index < adsHolder.progressBars.length; ++index) {
            if (index < adsHolder.currentItem) {
               adsHolder.progressBars[index].setProgress(100);
            } else if (index > adsHolder.currentItem) {
               adsHolder.progressBars[index].setProgress(0);
            }
         }

         adsHolder.adapter.setSelectedPosition(position);
         // Same restart for the ads holder, with durations widened to long.
         adsHolder.startTimer((RecommendedProductData)this.data, (long)this.durationMs, (long)this.durationMs);
         return;
      }
   }
}
