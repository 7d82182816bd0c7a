/*
 * Runs when the add-to-cart Lottie animation ends. It queues a cart-button update for 700 ms
 * later. It may also smooth-scroll the product page's list to the add-to-cart strip. It then marks
 * the adapter as having had its CTA clicked and queues PdpDelayedTask with kind 4 for 300 ms
 * later, so that task runs before the button update. Only onAnimationEnd does anything. Any
 * exception is recorded to Crashlytics and not rethrown.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta
import app.selrotra.ConfigurableSmoothScroller

class PdpCtaAnimationListener(
    val fragment: NativePdpFragment,
    val animationView: LottieAnimationView?,
    val ctaText: TextView?,
    val bottomCta: PdpBottomCta?
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        try {
            val mainLooper = Handler(Looper.getMainLooper())
            val updater = PdpCartButtonUpdater(
                animationView,
                ctaText,
                bottomCta,
                0
            )
            // The button update is posted before anything below can throw, so it still runs even
            // if a later step fails.
            mainLooper.postDelayed(updater, 700)
            // Scroll to the add-to-cart strip unless the product is already in the cart
            if (fragment.addToCartStripPos != 0 && !fragment.isInCart && !fragment.isRageEnabled) {
                // A strip position of 0 means none is known, so there is no scroll then. Rage mode
                // also turns the scroll off.
                val smoothScroller = ConfigurableSmoothScroller(fragment.context, 4)
                smoothScroller.targetPosition = fragment.addToCartStripPos
                fragment.binding.recyclerView.layoutManager!!.startSmoothScroll(smoothScroller)
            }
            // If pdpAdapter is null this throws, and the catch then skips the 300 ms task while
            // the 700 ms update stays queued.
            fragment.pdpAdapter!!.addToCardClicked = true
            Handler(Looper.getMainLooper()).postDelayed(
                PdpDelayedTask(fragment, 4),
                300
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
