/*
 * Handles touches on the top reaction area in mode 0, or the bottom one in any other mode, by
 * setting that area's visible flag and passing the event to its gesture detector. The flag is set
 * before the null check, so it becomes true even when no detector exists, and then false is
 * returned and the touch is not consumed.
 */
package app.articledetail;

import android.view.MotionEvent;
import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity;

public final class ArticleTouchListener implements View.OnTouchListener {
   public final HomeNewArticleDetailsActivity activity;
   public final int mode;

   public ArticleTouchListener(HomeNewArticleDetailsActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (this.mode) {
         case 0:
            this.activity.isTopReactionVisible = true;
            if (this.activity.topGestureDetector != null) {
               return this.activity.topGestureDetector.onTouchEvent(event);
            }
            break;
         default:
            this.activity.isBottomReactionVisible = true;
            if (this.activity.bottomGestureDetector != null) {
               return this.activity.bottomGestureDetector.onTouchEvent(event);
            }
      }

      return false;
   }
}
