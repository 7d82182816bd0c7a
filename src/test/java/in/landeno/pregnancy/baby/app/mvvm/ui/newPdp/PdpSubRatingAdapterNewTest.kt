/*
 * Binds one sub-rating factor into an inflated item_pdp_sub_rating_new row. It checks that the
 * feature name, the percentage with a percent sign and the progress bar all reflect the same item.
 * The binding is built from the root alone, so the holder reaches its views through the generated
 * binding while the test reads them back by id.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import app.databinding.ItemPdpSubRatingNewBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.SubRatingFactorItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The PDP review section's sub-ratings (PdpReviewOuterViewHolderNew's list of factorsData items),
 * each row item_pdp_sub_rating_new bound by ItemPdpSubRatingNewBindingImpl as the app's DataBinderMapperImpl binds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdpSubRatingAdapterNewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun aFactorShowsItsNameAndPositiveShareAsTextAndBar() {
        // The value 72 feeds both the text and the bar. A holder that formats one but skips the
        // other fails one of the last two assertions.
        val adapter = PdpSubRatingAdapterNew(arrayListOf(SubRatingFactorItem(percPositive = 72, feature = "Fragrance")))
        val root = LayoutInflater.from(context).inflate(R.layout.item_pdp_sub_rating_new, null, false)

        adapter.onBindViewHolder(adapter.PdpSubRatingViewHolderNew(ItemPdpSubRatingNewBindingImpl(root)), 0)

        assertEquals("Fragrance", root.findViewById<TextView>(R.id.leftText).text.toString())
        assertEquals("72%", root.findViewById<TextView>(R.id.rightText).text.toString())
        // The bar gets the raw percentage: 72 in gives progress 72, with no scaling in between.
        assertEquals(72, root.findViewById<ProgressBar>(R.id.progressBar1).progress)
    }
}
