/*
 * Checks that BundleItemViewInCartAdapter splits a bundle's products by view type and writes each
 * ordinary product as one line. The view type follows is_consultation. The holder is made through
 * the adapter because BundleItemViewInCartViewHolder is an inner class. The binding is built over
 * a plain container and text view, so their text and visibility can be read after each bind.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemInCartBundleitemViewBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleProducts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The contents of a bundle in the cart (ItemProductInCartViewHolder's list), each row
 * item_in_cart_bundleitem_view bound as the app's DataBinderMapperImpl binds it: ItemInCartBundleitemViewBindingImpl
 * over the root container and its bundlePrdTxt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BundleItemViewInCartAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun bundleProductsReadNameDashQuantityAndConsultationsGetTheirOwnRow() {
        val items = arrayListOf(
            BundleProducts(quantity = 2, quantityType = "packs", description = "Wipes"),
            BundleProducts(is_consultation = true, description = "Paediatrician call"),
        )
        val adapter = BundleItemViewInCartAdapter(items, context)
        // The plain product is type 0 and the consultation type 1.
        assertEquals(listOf(0, 1), items.indices.map(adapter::getItemViewType))

        val container = ConstraintLayout(context)
        val text = AppCompatTextView(context)
        val binding = ItemInCartBundleitemViewBindingImpl(container, text, container, null)
        // One holder is used for both binds, as a recycled row would be.
        val holder = adapter.BundleItemViewInCartViewHolder(binding)
        adapter.onBindViewHolder(holder, 0)
        // The line is the description, then a dash, then quantity and quantityType: Wipes, 2 and
        // packs give "Wipes - 2 packs".
        assertEquals("Wipes - 2 packs", text.text.toString())
        // A product row is shown.
        assertEquals(View.VISIBLE, container.visibility)

        // A consultation bound into a reused row hides it.
        holder.bindView(items[1])
        // bindView on a consultation hides both the text and its container, even in a row that was
        // just showing a product.
        assertEquals(listOf(View.GONE, View.GONE), listOf(text.visibility, container.visibility))
    }
}
