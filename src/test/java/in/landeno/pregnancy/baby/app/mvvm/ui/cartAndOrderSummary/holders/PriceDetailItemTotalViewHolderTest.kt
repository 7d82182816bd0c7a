/*
 * Checks how PriceDetailItemTotalViewHolder.bindDataView shows the item total's label and amount,
 * both given as HTML strings. The test reads back the plain text the user sees, not the markup.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LayoutPriceDetailItemTotalBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The item-total line of the cart's price details (PriceDetailAdapter's type 5, itemType
 * ITEM_TOTAL_DETAIL), on layout_price_detail_item_total's LayoutPriceDetailItemTotalBindingImpl as the app's
 * DataBinderMapperImpl binds it: tvItemsTotal, tvItemsTotalAmount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceDetailItemTotalViewHolderTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun theTotalLineShowsItsHtmlLabelAndAmountAsText() {
        val root = ConstraintLayout(context)
        val label = TextView(context)
        val amount = TextView(context)
        // The label and amount views are kept to read back after the bind.
        val holder = PriceDetailItemTotalViewHolder(LayoutPriceDetailItemTotalBindingImpl(root, label, amount, root, null))

        // The label's tags are dropped and the amount's numeric entity becomes the rupee sign, so
        // "<b>Item total</b>" shows "Item total" and "&#8377;1,299" shows "₹1,299".
        holder.bindDataView(CartAndOrderSummaryPriceDetailItem(itemType = "ITEM_TOTAL_DETAIL", detail = "<b>Item total</b>", price = "&#8377;1,299"))

        // toString drops any spans, so only the plain characters are compared.
        assertEquals(listOf("Item total", "₹1,299"), listOf(label.text.toString(), amount.text.toString()))
    }
}
