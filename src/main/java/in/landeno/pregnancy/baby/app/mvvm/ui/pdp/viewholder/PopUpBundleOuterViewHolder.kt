/*
 * Binds one bundle section row of the pop-up bundle sheet: a title, an "n of quantity" counter
 * built from the selections stored in AppPreferences, and a horizontal list of variants shown by
 * PopUpBundleInnerAdapter. The holder passes itself to that inner adapter as its PrdItemListener,
 * so variant taps come back into prdItemListener. That callback updates the counter and tick,
 * rebuilds the stored selection list, and hands the list to the listener cast to
 * PopUpBundleBottomSheet. bindView must run first, because it sets the section, preferences and
 * listener that the callback reads.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil

import bindings.LayoutPaymentMethodsBinding

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleData
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleProducts
import `in`.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleItemSelected
import `in`.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleVariant
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PopUpBundleBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PopUpBundleInnerAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PopUpBundleOuterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpItemCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PrdItemListener

class PopUpBundleOuterViewHolder(val binding: LayoutPaymentMethodsBinding) : RecyclerView.ViewHolder(binding.root),
    PrdItemListener {

    /**
     * The section shown by this row; set on every bind and read by prdItemListener for the target
     * quantity.
     */
    var bundleProd: BundleProducts? = null
    var popUpBundleOuterAdapter: PopUpBundleOuterAdapter? = null
    var listener: PdpItemCallback ?=null
    var sharedPreferencesutil:SharedPreferencesUtil ?=null
    val total = 2
    var context: Context?=null

    /**
     * Selections as product id plus quantity, reloaded from AppPreferences on each bind and each
     * callback; this holder only passes changes on through updateBundleItems and never writes them
     * back itself.
     */
    var selectedList: ArrayList<PopUpBundleItemSelected> = ArrayList<PopUpBundleItemSelected>()

    /**
     * Adapter position of this section, stored on each bind.
     */
    var sectionposition: Int? = -1

    fun bindView(
        items: BundleProducts,
        position: Int,
        adapter: PopUpBundleOuterAdapter,
        listener: PdpItemCallback,
        sharedPreferencesUtil:SharedPreferencesUtil,
        isMyloProduct: Boolean,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        bottomSheetDialogFragment: FragmentActivity?,
        bundleData: BundleData,
        position_item : Int
    ) {
        bundleProd = items
        this.popUpBundleOuterAdapter = adapter
        this.listener = listener
        this.sectionposition = position
        this.sharedPreferencesutil=sharedPreferencesUtil
        context = itemView.context

        // The double-bang throws if the preferences are null or getBundleItems returns null.
        selectedList  = (sharedPreferencesutil as AppPreferences?)?.getBundleItems()!!

        // The divider is hidden only above the first section.
        if (position == 0)
            HomeCardUtils.makeGone(binding.line)
        else
            HomeCardUtils.makeVisible(binding.line)

        if (selectedList.size > 0) {

            // Looks for the stored entry whose product id equals this section's SKU id; e.g. a
            // stored quantity 2 in a section of quantity 3 shows "2 <of> 3" and stops, while each
            // non-matching entry before it writes "0 <of> 3", so no match leaves 0.
            for (i in 0 until (selectedList!!.size)) {

                // The double-bang on the equals result throws when a stored product id is null.
                if (bundleProd!=null && selectedList!!.get(i).getProductId()?.equals(bundleProd!!.getSkuId())!!) {
                    binding.subtitleText.setText("${selectedList!!.get(i).getQuantity()} ${itemView.context?.getString(R.string.text_bundle_of)} ${bundleProd?.getQuantity()}")
                    break
                }

                binding.subtitleText.setText("0 ${itemView.context?.getString(R.string.text_bundle_of)} ${bundleProd?.getQuantity()}")
            }
        } else {
            binding.subtitleText.setText("0 ${itemView.context?.getString(R.string.text_bundle_of)} ${bundleProd?.getQuantity()}")
        }

        // Kotlin string concatenation turns a null description into the text "null".
        binding.titleText.setText("" + bundleProd?.getPopupDescription() + " : ")

        // The inner list is built only for a non-empty variant list and receives this holder as
        // its listener, the target quantity and the current user-selected quantity.
        if (items.getVariantSku()!=null && items.getVariantSku().size>0) {
            val linearLayoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.layoutManager = linearLayoutManager

            binding.recyclerView.adapter= PopUpBundleInnerAdapter(
                items.getVariantSku(),
                items.getViewType(),
                this,
                items.getQuantity(),
                bundleProd?.getUserSelectedQuantity()!!,
                mFirebaseAnalytics = firebaseAnalyticsUtil,
                isMyloProduct = isMyloProduct,
                mBottomSheetDialogFragment = bottomSheetDialogFragment,
                bundleData = bundleData,
                prdTitle = bundleProd?.getDescription(),
                bundleTitle = bundleData.getPopupHeading(),
                position_pack = position_item,
                sharedPreferencesUtil = sharedPreferencesUtil,
                is_consultation = bundleProd?.is_consultation()!!
            )

            // A view cache equal to the variant count keeps every variant view; a zero change
            // duration redraws updated variants without a change animation.
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.setItemViewCacheSize(items.getVariantSku().size)
            binding.recyclerView.itemAnimator?.changeDuration = 0
        }

        // A null variant list (the check above allows it) leaves the tick as it was.
        if (items.getVariantSku() == null) return

        // Only for PDP_BUNDLE_PRODUCT_SELECT, the tick shows when the variant count equals the
        // target quantity, e.g. 3 variants with quantity 3; each pass makes the same test, so an
        // empty list leaves the tick unchanged.
        for (i in items.getVariantSku()!!) {

            if (items.getViewType() == "PDP_BUNDLE_PRODUCT_SELECT") {
                if (items.getVariantSku().size == items.getQuantity())
                    HomeCardUtils.makeVisible(binding.icTick)
                else
                    HomeCardUtils.makeGone(binding.icTick)
            }
        }
    }

    /**
     * Here position carries the section's new selected count, not a list index, and is stored as
     * the user-selected quantity.
     */
    override fun prdItemListener(
        position: Int,
        item: PopUpBundleVariant,
        viewType: String,
        increment: Boolean
    ) {

        bundleProd?.setUserSelectedQuantity(position)
        binding.subtitleText.setText("$position ${context?.getString(R.string.text_bundle_of)} ${bundleProd?.getQuantity()}")

        // The tick shows once the count reaches the target, e.g. 3 of 3, and hides otherwise.
        if (bundleProd != null && position == bundleProd!!.getQuantity())
            HomeCardUtils.makeVisible(binding.icTick)
        else
            HomeCardUtils.makeGone(binding.icTick)


        selectedList = (sharedPreferencesutil as AppPreferences?)?.getBundleItems()!!

        // ADD mode drops this product's stored entry and re-adds it with the variant's current
        // quantity only if that is above zero, so a quantity of 0 removes the product.
        if (viewType.equals("PDP_BUNDLE_PRODUCT_ADD")) {

            if (selectedList.size > 0) {
                // The copy supplies the indices to visit while entries are removed from
                // selectedList itself.
                val tempselectedList = ArrayList<PopUpBundleItemSelected>()
                tempselectedList.clear()
                tempselectedList.addAll(selectedList)
                for (i in 0 until (tempselectedList.size)) {
                    if (tempselectedList.get(i).getProductId() == item.getProduct_id()) {
                        selectedList.removeAt(i)
                    }
                }

                if (item.getUserSelectedQuantity() > 0) {
                    val pdpCarts = PopUpBundleItemSelected()
                    pdpCarts.setProductId(item.getProduct_id())
                    pdpCarts.setQuantity(item.getUserSelectedQuantity())
                    selectedList.add(pdpCarts)
                }

            } else {
                if (item.getUserSelectedQuantity() > 0) {
                    val pdpCarts = PopUpBundleItemSelected()
                    pdpCarts.setProductId(item.getProduct_id())
                    pdpCarts.setQuantity(item.getUserSelectedQuantity())
                    selectedList.add(pdpCarts)
                }
            }

            // The listener must be a PopUpBundleBottomSheet, or the cast throws
            // ClassCastException.
            if (listener != null) {
                (listener as PopUpBundleBottomSheet).updateBundleItems(selectedList)
            }

        } else if (viewType.equals("PDP_BUNDLE_PRODUCT_SELECT")) {

            // SELECT mode removes this product's entries when the variant is deselected (selected
            // position -1) and appends an entry when it is selected.
            if (selectedList.size > 0) {
                // Walk backwards so a removal does not shift the indices still to visit
                for (i in selectedList.size - 1 downTo 0) {
                    if (selectedList.get(i).getProductId() == item.getProduct_id() && item.getSelectedPosition() == -1) {
                        selectedList.removeAt(i)
                    }
                }

                if (item.getSelectedPosition() > -1) {
                    val pdpCarts = PopUpBundleItemSelected()
                    pdpCarts.setProductId(item.getProduct_id())
                    pdpCarts.setQuantity(item.getUserSelectedQuantity())
                    selectedList.add(pdpCarts)
                }

            } else {

                if (item.getSelectedPosition() > -1) {
                    val pdpCarts = PopUpBundleItemSelected()
                    pdpCarts.setProductId(item.getProduct_id())
                    pdpCarts.setQuantity(item.getUserSelectedQuantity())
                    selectedList.add(pdpCarts)
                }
            }

            // Same hand-off as ADD mode; the cast needs a PopUpBundleBottomSheet listener.
            if (listener != null) {
                (listener as PopUpBundleBottomSheet).updateBundleItems(selectedList)
            }
        }

    }

    fun setselectedList(list: ArrayList<PopUpBundleItemSelected>) {

    }

    private fun getFinalList(list: ArrayList<PopUpBundleVariant>?): ArrayList<PopUpBundleVariant>? {
        val iterator = list?.iterator()
        if (iterator != null) {
            while (iterator.hasNext()) {
                val variant: PopUpBundleVariant = iterator.next()
                variant.isOutOfStock()
                if (variant.isOutOfStock()) iterator.remove()
            }
        }
        return list
    }
}
