/*
 * Starts a Lottie animation once its composition has finished loading, choosing the view to play
 * from an integer given at construction. One listener class serves many screens: kind decides
 * which type target is cast to and which of its animation views gets playAnimation, so each
 * creator must pass a kind and a target that belong together.
 */
package app.pip

import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieComposition
import app.badges.VerticalVideoFragment
import app.dialog.CommunityLevelDialog
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.mvvm.services.FloatingWindowHome
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PDP360_ARViewNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicUserAssesMentViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PDP360_ARView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SmartCategoryFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M

// Routes a loaded animation result to the target selected by kind.
class AnimationEndCallback(@JvmField val target: Any, @JvmField val kind: Int) :
    LottieOnCompositionLoadedListener {
    /**
     * Lottie calls this when loading ends. A null composition means nothing plays for any kind. A
     * mismatched pair throws ClassCastException at the cast, for example kind 7 with a target that
     * is not a SplashActivity.
     */
    override fun onCompositionLoaded(composition: LottieComposition?) {
        // Kinds 0 to 8 have their own branches. Any other value, including negatives, falls to the
        // last branch and treats target as a PDP360_ARViewNew.
        when (kind) {
            0 -> {
                // Kind 0 reaches the view as a field of the service itself, while the other kinds
                // go through a binding object.
                if (composition != null) (target as FloatingWindowHome).lottieView.playAnimation()
            }
            1 -> { if (composition != null) (target as ClinicUserAssesMentViewHolder).binding.formSubmitIv.playAnimation() }
            2 -> { if (composition != null) (target as PDP360_ARView).binding.animationView.playAnimation() }
            3 -> { if (composition != null) (target as SmartCategoryFilterAdapter.SmartCategoryFilterViewHolder)
                .binding.lottieView.playAnimation() }
            4 -> { if (composition != null) (target as CommunityLevelDialog).binding.animationView.playAnimation() }
            5 -> {
                if (composition != null) {
                    (target as GetBabyInfo).binding.animationView.playAnimation()
                }
            }
            6 -> {
                if (composition != null) {
                    (target as GetBabyInfoP2M).binding.loadingAnim.playAnimation()
                }
            }
            7 -> {
                if (composition != null) {
                    (target as SplashActivity).binding.splashLottie.playAnimation()
                }
            }
            8 -> { if (composition != null) (target as VerticalVideoFragment).binding.animation.playAnimation() }
            else -> { if (composition != null) (target as PDP360_ARViewNew).binding.animationView.playAnimation() }
        }
    }
}
