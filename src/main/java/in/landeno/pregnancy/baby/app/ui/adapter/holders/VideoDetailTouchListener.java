/*
 * Forwards every touch to the holder's GestureDetector, whose return value decides whether the
 * touch is consumed.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.view.MotionEvent;
import android.view.View;

public final class VideoDetailTouchListener implements View.OnTouchListener {
   public final VideoDetailLikeViewShareHolder holder;

   public VideoDetailTouchListener(VideoDetailLikeViewShareHolder holder) {
      this.holder = holder;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return this.holder.mDetector.onTouchEvent(event);
   }
}
