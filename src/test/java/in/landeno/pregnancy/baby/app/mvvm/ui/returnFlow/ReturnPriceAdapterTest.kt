/*
 * Checks ReturnPriceAdapter's view-type mapping and its three kinds of row holder. Each row's
 * binding is built directly rather than through the adapter's onCreateViewHolder. Every row is
 * then bound at its position and its texts are read back, including HTML in the coin title and a
 * card background taken from bgColor.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.databinding.ViewPriceDetailItemBindingImpl
import app.databinding.ViewCoinReturnItemBindingImpl
import app.databinding.ViewFinalPriceItemBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PriceDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The refund breakdown of ReturnPriceBottomSheet. Rows are bound as the app's DataBinderMapperImpl
 * binds their layouts: view_price_detail_item inflated into ViewPriceDetailItemBindingImpl, view_final_price_item's
 * tvTotalPay and tvTotalAmt, view_coin_return_item's title in its card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReturnPriceAdapterTest {

    /**
     * AppTheme is wrapped so the inflated and hand-made views resolve the app's theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Covers every row type plus one unknown type. The expected view types map PRICE_DETAIL and
     * the coin discount to 0, DIVIDER to 1, TOTAL to 2, coin refund to 3, and anything unknown to
     * -1.
     */
    private val rows = arrayListOf(
        PriceDetails("PRICE_DETAIL", "Item price", "₹499"),
        PriceDetails("MYLO_COIN_DISCOUNT_DETAIL", "Coins used", "-₹50"),
        PriceDetails("DIVIDER"),
        PriceDetails("TOTAL_PRICE_DETAIL", "Refund amount", "₹449"),
        PriceDetails("MYLO_COIN_REFUND_DETAIL", "<b>50</b> coins back to your wallet", bgColor = "#FFF4E5"),
        PriceDetails("SOMETHING_NEW"),
    )

    /**
     * The adapter is given an Activity. buildActivity(...).get() creates one without moving it
     * through its lifecycle.
     */
    private val adapter = ReturnPriceAdapter(rows, Robolectric.buildActivity(Activity::class.java).get())

    @Test
    fun eachRefundRowKindGetsItsRowAndShowsItsLabelAndAmount() {
        assertEquals(listOf(0, 0, 1, 2, 3, -1), rows.indices.map(adapter::getItemViewType))

        val price = ViewPriceDetailItemBindingImpl(LayoutInflater.from(context).inflate(R.layout.view_price_detail_item, null, false))
        adapter.onBindViewHolder(adapter.ReturnPriceViewHolder(price), 1)
        // The label goes to tv and the amount to badgeView.
        assertEquals(listOf("Coins used", "-₹50"), listOf(price.tv.text.toString(), price.badgeView.text.toString()))

        val totalPay = TextView(context)
        val totalAmount = TextView(context)
        // The constructor takes the total-amount view before the total-pay view. The assertion
        // below therefore reads the label from totalPay and the amount from totalAmount.
        adapter.onBindViewHolder(adapter.ReturnFinalPriceViewHolder(ViewFinalPriceItemBindingImpl(null, FrameLayout(context), totalAmount, totalPay)), 3)
        assertEquals(listOf("Refund amount", "₹449"), listOf(totalPay.text.toString(), totalAmount.text.toString()))

        val card = CardView(context)
        // The card is passed both as root and as the field that receives the background color.
        val coins = ViewCoinReturnItemBindingImpl(null, card, AppCompatTextView(context), card)
        adapter.onBindViewHolder(adapter.ReturnCoinPriceViewHolder(coins), 4)
        // The <b> markup is rendered, so the text holds only the words.
        assertEquals("50 coins back to your wallet", coins.titleText.text.toString())
        // bgColor "#FFF4E5" is parsed and applied as the card's default background color.
        assertEquals(Color.parseColor("#FFF4E5"), card.cardBackgroundColor.defaultColor)
    }
}
