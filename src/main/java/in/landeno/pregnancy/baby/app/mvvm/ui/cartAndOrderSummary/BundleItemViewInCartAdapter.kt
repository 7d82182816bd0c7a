/*
 * Lists the products of a bundle inside a cart row. Consultation items get view type 1 and a plain
 * VerticalGeneralViewHolder built from temp_home_content, which onBindViewHolder leaves unbound.
 * All other items get type 0 and a data-bound holder that prints the description, quantity and
 * unit.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ItemInCartBundleitemViewBinding
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleProducts
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder

class BundleItemViewInCartAdapter(var items: ArrayList<BundleProducts>, var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The value chosen here drives onCreateViewHolder: 0 picks the bundle item layout, and any
        // other value falls to its else branch.
        return if (items[position].is_consultation) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BundleItemViewInCartViewHolder -> holder.bindView(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == 0 -> {
                val cell = DataBindingUtil.inflate<ItemInCartBundleitemViewBinding>(LayoutInflater.from(parent.context), R.layout.item_in_cart_bundleitem_view, parent, false)
                BundleItemViewInCartViewHolder(cell)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
                VerticalGeneralViewHolder(view)
            }
        }
    }

    inner class BundleItemViewInCartViewHolder(val binding: ItemInCartBundleitemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindView(bundleProducts: BundleProducts) {
            // Both branches set visibility, so a recycled holder never keeps the previous item's
            // state. For example, description "Wipes", quantity 2 and quantityType "packs" gives
            // "Wipes - 2 packs".
            if (!bundleProducts.is_consultation) {
                binding.containerLayout.makeVisible()
                binding.titleText.makeVisible()
                binding.titleText.text = "${bundleProducts.description} - ${bundleProducts.quantity} ${bundleProducts.quantityType}"
            }else{
                binding.titleText.makeGone()
                binding.containerLayout.makeGone()
            }
        }
    }
}
