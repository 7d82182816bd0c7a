/*
 * Calls PdpCartButtonUpdater's run() directly on the test thread with type 0. It checks the effect
 * on a real animation view and text view: the animation is hidden and the text switches to the
 * goToCart label. No looper or animation listener takes part.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpButtonText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What the new PDP's add-to-cart button turns into once its tap animation ends
 * (PdpCtaAnimationListener posts this with type 0).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdpCartButtonUpdaterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun afterTheAnimationTheButtonDropsItAndOffersToGoToTheCart() {
        val animation = LottieAnimationView(context)
        // The starting text differs from the expected label, so the last assertion proves that
        // run() replaced it.
        val ctaText = TextView(context).apply { text = "Add to cart" }

        // Only goToCart is filled in on PdpBottomCta. The last argument, 0, selects the button
        // type under test.
        PdpCartButtonUpdater(animation, ctaText, PdpBottomCta(goToCart = PdpButtonText("Go to cart")), 0).run()

        assertEquals(View.GONE, animation.visibility)
        assertEquals("Go to cart", ctaText.text.toString())
    }
}
