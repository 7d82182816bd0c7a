/*
 * Binds text-style variant options through the adapter's inner PdpSizePackNewViewHolder and
 * records listener callbacks as strings in one shared list. Binding does more than fill views: it
 * writes variantType and showPpu back onto the option objects. A tap on an unselected option
 * reaches the listener without changing any option's selected flag. A second adapter in display
 * style 2 reuses the first adapter's listener, so its taps land in the same list.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.databinding.ItemVariantOptionNewBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A PDP variant row of text options (display style 1), made as PdpVariantDataNewViewHolder makes
 * it: selection on, not in the bottom sheet, per-unit prices shown. Each option's card is
 * item_variant_option_new bound by ItemVariantOptionNewBindingImpl, as the app's DataBinderMapperImpl binds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdpVariantOptionNewAdapterTest {

    /**
     * AppTheme is wrapped so the inflated item_variant_option_new resolves the app's theme
     * attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Shared by both tests' listeners. The test instance is new for each test, so the list starts
     * empty.
     */
    private val events = mutableListOf<String>()

    /**
     * The first option is selected and has a per-unit price; the second is unselected with an
     * empty one. The expected showPpu values come out as true and false to match.
     */
    private val options = arrayListOf(
        PdpVariantOption(selected = "1", title = "50 ml", ppu = "₹4/ml"),
        PdpVariantOption(selected = "0", title = "100 ml", ppu = ""),
    )

    /**
     * The listener is attached inside apply, before any row binds, so no callback made during
     * binding is missed.
     */
    private val adapter = PdpVariantOptionNewAdapter(options, context, 1, "Size", true, false, 1080, true).apply {
        setOptionListener(object : PdpVariantOptionCallback {
            override fun variantOptionName(str: String) { events += "name $str" }
            override fun onVariantOptionCLicked(option: PdpVariantOption) { events += "clicked ${option.title} at ${option.position}" }
        })
    }

    /**
     * Every call inflates a new layout, so each position gets its own binding and the views do not
     * affect one another.
     */
    private fun bound(position: Int): ItemVariantOptionNewBindingImpl {
        val binding = ItemVariantOptionNewBindingImpl(LayoutInflater.from(context).inflate(R.layout.item_variant_option_new, null, false))
        adapter.onBindViewHolder(adapter.PdpSizePackNewViewHolder(binding), position)
        return binding
    }

    @Test
    fun textOptionsShowTitleAndPerUnitPriceHighlightTheSelectedOneAndReportATapOnAnother() {
        val first = bound(0)
        val second = bound(1)

        assertEquals(listOf("50 ml", "₹4/ml"), listOf(first.priceText.text.toString(), first.subtitleText.text.toString()))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(first.subtitleText.visibility, second.subtitleText.visibility))
        assertEquals(listOf(true, false), listOf(first.footerLayout.isSelected, second.footerLayout.isSelected))
        assertEquals(listOf("Size", "Size"), options.map { it.variantType })
        // showPpu follows whether ppu is empty: "₹4/ml" gives true and "" gives false.
        assertEquals(listOf(true, false), options.map { it.showPpu })

        // A tap on the selected option is ignored; a tap on another tells the listener its
        // position and leaves the choice to it (outside the bottom sheet).
        first.footerLayout.performClick()
        // Only this tap yields "clicked". The tap on the selected first row adds nothing.
        second.footerLayout.performClick()

        assertEquals(listOf("name 50 ml", "clicked 100 ml at 1"), events)
        // Selection stays unchanged after the tap, because the listener is left to decide the new
        // choice.
        assertEquals(listOf("1", "0"), options.map { it.selected })
    }

    @Test
    fun aTapOnAnImageOnlyOptionTellsTheListener() {
        // Uses display style 2 over the same options, with false as the last argument.
        // adapter.listener!! reuses the first adapter's callback.
        val imageOnly = PdpVariantOptionNewAdapter(options, context, 2, "Size", true, false, 1080, false)
        imageOnly.setOptionListener(adapter.listener!!)
        val binding = ItemVariantOptionNewBindingImpl(LayoutInflater.from(context).inflate(R.layout.item_variant_option_new, null, false))
        imageOnly.onBindViewHolder(imageOnly.PdpSizePackNewViewHolder(binding), 1)

        // In this style the tap target is contentLayout, not footerLayout.
        binding.contentLayout.performClick()

        assertEquals(listOf("clicked 100 ml at 1"), events)
    }
}
