/*
 * Checks how PriceDetailTotalPriceItemViewHolder.bindDataView writes the total payable label, the
 * tax note and the amount, and hides the tax note when it is empty. The row is inflated from the
 * real layout, so the binding finds its views by id, and the test reads them back the same way.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.databinding.LayoutTotalPayablePriceBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The "total payable" line of the cart's price details (PriceDetailAdapter's type 6), on
 * layout_total_payable_price bound by LayoutTotalPayablePriceBindingImpl as the app's DataBinderMapperImpl binds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceDetailTotalPriceItemViewHolderTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun totalLineShowsLabelAndAmountAndTheTaxNoteOnlyWhenThereIsOne() {
        // No parent and no attach are given, since only the view tree is needed.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_total_payable_price, null, false)
        val holder = PriceDetailTotalPriceItemViewHolder(LayoutTotalPayablePriceBindingImpl(root))
        // Looks a text view up in the inflated row by id.
        fun text(id: Int) = root.findViewById<TextView>(id)

        // The label's tags are dropped, while the tax note and amount show as given.
        holder.bindDataView(CartAndOrderSummaryPriceDetailItem(detail = "<b>Total payable</b>", tax = "(Incl. of all taxes)", price = "₹1,198"))
        assertEquals(
            listOf("Total payable", "(Incl. of all taxes)", "₹1,198"),
            listOf(R.id.tvTotalPayable, R.id.tvIncOfTax, R.id.tvTotalPayableAmount).map { text(it).text.toString() },
        )
        // A non-empty tax note is shown.
        assertEquals(View.VISIBLE, text(R.id.tvIncOfTax).visibility)

        holder.bindDataView(CartAndOrderSummaryPriceDetailItem(detail = "Total payable", tax = "", price = "₹999"))
        // On the same holder, an empty tax note hides the view that the previous bind showed.
        assertEquals(View.GONE, text(R.id.tvIncOfTax).visibility)
    }
}
