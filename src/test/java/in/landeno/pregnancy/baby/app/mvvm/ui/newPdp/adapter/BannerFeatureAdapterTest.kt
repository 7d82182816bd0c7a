/*
 * Checks that BannerFeatureAdapter reports Int.MAX_VALUE items, so the strip can scroll without
 * end, and that each bound position maps back onto the three TrustImage entries. One holder is
 * reused for two binds, which shows the text is replaced each time.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.databinding.ViewBannerFeatureItemBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.TrustImage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The endlessly scrolling trust strip under the new PDP's banner (BannerCarouselPdpViewHolderNew's
 * feature list of toolTipData), each row view_banner_feature_item bound by ViewBannerFeatureItemBindingImpl as
 * the app's DataBinderMapperImpl binds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerFeatureAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun theStripNeverEndsAndEachPositionWrapsOntoTheFeatures() {
        val adapter = BannerFeatureAdapter(arrayListOf(
            TrustImage(text = "100% safe"), TrustImage(text = "Dermatologically tested"), TrustImage(text = "Free delivery"),
        ))
        val row = adapter.BannerFeatureViewHolder(ViewBannerFeatureItemBindingImpl(LayoutInflater.from(context).inflate(R.layout.view_banner_feature_item, null, false)))

        // The count is fixed at Int.MAX_VALUE, not the three entries in the list.
        assertEquals(Int.MAX_VALUE, adapter.itemCount)
        // With three features, position 7 gives 7 mod 3 = 1, so the expected text is the second
        // entry.
        adapter.onBindViewHolder(row, 7)
        assertEquals("Dermatologically tested", row.binding.titleText.text.toString())
        // Position 3 gives 3 mod 3 = 0, the first entry. Rebinding the same holder shows the
        // earlier text is overwritten.
        adapter.onBindViewHolder(row, 3)
        assertEquals("100% safe", row.binding.titleText.text.toString())
    }
}
