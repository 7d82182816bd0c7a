/*
 * Click handling for the infant weekly tracker: mode 0 logs a back click and goes back, and any
 * other mode jumps the pager to the current week.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import app.analytics.AnalyticsTracker;

public final class WeeklyTrackerClickListener implements View.OnClickListener {
   public final WeeklyTrackerInfantActivity activity;
   public final int mode;

   public WeeklyTrackerClickListener(WeeklyTrackerInfantActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      WeeklyTrackerInfantActivity activity = this.activity;
      switch(mode) {
      case 0:
         int firstIndex = WeeklyTrackerInfantActivity.FIRST_INDEX;
         ((AnalyticsTracker)activity.chatClient).trackBackClick();
         activity.onBackPressed();
         break;
      case 1:
         firstIndex = WeeklyTrackerInfantActivity.FIRST_INDEX;
         // Pager items are counted from zero and currentWeek from one, so week 5 is item 4; false
         // switches pages without a smooth scroll.
         activity.binding.viewPager.setCurrentItem(activity.currentWeek - 1, false);
         break;
      default:
         firstIndex = WeeklyTrackerInfantActivity.FIRST_INDEX;
         activity.binding.viewPager.setCurrentItem(activity.currentWeek - 1, false);
      }

   }
}
