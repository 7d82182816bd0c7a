/*
 * Checks PaymentMethodComingViewHolder with hand-made views passed to
 * ItemPaymentMethodsComingSoonBindingImpl in constructor order. The holder is bound at position 0
 * before its listener is set, and then the header is tapped twice. The test confirms four things:
 * the name is shown, the divider is hidden for the first option, the panel and arrow toggle
 * together, and only the opening tap reaches the listener. No selection is ever reported.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemPaymentMethodsComingSoonBindingImpl
import com.google.gson.JsonObject
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.PaymentMethods
import listeners.PaymentOptionListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A "coming soon" payment option, bound and listened to as PaymentsAdapter and PaymentMethodsAdapter
 * do it, on item_payment_methods_coming_soon's ItemPaymentMethodsComingSoonBindingImpl (seen by the holder as
 * card, panel, icon, arrow, header, divider, name).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentMethodComingViewHolderTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun theFirstOptionHasNoDividerAndTappingItsHeaderOpensItReportingOnlyTheOpeningThenClosesIt() {
        // The panel starts GONE, so the first tap has to make it visible.
        val panel = ConstraintLayout(context).apply { visibility = View.GONE }
        val header = LinearLayout(context)
        val arrow = AppCompatImageView(context)
        val divider = View(context)
        val name = TextView(context)
        // The views are kept in local variables so the assertions can read them without the
        // binding's field names.
        val holder = PaymentMethodComingViewHolder(
            ItemPaymentMethodsComingSoonBindingImpl(null, FrameLayout(context), CardView(context), panel, AppCompatImageView(context), arrow, header, divider, name),
        )
        val events = mutableListOf<String>()
        // This bindDataView takes no amount argument, unlike the card and cash-on-delivery
        // holders.
        holder.bindDataView(PaymentMethods(9, "", 1, "emi", 9, "EMI (coming soon)", ""), context, 0)
        // The listener is set after bindDataView, and the header taps below still reach it.
        holder.setListener(object : PaymentOptionListener {
            override fun optionSelected(position: Int, option: JsonObject?) { events += "selected $position" }
            override fun viewExpanded(position: Int) { events += "expanded $position" }
        })

        assertEquals(listOf("EMI (coming soon)", View.GONE), listOf(name.text.toString(), divider.visibility))

        // The first tap shows the panel and switches the arrow to the collapse drawable.
        header.performClick()
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(R.drawable.ic_collapse_arrow, shadowOf(arrow.drawable).createdFromResId)
        // The second tap hides the panel again and restores the expand arrow.
        header.performClick()
        assertEquals(View.GONE, panel.visibility)
        assertEquals(R.drawable.ic_expand_arrow, shadowOf(arrow.drawable).createdFromResId)
        // There is exactly one event: opening reports viewExpanded at position 0, while closing
        // and the coming-soon option itself report nothing else.
        assertEquals(listOf("expanded 0"), events)
    }
}
