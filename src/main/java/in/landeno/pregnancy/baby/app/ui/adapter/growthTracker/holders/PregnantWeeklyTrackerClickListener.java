/*
 * Sends a click to PregnantWeeklyTrackerViewHolder with the holder and the clicked view: mode 0
 * goes to the male handler, and any other mode goes to the female handler.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.view.View;

public final class PregnantWeeklyTrackerClickListener implements View.OnClickListener {
   public final int mode;
   public final PregnantWeeklyTrackerViewHolder holder;

   public PregnantWeeklyTrackerClickListener(PregnantWeeklyTrackerViewHolder holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         PregnantWeeklyTrackerViewHolder.onMaleClick(this.holder, view);
         return;
      default:
         PregnantWeeklyTrackerViewHolder.onFemaleClick(this.holder, view);
         return;
      }
   }
}
