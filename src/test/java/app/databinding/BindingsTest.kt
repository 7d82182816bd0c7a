/*
 * Each test builds one generated binding implementation over its real inflated layout, then passes
 * it to assertSettles. There are two ways of building it. The single-argument constructors get
 * only the root view and are expected to leave work pending on their own. The full constructors
 * get every child view looked up by id, and their tests set the flags and call invalidateAll
 * themselves before checking.
 */
package app.databinding

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Bindings built as the app's binding mapper builds them (flags at -1, then invalidateAll): each is
 * pending until its bindings run once, and settles after that.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {

    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own freshly
     * set-up activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The FrameLayout parent only supplies layout params for the root. Because attachToRoot is
     * false, each binding receives a root that is not attached to any parent.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(activity).inflate(layout, FrameLayout(activity), false)

    /**
     * The order of the checks matters. The first assertion proves that something is actually
     * pending. Without it, executePendingBindings could be a no-op and the last assertion would
     * pass without testing anything.
     */
    private fun assertSettles(binding: ViewDataBinding) {
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun trustFactorRowSettlesAfterOneRun() {
        val row = inflate(R.layout.item_pdp_trust_factor_new)
        // The root is cast to LinearLayout, so this throws ClassCastException if the layout's root
        // element changes type. The child views are passed in the constructor's parameter order.
        val binding = ItemPdpTrustFactorNewBindingImpl(null, row, row.findViewById(R.id.bannerIv), row.findViewById(R.id.iconIv),
            row as android.widget.LinearLayout, row.findViewById(R.id.titleTv), row.findViewById(R.id.viewLine))
        // Setting the flags to -1 sets every bit, so every binding expression is marked dirty.
        binding.mDirtyFlags = -1L
        binding.invalidateAll()
        assertSettles(binding)
    }

    @Test
    fun priceDetailsCardSettlesAfterOneRun() {
        // No flags are set here. The test relies on the single-argument constructor alone to leave
        // bindings pending.
        assertSettles(ItemPdpProductPriceDetailsBindingImpl(inflate(R.layout.item_pdp_product_price_details)))
    }

    @Test
    fun profileP2mCardSettlesAfterOneRun() {
        assertSettles(ItemProfileP2mViewBindingImpl(inflate(R.layout.item_profile_p2m_view)))
    }

    @Test
    fun carouselTipCardSettlesAfterOneRun() {
        val card = inflate(R.layout.item_product_carousel_tip)
        // The root is cast to ConstraintLayout, and the five children are looked up by id in
        // constructor order.
        val binding = ItemProductCarouselTipBindingImpl(null, card, card as androidx.constraintlayout.widget.ConstraintLayout,
            card.findViewById(R.id.cvMain), card.findViewById(R.id.ivProdIcon), card.findViewById(R.id.tvCta),
            card.findViewById(R.id.tvProdDescription), card.findViewById(R.id.tvProdName))
        binding.mDirtyFlags = -1L
        binding.invalidateAll()
        assertSettles(binding)
    }

    @Test
    fun discoverWebPageIsPendingAfterInvalidateAllAndSettlesAfterOneRun() {
        val strip = inflate(R.layout.item_top_strip)
        val page = inflate(R.layout.activity_discover_web) as ViewGroup
        // The nested SingleDoubleTextBinding is built from its own separately inflated
        // item_top_strip. The page's first child is cast to LinearLayout, so changing the child
        // order in activity_discover_web breaks this cast.
        val binding = ActivityDiscoverWebBindingImpl(null, page, SingleDoubleTextBinding(null, strip, strip as android.widget.RelativeLayout),
            page.findViewById(R.id.ivBack), page as android.widget.RelativeLayout, page.getChildAt(0) as android.widget.LinearLayout,
            page.findViewById(R.id.tvToolbarTitle), page.findViewById(R.id.webView))
        binding.mDirtyFlags = -1L
        binding.invalidateAll()
        assertSettles(binding)
    }
}
