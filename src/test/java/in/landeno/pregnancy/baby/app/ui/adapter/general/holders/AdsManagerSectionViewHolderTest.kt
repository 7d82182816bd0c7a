package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.AdSectionBindingImpl
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import config.AdSlotIds
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * A feed's ad row, bound as the feed adapters bind it: bindView(slot, analytics, position,
 * nativeAds, adManagerViews, screen), with the maps the screens fill as their slots' ads load.
 * The app's DataBinderMapperImpl is not in the build yet, so the row's binding is made the way the
 * mapper makes item_ad_manager_section's: the root FrameLayout as container, its CardView as cardView.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsManagerSectionViewHolderTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private val analytics = Proxy.newProxyInstance(
        FirebaseAnalyticsUtil::class.java.classLoader, arrayOf(FirebaseAnalyticsUtil::class.java),
    ) { _, _, _ -> null } as FirebaseAnalyticsUtil

    private fun row(): AdsManagerSectionViewHolder {
        val root = FrameLayout(context)
        val card = CardView(context)
        root.addView(card)
        return AdsManagerSectionViewHolder(AdSectionBindingImpl(null, root, card, root))
    }

    private fun AdManagerAdView.margins() = (layoutParams as ViewGroup.MarginLayoutParams).run {
        listOf(leftMargin, topMargin, rightMargin, bottomMargin)
    }

    @Test
    fun loadedBannerOfTheSlotMovesIntoTheRowThatBindsItWithThatScreensMargins() {
        val slot = AdSlotIds.communitySlots[0]
        val banner = AdManagerAdView(context)
        val banners = hashMapOf(slot to banner)
        val noNativeAds = HashMap<String, NativeAd>()

        // A slot whose ad has not loaded leaves its row empty.
        val empty = row()
        empty.bindView(AdSlotIds.communitySlots[1], analytics, 2, noNativeAds, banners, "community")
        assertEquals(1, empty.binding.container.childCount)

        val first = row()
        first.bindView(slot, analytics, 4, noNativeAds, banners, "community")
        assertSame(first.binding.container, banner.parent)
        assertEquals(listOf(16, 6, 16, 8), banner.margins())

        // The same banner bound again by a recycled row on another screen leaves the first row.
        val second = row()
        second.bindView(slot, analytics, 9, noNativeAds, banners, "home")
        assertSame(second.binding.container, banner.parent)
        assertEquals(1, first.binding.container.childCount)
        assertEquals(listOf(8, 6, 6, 8), banner.margins())

        // Recycled for another slot, the row shows that slot's banner alone.
        val other = AdManagerAdView(context)
        banners[AdSlotIds.communitySlots[1]] = other
        second.bindView(AdSlotIds.communitySlots[1], analytics, 11, noNativeAds, banners, "home")
        val shown = (0 until second.binding.container.childCount).map { second.binding.container.getChildAt(it) }
        assertEquals(listOf(other), shown.filterIsInstance<AdManagerAdView>())
    }
}
