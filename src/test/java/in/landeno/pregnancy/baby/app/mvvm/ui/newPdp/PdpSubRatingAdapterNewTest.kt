package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.databinding.LoaderRowBinding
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
 * each row item_pdp_sub_rating_new bound by LoaderRowBinding as the app's DataBinderMapperImpl binds it.
 * The row is built here with its ids and a horizontal bar: the layout in res has a plain ProgressBar,
 * which is indeterminate and ignores its progress.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdpSubRatingAdapterNewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun aFactorShowsItsNameAndPositiveShareAsTextAndBar() {
        val adapter = PdpSubRatingAdapterNew(arrayListOf(SubRatingFactorItem(percPositive = 72, feature = "Fragrance")))
        val root = LinearLayout(context).apply {
            tag = "layout/item_pdp_sub_rating_new_0"
            addView(TextView(context).apply { id = R.id.leftText })
            addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { id = R.id.progressBar1 })
            addView(TextView(context).apply { id = R.id.rightText })
        }

        adapter.onBindViewHolder(adapter.PdpSubRatingViewHolderNew(LoaderRowBinding(root)), 0)

        assertEquals("Fragrance", root.findViewById<TextView>(R.id.leftText).text.toString())
        assertEquals("72%", root.findViewById<TextView>(R.id.rightText).text.toString())
        assertEquals(72, root.findViewById<ProgressBar>(R.id.progressBar1).progress)
    }
}
