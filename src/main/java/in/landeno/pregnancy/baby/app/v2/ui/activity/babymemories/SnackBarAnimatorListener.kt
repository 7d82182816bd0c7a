/*
 * Listener for the end of the snackbar slide-in animation. Every variant just defers to
 * AnimatorListenerAdapter, so the variant value does not change the outcome.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SnackBarAnimatorListener(private val variant:Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        when(variant){
            0->{
                super.onAnimationEnd(animation)
            }
           else->{
                super.onAnimationEnd(animation)
            }
        }
    }
}
