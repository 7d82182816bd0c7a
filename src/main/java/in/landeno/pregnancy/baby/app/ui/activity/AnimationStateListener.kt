/*
 * On animation end, mode 0 stores a main-thread Handler and an ActionRunnable on the HomeActivity
 * and posts the runnable after 300 ms, while any other mode finishes the RatingActivity. The
 * activity is cast inside each branch, so the mode must match the kind of activity supplied.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import app.cart.BaseActivity

internal class  AnimationStateListener(
   val activity: BaseActivity
, private val mode: Int): Animator.AnimatorListener {
   override fun onAnimationCancel(animator: Animator?) {
      // nothing to do on cancel
   }

   override fun onAnimationEnd(animator: Animator?) {
      when(mode) {
         0-> {
            val myHome = activity as HomeActivity
            val handler = Handler(Looper.getMainLooper())
            // Storing the handler and runnable as fields of the activity keeps them reachable
            // after this listener returns.
            myHome.handler = handler
            val handlerRunnable = ActionRunnable(this, 10)
            myHome.handlerRunnable = handlerRunnable
            handler.postDelayed(handlerRunnable, 300L)
         }

         else -> {
            val ratingActivity = activity as RatingActivity
            ratingActivity.finish()
         }
      }
   }

   override fun onAnimationRepeat(animator: Animator?) {
      // nothing to do on repeat
   }

   override fun onAnimationStart(animator: Animator?) {
      // nothing to do on start
   }
}
