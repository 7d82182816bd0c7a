/*
 * Checks how PriceDetailMRPDiscountItemViewHolder.bindDataView writes the discount line's label
 * and amount, colours the amount, and picks one note from the item's coupon and offer data. One
 * holder is bound three times to show the choice: the coupon note if it has text, else the offer
 * note, else no note. Each bind sets the note's visibility again, so a row that showed a note
 * hides it when the next item has none.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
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
 * The "discount on MRP" line of the cart's price details (PriceDetailAdapter's type 2), on the
 * shared price-detail row LayoutPriceDetailItemTypeBindingImpl: title, coupon/offer note, label, amount, description.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceDetailMRPDiscountItemViewHolderTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Gives a fresh holder over a new row of five text views.
     */
    private fun holder(): PriceDetailMRPDiscountItemViewHolder {
        val root = ConstraintLayout(context)
        return PriceDetailMRPDiscountItemViewHolder(
            LayoutPriceDetailItemTypeBindingImpl(root, TextView(context), TextView(context), TextView(context), TextView(context), TextView(context), root, null),
        )
    }

    /**
     * Builds a nested item that carries only a detail, which is the shape couponData and offerData
     * take.
     */
    private fun note(detail: String?) = CartAndOrderSummaryPriceDetailItem(detail = detail)

    @Test
    fun discountLineShowsLabelAndGreenAmountWithTheCouponNoteBeforeTheOfferNote() {
        val holder = holder()
        val b = holder.binding

        holder.bindDataView(
            context,
            CartAndOrderSummaryPriceDetailItem(
                detail = "Discount on <b>MRP</b>", price = "-₹200",
                couponData = note("Coupon <b>BABY10</b> applied"), offerData = note("Bank offer"),
            ),
        )
        // The label loses its HTML. As on the plain price line, strikePriceText holds the label
        // and discountText the amount.
        assertEquals(listOf("Discount on MRP", "-₹200"), listOf(b.strikePriceText.text.toString(), b.discountText.text.toString()))
        // The amount is drawn in paleocean_green, looked up through the same themed context.
        assertEquals(ContextCompat.getColor(context, R.color.paleocean_green), b.discountText.currentTextColor)
        // Both notes have text, so the coupon note wins and its tags are dropped.
        assertEquals("Coupon BABY10 applied", b.priceText.text.toString())
        // descriptionText stays hidden on this line type.
        assertEquals(View.GONE, b.descriptionText.visibility)

        // A blank coupon note gives way to the offer note; with neither, the note is hidden.
        holder.bindDataView(context, CartAndOrderSummaryPriceDetailItem(detail = "Discount", couponData = note("  "), offerData = note("Bank offer")))
        // A coupon note of only spaces counts as none, so the offer note is shown.
        assertEquals(listOf(View.VISIBLE, "Bank offer"), listOf(b.priceText.visibility, b.priceText.text.toString()))
        holder.bindDataView(context, CartAndOrderSummaryPriceDetailItem(detail = "Discount", couponData = note(null), offerData = note("")))
        // A null coupon note and an empty offer note leave nothing, so priceText is hidden.
        assertEquals(View.GONE, b.priceText.visibility)
    }
}
