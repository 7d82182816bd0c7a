/*
 * Animator listener whose four callbacks do nothing for any type value, so attaching it leaves the
 * animation unaffected.
 */
package app.dialog

import android.animation.Animator

class EmptyAnimatorListener(private val type: Int): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        when(type) {}
    }

    override fun onAnimationEnd(animation: Animator) {
        when(type) {}
    }

    override fun onAnimationCancel(animation: Animator) {
        when(type) {}
    }

    override fun onAnimationRepeat(animation: Animator) {
        when(type) {}
    }
}
