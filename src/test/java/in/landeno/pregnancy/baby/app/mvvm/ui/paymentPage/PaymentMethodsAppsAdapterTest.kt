/*
 * Checks PaymentMethodsAppsAdapter from empty to filled. It starts with no items, takes its list
 * from setPaymentMethodApps, and binds an inflated item_payment_methods row. A tap on that row's
 * card reports the bound position to the OptionSelectable listener. The listener is set before the
 * list is given and before any row is bound.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.databinding.ItemPaymentMethodsBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PaymentMethodApps
import listeners.OptionSelectable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The wallet apps grid inside the payment page's wallets row (WalletsPaymentViewHolder hands it the
 * apps and itself as listener); each row is item_payment_methods bound by ItemPaymentMethodsBindingImpl, as the
 * app's DataBinderMapperImpl binds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentMethodsAppsAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun eachWalletShowsItsNameAndATapReportsItsPosition() {
        val adapter = PaymentMethodsAppsAdapter()
        // A fresh adapter counts 0 items until setPaymentMethodApps is called.
        assertEquals(0, adapter.itemCount)
        val picked = mutableListOf<Int>()
        adapter.setListener(object : OptionSelectable { override fun optionSelected(position: Int) { picked += position } })
        adapter.setPaymentMethodApps(arrayListOf(
            PaymentMethodApps("Paytm", "", "paytm"),
            PaymentMethodApps("PhonePe", "", "phonepe"),
        ))
        // The count follows the list just given: two apps, two items.
        assertEquals(2, adapter.itemCount)

        val row = adapter.PaymentMethodsViewHolder(
            ItemPaymentMethodsBindingImpl(LayoutInflater.from(context).inflate(R.layout.item_payment_methods, null, false)),
        )
        // Binding position 1 picks the second app, so the title shows its name and not the first
        // one's.
        adapter.onBindViewHolder(row, 1)
        assertEquals("PhonePe", row.binding.titleView.text.toString())
        // Tapping the card reports the row's bound position, 1, exactly once.
        row.binding.cardView.performClick()
        assertEquals(listOf(1), picked)
    }
}
