/*
 * Waits for layout passes to measure views and then scroll, for ProfileEditCommon in modes 0 and 1
 * and for RatingActivity otherwise. Mode 0 records the options layout height in pendingCount. When
 * isFromDalnoLor is set, it also chains a mode 1 listener that smooth-scrolls the scroll view to
 * that offset once the view has a height.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.view.ViewTreeObserver
import app.cart.BaseActivity

internal class  ScrollOnLayoutListener(
   private val activity: BaseActivity
, private val mode: Int): ViewTreeObserver.OnGlobalLayoutListener {
   override fun onGlobalLayout() {
      when(mode) {
         0-> {
            val activityCommon = activity as ProfileEditCommon
            // The listener removes itself first, so the height is captured from the first layout
            // pass only.
            activityCommon.binding.optionsLayout.getViewTreeObserver()
               .removeOnGlobalLayoutListener(this)
            activityCommon.pendingCount = activityCommon.binding.optionsLayout.getHeight()
            if (activityCommon.isFromDalnoLor) {
               activityCommon.binding.scrollView.isSmoothScrollingEnabled = true
               activityCommon.binding.scrollView.getViewTreeObserver()
                  .addOnGlobalLayoutListener(
                     ScrollOnLayoutListener(
                        activityCommon, 1
                     )
                  )
            }
         }

         1-> {
            val scrollToPosition = activity as ProfileEditCommon
            // Global layout can fire many times. The listener stays registered until the view
            // reports a nonzero height, so the scroll waits for a measured view.
            if (scrollToPosition.binding.scrollView
                  .getHeight() > 0
            ) {
               scrollToPosition.binding.scrollView
                  .getViewTreeObserver()
                  .removeOnGlobalLayoutListener(this)
               scrollToPosition.binding.scrollView
                  .smoothScrollTo(
                     0,
                     scrollToPosition.pendingCount,
                     250
                  )
            }
         }

         else -> {
            val ratingActivity = activity as RatingActivity
            if (ratingActivity.binding.scrollArea
                  .getHeight() > 0
            ) {
               ratingActivity.binding.scrollArea
                  .getViewTreeObserver()
                  .removeOnGlobalLayoutListener(this)
               // A rating screen opened from home, the order list, an order detail or a
               // notification stays at the top. Any other entry scrolls to 150 px over 250 ms.
               if (!ratingActivity.isFromHome && !ratingActivity.isFromOrderList &&
                  !ratingActivity.isFromOrderDetail && !ratingActivity.isFromNotification
               ) {
                  ratingActivity.binding.scrollArea
                     .smoothScrollTo(
                        0,
                        150,
                        250
                     )
               }
            }
         }
      }
   }
}
