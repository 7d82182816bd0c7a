/*
 * Checks BundleProductListAdapter's view types, how it binds name and quantity, and how a title
 * tap calls PdpItemClickListener. Each row is built by hand: a root carrying the generated
 * binding's layout tag, plus two text views with the ids the binding looks up. Three products
 * cover a plain item, a hidden consultation and a visible consultation.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ViewBundlePrdListItemBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleProducts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The product list inside a PDP bundle card (PdpBundleInnerViewHolder's inner list, the holder as
 * its listener). A row is view_bundle_prd_list_item bound by ViewBundlePrdListItemBindingImpl: its root and
 * the texts prdName and prdQuantity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BundleProductListAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun row(): ViewBundlePrdListItemBindingImpl {
        // Generated data-binding classes check this tag on the root, and a root without it is not
        // accepted by the constructor.
        val root = ConstraintLayout(context).apply { tag = "layout/view_bundle_prd_list_item_0" }
        // The views with ids prdName and prdQuantity become the binding's titleText and
        // subtitleText, which the assertions read.
        root.addView(AppCompatTextView(context).apply { id = R.id.prdName })
        root.addView(AppCompatTextView(context).apply { id = R.id.prdQuantity })
        return ViewBundlePrdListItemBindingImpl(root)
    }

    @Test
    fun productsShowNameAndQuantityHiddenConsultationsGetTheImageRowAndATitleTapOpensTheBundle() {
        val items = arrayListOf(
            BundleProducts(quantity = 2, quantityType = "packs", description = "Baby wipes"),
            BundleProducts(is_consultation = true, visibility = false, description = "Doctor call"),
            BundleProducts(is_consultation = true, visibility = true, quantity = 1, quantityType = "call", description = "Lactation call"),
        )
        val adapter = BundleProductListAdapter(items)
        var taps = 0
        adapter.listener = object : PdpItemClickListener { override fun onItemClick() { taps++ } }

        // Only the consultation with visibility false gets type 1. The visible consultation and
        // the plain product both get type 0.
        assertEquals(listOf(0, 1, 0), items.indices.map(adapter::getItemViewType))

        val wipes = row()
        adapter.onBindViewHolder(adapter.BundleProductListViewHolder(wipes), 0)
        // Quantity and quantityType are joined with a space: 2 and "packs" give "2 packs". The
        // description becomes the title.
        assertEquals(listOf("Baby wipes", "2 packs"), listOf(wipes.titleText.text.toString(), wipes.subtitleText.text.toString()))
        // A tap on the title calls onItemClick once.
        wipes.titleText.performClick()
        assertEquals(1, taps)

        // A product without a quantity (-1) keeps the row's texts.
        val noQuantity = row()
        adapter.onBindViewHolder(adapter.BundleProductListViewHolder(noQuantity), 1)
        // Even the description is left unset for this item, not only the quantity text.
        assertEquals(listOf("", ""), listOf(noQuantity.titleText.text.toString(), noQuantity.subtitleText.text.toString()))
    }
}
