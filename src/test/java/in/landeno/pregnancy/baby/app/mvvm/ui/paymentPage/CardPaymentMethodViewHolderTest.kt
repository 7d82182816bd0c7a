/*
 * Exercises CardPaymentMethodViewHolder's form checks and its open/close behaviour, using views
 * handed to ItemPaymentMethodCardBindingImpl in constructor order. Each test makes a fresh holder
 * bound as the first option with an amount of "499", then drives it only through its views. Text
 * typed into the four fields decides whether pay is enabled and which expiry icon shows. Taps on
 * the header and the button reach the PaymentOptionListener. getCardDetails() returns the number
 * in grouped form.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemPaymentMethodCardBindingImpl
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.google.android.material.textfield.TextInputLayout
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
 * The card form's layout is not in the build yet, so its views are made here and joined the way
 * the app's DataBinderMapperImpl joins item_payment_method_card: CVV, name, number and expiry
 * fields as inputLayout1..4, the expiry tick as fourthImage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardPaymentMethodViewHolderTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Each field is a TextInputLayout wrapping an edit text, because the test types through
     * editText and leaves the holder to read the same views.
     */
    private fun field() = TextInputLayout(context).apply { addView(TextInputEditText(context)) }

    /**
     * The four fields come after the separator View and before the name TextView, filling
     * inputLayout1..4 in that order. The holder is bound at position 0 with "499", which the
     * second test reads back on the pay button.
     */
    private fun holder() = CardPaymentMethodViewHolder(
        ItemPaymentMethodCardBindingImpl(
            null, FrameLayout(context), Button(context), CardView(context), CheckBox(context), ConstraintLayout(context),
            AppCompatImageView(context), AppCompatImageView(context), AppCompatImageView(context), AppCompatImageView(context),
            LinearLayout(context), View(context), field(), field(), field(), field(), TextView(context),
        ),
    ).apply { bindDataView(PaymentMethods(1, "", 1, "card", 2, "Credit / Debit card", ""), context, 0, "499") }

    @Test
    fun cardNumberIsGroupedAndPayIsEnabledOnlyForACompleteUnexpiredCard() {
        val holder = holder()
        val binding = holder.binding
        // Fills all four fields in the order number, name, expiry, CVV. It then returns the pay
        // button's state after the last setText, so every check is made on a fully filled form.
        fun type(number: String, name: String, expiry: String, cvv: String): Boolean {
            binding.inputLayout3.editText!!.setText(number)
            binding.inputLayout2.editText!!.setText(name)
            binding.inputLayout4.editText!!.setText(expiry)
            binding.inputLayout1.editText!!.setText(cvv)
            return binding.button.isEnabled
        }

        // A dashed entry with an extra digit still enables pay. The stored number comes back as 16
        // digits in four-digit groups, with the dashes and the trailing digit gone.
        assertEquals(true, type("4111-1111-1111-11119", "Asha", "12/99", "123"))
        assertEquals("4111 1111 1111 1111", holder.getCardDetails().card_number)
        // A well-formed expiry that has not passed puts the verified tick in fourthImage.
        assertEquals(R.drawable.ic_verified_tick_community, shadowOf(binding.fourthImage.drawable).createdFromResId)
        // Bound at position 0, the holder leaves its divider hidden.
        assertEquals(View.GONE, binding.divider.visibility)
        // The number field takes digits only, so typed digits are grouped for the pay check
        assertEquals(true, type("4111111111111111", "Asha", "12/99", "123"))
        assertEquals("4111 1111 1111 1111", holder.getCardDetails().card_number)

        // Expiry 01/20 has passed, so pay stays disabled and the expiry icon switches to the error
        // drawable.
        assertEquals(false, type("4111 1111 1111 1111", "Asha", "01/20", "123"))
        assertEquals(R.drawable.ic_error, shadowOf(binding.fourthImage.drawable).createdFromResId)
        // Only 15 digits, one group short, so pay stays disabled.
        assertEquals(false, type("4111 1111 1111 111", "Asha", "12/99", "123"))
        // A two-letter name is rejected.
        assertEquals(false, type("4111 1111 1111 1111", "As", "12/99", "123"))
        // A two-digit CVV is rejected.
        assertEquals(false, type("4111 1111 1111 1111", "Asha", "12/99", "12"))
        assertEquals(false, type("4111 1111 1111 1111", "Asha", "1299", "123"))
        // For an expiry typed without the slash, the icon is hidden altogether, unlike the expired
        // case, which shows the error drawable.
        assertEquals(View.GONE, binding.fourthImage.visibility)
    }

    @Test
    fun tappingTheCardRowOpensOrClosesTheFormAndPayReportsThisOption() {
        val holder = holder()
        val binding = holder.binding
        val events = mutableListOf<String>()
        holder.setListener(object : PaymentOptionListener {
            override fun optionSelected(position: Int, option: JsonObject?) { events += "selected $position" }
            override fun viewExpanded(position: Int) { events += "expanded $position" }
        })
        // The panel starts hidden, so the first header tap has to open it.
        binding.constraintLayout.visibility = View.GONE

        // The first tap opens the panel and reports viewExpanded at position 0. The second closes
        // it, and the event list shows it adds no event.
        binding.linearLayout.performClick()
        assertEquals(View.VISIBLE, binding.constraintLayout.visibility)
        assertEquals(R.drawable.ic_collapse_arrow, shadowOf(binding.secondImage.drawable).createdFromResId)
        binding.linearLayout.performClick()
        assertEquals(View.GONE, binding.constraintLayout.visibility)
        assertEquals(R.drawable.ic_expand_arrow, shadowOf(binding.secondImage.drawable).createdFromResId)

        // Pay reports optionSelected with the bound position, 0.
        binding.button.performClick()
        assertEquals(listOf("expanded 0", "selected 0"), events)
        // The button text is pay_rs_value formatted with the bound amount "499".
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pay_rs_value).format("499"), binding.button.text.toString())
    }
}
