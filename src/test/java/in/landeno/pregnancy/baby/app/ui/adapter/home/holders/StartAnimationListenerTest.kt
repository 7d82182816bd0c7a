/*
 * Loads the two zoom animations, chains them through a pair of StartAnimationListener instances,
 * and checks that ending one leaves the other as the image's current animation. onAnimationEnd is
 * called by hand, so the test does not depend on Robolectric running the animation clock.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.app.Application
import android.view.animation.AnimationUtils
import android.widget.ImageView
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The claim-offer card's pulsing image (P2MClaimOfferCardViewHolder.animateZoomInOut): each zoom's
 * listener starts the other one when it ends, so zoom-in and zoom-out follow one another for good.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartAnimationListenerTest {

    @Test
    fun zoomInAndZoomOutFollowOneAnother() {
        val context = RuntimeEnvironment.getApplication()
        val image = ImageView(context)
        val zoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in_free)
        val zoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_out_free)
        // The third argument is 0 for the listener after zoom-in and 1 for the one after zoom-out;
        // only which animation gets started is checked.
        val afterZoomIn = StartAnimationListener(image, zoomOut, 0)
        val afterZoomOut = StartAnimationListener(image, zoomIn, 1)
        zoomIn.setAnimationListener(afterZoomIn)
        zoomOut.setAnimationListener(afterZoomOut)
        image.startAnimation(zoomIn)

        afterZoomIn.onAnimationEnd(zoomIn)
        assertSame(zoomOut, image.animation)
        afterZoomOut.onAnimationEnd(zoomOut)
        assertSame(zoomIn, image.animation)
    }
}
