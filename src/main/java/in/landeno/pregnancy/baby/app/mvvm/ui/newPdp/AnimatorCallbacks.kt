/*
 * Works as one Animator.AnimatorListener whose type code chooses the action, with primary and
 * secondary holding the objects that action needs and casting them when a callback fires. When the
 * animation ends, each code does its own work. Type 0 posts follow-up tasks, scrolls a
 * NativePdpFragment's list and sets a flag on its adapter. Type 1 logs and closes a popup on
 * HomeActivity, type 2 restyles a product card's button, type 3 applies a Matrix to a ZoomageView,
 * and type 4 schedules a ReelsTask. Repeat and start only act for codes outside 0 to 4, where they
 * step a CircularProgressDrawable through its cycles.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.animation.Animator
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.airbnb.lottie.LottieAnimationView
import com.jsibbold.zoomage.ZoomageView
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.dortarix.hypersdk.analytics.e_2
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.HolderActionRunnable
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopProductCardVerticalViewHolder
import progress.ProgressState
import app.ui.general.GeneralTabFragment as AnimationOwner
import app.selrotra.ConfigurableSmoothScroller
import tasks.ReelsTask

/**
 * Callers must pair each type with matching objects; for example, type 3 needs a Matrix as primary
 * and a ZoomageView as secondary.
 */
class AnimatorCallbacks (
    private val type: Int,
    private val primary: Any?,
    private val secondary: Any?
) : Animator.AnimatorListener {

    // Takes the two objects in reverse order.
    constructor(type: Int, secondary: Any?, primary: Any?, swapped: Boolean) : this(type, primary, secondary)

    private fun ignoreCancel(animator: Animator) {}
    private fun ignoreEnd(animator: Animator) {}
    private fun ignoreRepeat(animator: Animator) {}
    private fun ignoreStart(animator: Animator) {}
    private fun skipCancel(animator: Animator) {}
    private fun skipEnd(animator: Animator) {}
    private fun skipRepeat(animator: Animator) {}
    private fun skipStart(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // Type 0 is handled at the bottom of this method, and every non-zero code returns from
        // inside this block.
        if (type != 0) {
            if (type == 1) {
                val activity: HomeActivity = secondary as HomeActivity
                // A null primary is passed on unchanged as the action type.
                val actionType = primary as Int?
                activity.trackDiscardPopup(actionType)
                // The event is tracked before the dialog held in extractValue is dismissed.
                activity.extractValue.dismiss()
                return
            }
            if (type == 2) {
                val view: ShopProductCardVerticalViewHolder = primary as ShopProductCardVerticalViewHolder
                try {
                    // This is posted before any restyling, so the HolderActionRunnable still runs
                    // 700 ms later even if a step below throws.
                    Handler(Looper.getMainLooper())
                        .postDelayed(HolderActionRunnable(view, 5), 700L)
                    val textView: TextView = view.binding.textThree
                    // A null secondary or a null ctaAdded gives null text, which leaves the button
                    // label empty.
                    val animation = secondary as ResponseGeneralData?
                    val categoryName = animation?.ctaAdded
                    textView.text = categoryName?.text
                    view.binding.textThree.setTextColor(Color.parseColor("#ffffff"))
                    view.binding.textThree.background = ContextCompat.getDrawable(
                        view.itemView.context,
                        R.drawable.bg_red_round_radius_4dp
                    )
                    // The button becomes clickable and enabled only here, once the animation has
                    // ended.
                    view.binding.textThree.isClickable = true
                    view.binding.textThree.isEnabled = true
                } catch (e: Exception) {
                    // A failure while restyling hides the Lottie view and does not withdraw the
                    // runnable that is already posted.
                    view.binding.lottieView.visibility = View.INVISIBLE
                }
                return
            }
            if (type == 3) {
                (secondary as ZoomageView).setImageMatrix(primary as Matrix)
                return
            }
            // Codes other than 0 to 4 have no action when the animation ends.
            if (type != 4) {
                return
            }
            try {
                val handler = Handler(Looper.getMainLooper())
                val lottieView = primary as LottieAnimationView
                val owner = secondary as AnimationOwner
                // ReelsTask with code 13 runs on the main thread 700 ms later, and a failed cast
                // of either object is recorded to Crashlytics instead of being thrown.
                handler.postDelayed(ReelsTask(13, lottieView, owner), 700)
            } catch (e2: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e2)
            }
            return
        }
        // This cast is outside the try, so a primary that is not a NativePdpFragment throws out of
        // the callback instead of being recorded.
        val pdpFragment = primary as NativePdpFragment
        try {
            val handler = Handler(Looper.getMainLooper())
            val bottomCta = secondary as PdpBottomCta
            // This task is queued at 700 ms, so it runs after the 300 ms PdpFragmentRunnable below
            // even though it is posted first.
            handler.postDelayed(e_2(5, pdpFragment, bottomCta), 700)
            // The scroll runs only for a non-zero strip position when both isInCart and
            // isRageEnabled are false; for example, position 4 with both flags false
            // smooth-scrolls rvPdpMain to item 4.
            if (pdpFragment.addToCartStripPos != 0 && !pdpFragment.isInCart && !pdpFragment.isRageEnabled) {
                val smoothScroller = ConfigurableSmoothScroller(pdpFragment.context, 7)
                smoothScroller.setTargetPosition(pdpFragment.addToCartStripPos)
                pdpFragment.binding
                    .rvPdpMain.layoutManager!!.startSmoothScroll(smoothScroller)
            }
            // A null pdpAdapter here, or a null layoutManager above, jumps to the catch, which
            // skips the flag and the 300 ms runnable while the 700 ms task stays queued.
            val pdpAdapterNew: PdpAdapterNew = pdpFragment.pdpAdapter!!
            pdpAdapterNew.setAddToCardClicked(true)
            Handler(Looper.getMainLooper()).postDelayed(PdpFragmentRunnable(pdpFragment, 5), 300)
        } catch (e3: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e3)
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
        when (type) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> return
            4 -> {}
            else -> {
                // Only codes outside 0 to 4 reach this branch, and they need a
                // CircularProgressDrawable as secondary and a ProgressState as primary.
                val drawable = secondary as CircularProgressDrawable
                val timelineState = primary as ProgressState
                drawable.a(1.0f, timelineState, true)
                // Copying the current trims and rotation into the starting fields makes the next
                // cycle begin where this one stopped.
                timelineState.startingStartTrim = timelineState.startTrim
                timelineState.startingEndTrim = timelineState.endTrim
                timelineState.startingRotation = timelineState.rotation
                // The color index wraps around: with 3 colors, index 2 becomes 0. An empty colors
                // list makes the modulo throw ArithmeticException.
                timelineState.setColorIndex((timelineState.colorIndex + 1) % timelineState.colors.size)
                // When f is set, it is cleared and the animator restarts with a 1332 ms duration.
                // cancel() reports onAnimationEnd, which does nothing for these codes, and start()
                // reports onAnimationStart, which sets e back to zero.
                if (drawable.f) {
                    drawable.f = false
                    animator.cancel()
                    animator.duration = 1332L
                    animator.start()
                    if (timelineState.showArrow) {
                        timelineState.showArrow = false
                        return
                    }
                    return
                }
                // Otherwise e grows by 1.0 on each repeat, so three repeats without a restart
                // leave it at 3.0.
                drawable.e += 1.0f
            }
        }
    }

    /**
     * For codes outside 0 to 4, e returns to zero on every start, including the restart done in
     * onAnimationRepeat.
     */
    override fun onAnimationStart(animator: Animator) {
        when (type) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            else -> {
                (secondary as CircularProgressDrawable).e = 0.0f
                return
            }
        }
    }

}
