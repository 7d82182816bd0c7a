package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemPaymentCodBindingImpl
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
 * The cash-on-delivery row of the payment page, bound and listened to as PaymentMethodsAdapter
 * does it (position, the order amount as the COD charge, the adapter as listener), on
 * item_payment_cod's ItemPaymentCodBindingImpl: pay button, card, expandable panel, icon, arrow, header,
 * separator, name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CODPaymentViewHolderTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun tappingTheHeaderOpensAndClosesThePanelAndPayReportsThePositionOfTheLatestBind() {
        val binding = ItemPaymentCodBindingImpl(
            null, FrameLayout(context), Button(context), CardView(context), ConstraintLayout(context).apply { visibility = View.GONE },
            AppCompatImageView(context), AppCompatImageView(context), LinearLayout(context), View(context), TextView(context),
        )
        val holder = CODPaymentViewHolder(binding)
        val events = mutableListOf<String>()
        holder.setListener(object : PaymentOptionListener {
            override fun optionSelected(position: Int, option: JsonObject?) { events += "selected $position $option" }
            override fun viewExpanded(position: Int) { events += "expanded $position" }
        })
        val cod = PaymentMethods(4, "", 4, "cod", 1, "Cash on delivery", "")

        holder.bindDataView(cod, context, 0, "499")
        assertEquals("Cash on delivery", binding.textView.text.toString())
        assertEquals(context.getString(R.string.pay_rs_value).format("499"), binding.button.text.toString())
        assertEquals(View.GONE, binding.dividerView.visibility)

        binding.linearLayout.performClick()
        assertEquals(View.VISIBLE, binding.constraintLayout.visibility)
        assertEquals(R.drawable.ic_collapse_arrow, shadowOf(binding.imageViewSecond.drawable).createdFromResId)
        binding.linearLayout.performClick()
        assertEquals(View.GONE, binding.constraintLayout.visibility)
        assertEquals(R.drawable.ic_expand_arrow, shadowOf(binding.imageViewSecond.drawable).createdFromResId)

        // Rebound lower in the list, with no charge: the button keeps no text, and both the button
        // and the adapter's own selection report the new position.
        holder.bindDataView(cod, context, 3, null)
        assertEquals("", binding.button.text.toString())
        binding.button.performClick()
        CodPaymentClickListener(holder, 1).onClick(binding.button)
        assertEquals(listOf("expanded 0", "selected 3 null", "selected 3 null"), events)
    }
}
