/*
 * Binds plan rows through the adapter's inner PdpSizePackViewHolder and checks the name, the
 * formatted price, the struck-through price, the radio state and the divider. Events from the
 * listener are kept in order. That order shows that the selected plan's name is reported while its
 * row binds, and that a tap on another plan reports its name and then its click.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Application
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemPlanVariantOptionBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The PDP's plan list, made as PdpVariantPlanDataViewHolder makes it (its listener set before the
 * rows bind). Each row's binding is built the way the app's DataBinderMapperImpl builds
 * item_plan_variant_option's ItemPlanVariantOptionBindingImpl: container, radio, divider, name, price, strike price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdpVariantPlanOptionAdapterTest {

    /**
     * AppTheme is wrapped so that the views built here resolve the app's theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * The same ConstraintLayout is passed as both the root and the container. The arguments follow
     * the binding's order: radio, divider, then the name, price and strike-price texts.
     */
    private fun row(adapter: PdpVariantPlanOptionAdapter, position: Int): ItemPlanVariantOptionBindingImpl {
        val container = ConstraintLayout(context)
        val binding = ItemPlanVariantOptionBindingImpl(
            null, container, container, RadioButton(context), View(context), TextView(context), TextView(context), TextView(context),
        )
        adapter.onBindViewHolder(adapter.PdpSizePackViewHolder(binding), position)
        return binding
    }

    @Test
    fun planRowsShowPriceAndStruckPriceCheckTheChosenPlanAndReportATapOnAnother() {
        // Price and strikeprice are Ints. The expected texts show them rendered as "899" and
        // "1299".
        val plans = arrayListOf(
            PdpVariantOption(selected = "1", title = "3 months", price = 499, strikeprice = 699),
            PdpVariantOption(selected = "0", title = "6 months", price = 899, strikeprice = 1299),
        )
        val events = mutableListOf<String>()
        // The listener must be set before row() binds anything. The first expected event, "name 3
        // months", arrives while the selected row binds.
        val adapter = PdpVariantPlanOptionAdapter(plans, 1, "Plan").apply {
            setOptionListener(object : PdpVariantOptionHandler {
                override fun variantOptionName(str: String) { events += "name $str" }
                override fun onVariantOptionCLicked(option: PdpVariantOption) { events += "clicked ${option.title}" }
            })
        }

        val first = row(adapter, 0)
        val last = row(adapter, 1)

        assertEquals("6 months", last.titleText.text.toString())
        // The price text is the price_x string resource filled with the price as a string.
        assertEquals(context.getString(R.string.price_x).format("899"), last.subtitleText.text.toString())
        val strike = last.actionText.text as Spanned
        assertEquals(true, strike.toString().contains("1299"))
        // The single StrikethroughSpan must end at the text's length, so the strike covers the
        // text up to its end.
        assertEquals(strike.length, strike.getSpans(0, strike.length, StrikethroughSpan::class.java).single().let(strike::getSpanEnd))
        assertEquals(listOf(true, false), listOf(first.radioButton.isChecked, last.radioButton.isChecked))
        // Only the last row loses its divider.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(first.divider.visibility, last.divider.visibility))

        // The chosen plan's tap is ignored; a tap on the other plan's radio goes through its row.
        first.container.performClick()
        // The tap is made on the radio, not the container. It still produces the row's name event
        // followed by its click.
        last.radioButton.performClick()
        assertEquals(listOf("name 3 months", "name 6 months", "clicked 6 months"), events)
        // Binding writes the adapter's variant type, "Plan", onto every option.
        assertEquals(listOf("Plan", "Plan"), plans.map { it.variantType })
    }
}
