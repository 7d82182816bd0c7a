/*
 * Shows a row of size options and tracks one selected position, where -1 means none is selected.
 * Tapping a row moves the selection, redraws the old and new rows, and reports the item through
 * DiaperSelectionCallback. setSelectedPosition sets the selection from outside and redraws
 * everything. The first row gets a wider start margin, and every other row has the layout's own
 * margin restored, because a recycled holder can still carry the first row's value.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductVariantSizeBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class ProductVariantSizeAdapter(
    private val context: Context,
    private val items: ArrayList<ResponseGeneralData>,
    private val onSizeSelectedListener: DiaperSelectionCallback
) : RecyclerView.Adapter<ProductVariantSizeAdapter.ProductVariantSizeViewHolder>() {

    private var selectedPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductVariantSizeViewHolder {
        val binding = DataBindingUtil.inflate<ItemProductVariantSizeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_product_variant_size,
            parent,
            false
        )
        return ProductVariantSizeViewHolder(binding)
    }

    /**
     * Redraws all rows because the previous selection is not kept for a targeted update. If it is
     * called once per selected item, the last call wins.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductVariantSizeViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    override fun getItemCount() = items.size

    inner class ProductVariantSizeViewHolder(val binding: ItemProductVariantSizeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is created, before any bind changes it, so it keeps the
         * layout's original margin.
         */
        private val defaultMarginStart =
            (binding.leftLayout.layoutParams as ViewGroup.MarginLayoutParams).marginStart

        fun bind(item: ResponseGeneralData, position: Int) {
            binding.labelView.text = item.title
            // Selection is by position only, so a changed list keeps the highlight on the same
            // index.
            val isSelected = position == selectedPosition
            if (position == 0) {
                // Adjust start margin for first item
                val params = binding.leftLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = context.resources.getDimensionPixelSize(R.dimen.margin_16_dp)
                binding.leftLayout.layoutParams = params
            } else {
                val params = binding.leftLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = defaultMarginStart
                binding.leftLayout.layoutParams = params
            }
            binding.rightLayout.background = ContextCompat.getDrawable(
                context,
                if (isSelected) R.drawable.bg_pdp_size_pack_selected_new_v2
                else R.drawable.bg_pdp_size_pack_unselected_new_v2
            )
            // The listener captures this bind's position, so it is replaced on every bind to match
            // the row's current place.
            binding.root.setOnClickListener {
                val previousPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)
                onSizeSelectedListener.onDiaperSelected(item)
            }
        }
    }
}
