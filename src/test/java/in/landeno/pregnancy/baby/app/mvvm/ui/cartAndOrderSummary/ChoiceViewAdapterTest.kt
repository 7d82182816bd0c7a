/*
 * Checks how ChoiceViewAdapter shows a cart product's chosen option as a name with a colon plus a
 * value, and what it does with an option that has no value.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.ItemProductInCartChoiceBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ProductCartChoice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The chosen options of a cart product ("Size: M"), each row item_product_in_cart_choice bound as
 * the app's DataBinderMapperImpl binds it: ItemProductInCartChoiceBindingImpl over its left and right texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChoiceViewAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun aChoiceShowsItsNameWithAColonAndItsValueAndAHalfChoiceLeavesTheRow() {
        // The second choice has a name but a null value.
        val adapter = ChoiceViewAdapter(listOf(ProductCartChoice(leftText = "Size", rightText = "M"), ProductCartChoice(leftText = "Colour", rightText = null)))
        val left = TextView(context)
        val right = TextView(context)
        // ChoiceViewHolder is an inner class, so it is made from the adapter, and one holder
        // serves both positions.
        val holder = adapter.ChoiceViewHolder(ItemProductInCartChoiceBindingImpl(null, FrameLayout(context), left, right))

        adapter.onBindViewHolder(holder, 0)
        // A colon is added after the name, and the value shows as given.
        assertEquals(listOf("Size:", "M"), listOf(left.text.toString(), right.text.toString()))

        adapter.onBindViewHolder(holder, 1)
        // Binding the choice with no value writes nothing, so the row keeps "Size:" and "M" from
        // position 0.
        assertEquals(listOf("Size:", "M"), listOf(left.text.toString(), right.text.toString()))
    }
}
