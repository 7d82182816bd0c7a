/*
 * Checks how PriceDetailItemViewHolder.bindDataView handles a PRICE_DETAIL line on the row layout
 * that the other price-detail holders share. It writes two of the row's five text views and hides
 * two more, so notes meant for other line types do not show on this line.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LayoutPriceDetailItemTypeBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain line of the cart's price details (PriceDetailAdapter's type 1, itemType PRICE_DETAIL), on
 * the shared price-detail row LayoutPriceDetailItemTypeBindingImpl that the other line types also fill.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceDetailItemViewHolderTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun aPriceLineShowsItsHtmlLabelAndAmountAsTextAndHidesTheNotesOfOtherLineTypes() {
        val root = ConstraintLayout(context)
        val holder = PriceDetailItemViewHolder(
            LayoutPriceDetailItemTypeBindingImpl(root, TextView(context), TextView(context), TextView(context), TextView(context), TextView(context), root, null),
        )
        // The binding is read back from the holder to reach its views.
        val b = holder.binding

        // The label's HTML is dropped when shown: "Bag total <i>(3 items)</i>" reads "Bag total (3
        // items)".
        holder.bindDataView(CartAndOrderSummaryPriceDetailItem(itemType = "PRICE_DETAIL", detail = "Bag total <i>(3 items)</i>", price = "&#8377;1,497"))

        // Despite their names, strikePriceText holds the label and discountText the amount.
        assertEquals(listOf("Bag total (3 items)", "₹1,497"), listOf(b.strikePriceText.text.toString(), b.discountText.text.toString()))
        // descriptionText and priceText are hidden on a plain price line.
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.descriptionText.visibility, b.priceText.visibility))
    }
}
