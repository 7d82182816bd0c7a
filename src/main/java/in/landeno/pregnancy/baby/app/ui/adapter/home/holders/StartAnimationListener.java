/*
 * Chains animations: when the observed animation ends, the stored animation is started on the
 * stored view. The start and repeat callbacks take no action.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;
import android.view.animation.Animation;

public final class StartAnimationListener implements Animation.AnimationListener {
   public final int viewType;
   public final View view;
   public final Animation animation;

   public StartAnimationListener(View view, Animation animation, int viewType) {
      this.viewType = viewType;
      this.view = view;
      this.animation = animation;
   }

   private final void onFadeIn(Animation animation) {
   }

   private final void onFadeOut(Animation animation) {
   }

   private final void onSlideIn(Animation animation) {
   }

   private final void onSlideOut(Animation animation) {
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // Both codes start the same stored animation, so viewType does not change behaviour. If the
      // stored animation is the one this listener observes, it restarts every time it ends.
      switch(this.viewType) {
      case 0:
         this.view.startAnimation(this.animation);
         break;
      default:
         this.view.startAnimation(this.animation);
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
      // Only reads viewType. A repeat needs no extra work because the chaining happens on end.
      int viewType = this.viewType;
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      int viewType = this.viewType;
   }
}
