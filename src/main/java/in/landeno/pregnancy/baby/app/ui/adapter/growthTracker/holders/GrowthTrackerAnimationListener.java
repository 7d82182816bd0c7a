/*
 * Forwards each ValueAnimator update to a static handler on GrowthTrackerViewHolder: mode 0 goes
 * to the progress handler, and any other mode goes to the scale handler.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.animation.ValueAnimator;

public final class GrowthTrackerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   public final int mode;
   public final GrowthTrackerViewHolder holder;

   public GrowthTrackerAnimationListener(GrowthTrackerViewHolder holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      switch(this.mode) {
      case 0:
         GrowthTrackerViewHolder.onProgressAnimationUpdate(this.holder, animator);
         return;
      default:
         GrowthTrackerViewHolder.onScaleAnimationUpdate(this.holder, animator);
         return;
      }
   }
}
