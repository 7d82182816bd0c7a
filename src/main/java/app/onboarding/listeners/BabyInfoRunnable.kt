/*
 * Runs one of three deferred tasks for the baby-info screen: action 0 plays the coupon animation,
 * 1 refreshes the week day, and every other value refreshes the mother's age.
 */
package app.onboarding.listeners

import app.analytics.params.HomeCardUtils
import app.helpers4.CommonHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M

/**
 * Runnable for GetBabyInfoP2M; [action] selects the task to run.
 */
class BabyInfoRunnable(
    val activity: GetBabyInfoP2M,
    val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> { // Coupon Animation
                // The animation is set and the view made visible before playAnimation, so playback
                // starts on visible content.
                activity.binding.lottieAnim.setAnimation(R.raw.coupon)
                HomeCardUtils.makeVisible(activity.binding.lottieAnim)
                activity.binding.lottieAnim.playAnimation()
            }

            1 -> {
                CommonHelper.refreshWeekDay(activity.context, true)
            }

            else -> {
                CommonHelper.refreshMotherAge(activity.context, true)
            }
        }
    }
}
