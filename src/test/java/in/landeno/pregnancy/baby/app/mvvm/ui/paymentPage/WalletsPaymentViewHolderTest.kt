/*
 * Binds WalletsPaymentViewHolder at position 2, using hand-built views passed to the binding in
 * constructor order, then sets a listener and taps the header twice. Binding fills the name, gives
 * the inner RecyclerView a three-column grid and shows the divider for a row that is not first.
 * The taps toggle the panel and arrow together, and only the opening tap reports viewExpanded with
 * the bound position.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPaymentMethodsWalletsBindingImpl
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
 * The wallets row of the payment page, bound and listened to as PaymentMethodsAdapter does it, on
 * item_payment_methods_wallets' ItemPaymentMethodsWalletsBindingImpl: card, wallet grid's panel, icon, arrow,
 * header, grid, separator, name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletsPaymentViewHolderTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun tappingTheWalletsHeaderOpensItsGridAndReportsItThenClosesIt() {
        // The panel ConstraintLayout starts GONE, so the first header tap is an opening.
        val binding = ItemPaymentMethodsWalletsBindingImpl(
            null, FrameLayout(context), CardView(context), ConstraintLayout(context).apply { visibility = View.GONE },
            AppCompatImageView(context), AppCompatImageView(context), LinearLayout(context), RecyclerView(context),
            View(context), TextView(context),
        )
        val holder = WalletsPaymentViewHolder(binding)
        val expanded = mutableListOf<Int>()
        // Position 2 is not 0, so the divider stays visible and the reported position cannot be
        // confused with a default zero.
        holder.bindDataView(PaymentMethods(3, "", 1, "wallet", 3, "Wallets", ""), context, 2)
        holder.setListener(object : PaymentOptionListener {
            // Selections are ignored here; only expansion events are recorded.
            override fun optionSelected(position: Int, option: JsonObject?) {}
            override fun viewExpanded(position: Int) { expanded += position }
        })

        assertEquals("Wallets", binding.textView.text.toString())
        // The GridLayoutManager with three spans is set during bindDataView, since the
        // RecyclerView was created without one.
        assertEquals(3, (binding.recyclerList.layoutManager as GridLayoutManager).spanCount)
        assertEquals(View.VISIBLE, binding.divider.visibility)

        binding.layoutList.performClick()
        assertEquals(View.VISIBLE, binding.layoutContent.visibility)
        assertEquals(R.drawable.ic_collapse_arrow, shadowOf(binding.imageViewSecondary.drawable).createdFromResId)
        binding.layoutList.performClick()
        assertEquals(View.GONE, binding.layoutContent.visibility)
        assertEquals(R.drawable.ic_expand_arrow, shadowOf(binding.imageViewSecondary.drawable).createdFromResId)
        // A single entry of 2: closing the panel sends no event.
        assertEquals(listOf(2), expanded)
    }
}
