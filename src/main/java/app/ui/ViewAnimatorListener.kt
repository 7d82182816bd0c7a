/*
 * Handles animator callbacks by an integer type code, casting the untyped target to the class that
 * code expects and then hiding a view, finishing an activity, re-enabling controls, clearing a
 * stored animator reference or chaining another animation. Start acts only for type 2, and cancel
 * only for types 2, 10 and 12; other codes fall back to the adapter's default for those callbacks.
 * End has a branch for codes 0 through 17, and any other code is treated as a RollingTextView
 * target. A target whose class does not match its code throws ClassCastException when the callback
 * fires.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

import androidx.appcompat.widget.ActionBarOverlayLayout

import app.cards.CardController
import extensions.makeGone
import app.toggle.ToggleAnimator
import app.ui.common.ExpandAnimationParams
import app.ui.common.ExpandAnimatorListener
import app.ui.common.ExpandUpdateListener
import app.ui.general.CommunityFragment

import com.google.android.gms.ads.internal.overlay.zzu
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import com.google.android.tv.ads.controls.ErrorMessageFragment
import com.google.android.tv.ads.controls.WhyThisAdFragment
import com.like.LikeButton
import com.yy.mobile.rollingtextview.RollingTextView

import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.BabySizeComparisonNew
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeAnimationEndListener
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeBannerClickListener
import `in`.landeno.pregnancy.baby.app.utils.CountDownTickListener
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesActivity

// Shared animator listener; [type] selects what each callback does with [target].
class ViewAnimatorListener(val target: Any?, val type: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (type) {
            // Disables the zzu target and its a member while the animation runs; cancel and end
            // both turn them back on, so either way out restores them.
            2 -> {
                (target as zzu).isEnabled = false
                target.a.isEnabled = false
            }
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            2 -> {
                var theme3s = target as zzu

                theme3s.isEnabled = true
                theme3s.a.isEnabled = true
            }
            // Puts the circle, dots and icon back to rest values (progress 0, scale 1), so an
            // interrupted like animation does not leave the button half drawn.
            10 -> {
                var likeButton = target as LikeButton

                likeButton.circleView.innerCircleRadiusProgress = 0f
                likeButton.circleView.outerCircleRadiusProgress = 0f
                likeButton.dotsView.currentProgress = 0f
                likeButton.icon.scaleX = 1f
                likeButton.icon.scaleY = 1f
            }
            // Animator calls onAnimationEnd after onAnimationCancel, so a cancelled run repeats
            // these same two writes in the end branch.
            12 -> {
                var actionBarOverlayLayout = target as ActionBarOverlayLayout

                actionBarOverlayLayout.w = null
                actionBarOverlayLayout.k = false
            }
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (type) {
            // Types 0 and 1 close the fragment's hosting activity once the exit animation
            // finishes; requireActivity throws if the fragment is no longer attached.
            0 -> ((target as ErrorMessageFragment).requireActivity().finish())
            1 -> ((target as WhyThisAdFragment).requireActivity().finish())
            2 -> {
                var theme3s = target as zzu

                theme3s.isEnabled = true
                theme3s.a.isEnabled = true
            }
            // Types 3, 5, 7, 11 and 15 run the adapter's default end handling before hiding their
            // view; the other branches skip it.
            3 -> {
                super.onAnimationEnd(animator)

                (target as SelroTraDetailActivityNew).binding.appBar.visibility =
                    View.GONE
            }
            4 -> ((target as BabySizeComparisonNew).binding.headerLayout.setVisibility(View.GONE))
            // Hides the animation view first, then reports through setAnimationRunning(false) that
            // the animation is over.
            5 -> {
                super.onAnimationEnd(animator)

                (target as HomeAnimationEndListener).activity.binding.contentLayout.animationView.visibility = View.GONE
                target.activity.setAnimationRunning(false)
            }
            6 -> (target as HomeBannerClickListener).activity.binding.contentLayout.bannerView.visibility = View.GONE
            7 -> {
                super.onAnimationEnd(animator)

                (target as MemoriesActivity).activityMemoriesBinding.clSnackBarMain.makeGone()
            }
            8 -> {
                var countDownTickListener = target as CountDownTickListener

                // Clears the stored animator only if it is the one that just ended, so a newer
                // tick animator already stored there is kept.
                if (countDownTickListener.tickAnimator == animator) {
                    countDownTickListener.tickAnimator = null
                }
            }
            // Chains a collapse that animates the view from its current height down to 1 pixel
            // over params.duration, for example 240 to 1. Both new listeners share the same
            // layoutParams object, and the end listener also receives the starting height.
            9 -> {
                (target as ExpandAnimationParams).let { params ->
                    val layoutParams = params.view.layoutParams
                    val height = params.view.height
                    ValueAnimator.ofInt(height, 1).setDuration(params.duration).apply {
                        addListener(ExpandAnimatorListener(params, layoutParams, height))
                        addUpdateListener(ExpandUpdateListener(0, params, layoutParams))
                    }.start()
                }
            }
            10 -> {
                // Nothing to do once the like animation ends.
                target as LikeButton
            }
            11 -> {
                super.onAnimationEnd(animator)

                (target as CommunityFragment).binding.animatedOverlay.visibility = View.GONE
            }
            12 -> {
                var actionBarOverlayLayout = target as ActionBarOverlayLayout

                actionBarOverlayLayout.w = null
                actionBarOverlayLayout.k = false
            }
            13 -> {
                (target as CardController).finishAnimation()
                // Detaches this listener after finishing, so a restart of the same animator does
                // not call finishAnimation again.
                animator.removeListener(this)
            }
            14 -> {
                var toggleAnimator = target as ToggleAnimator

                // Applies the target checked state only after this animation completes and then
                // starts the follow-up animator, so the two run strictly one after the other.
                toggleAnimator.checkable.isChecked = toggleAnimator.targetChecked
                toggleAnimator.followUpAnimator.start()
            }
            15 -> {
                super.onAnimationEnd(animator)

                (target as HomeNewArticleDetailsActivity).binding.linearRow20.makeGone()
            }
            // Types 16 and 17 only null out a stored field on the behavior once its animation
            // ends.
            16 -> (target as ExpandableTransformationBehavior).b = null
            17 -> (target as HideBottomViewOnScrollBehavior).c = null
            else -> (target as RollingTextView).e.d()
        }
    }
}
