/*
 * Lists a cart product's chosen options as label and value rows, binding one ProductCartChoice per
 * row from the fixed list given at construction.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductInCartChoiceBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ProductCartChoice

class ChoiceViewAdapter(private val choiceList: List<ProductCartChoice>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return choiceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChoiceViewHolder) {
            val data = this.choiceList[position]
            holder.bindData(data)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemLayout: ItemProductInCartChoiceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_product_in_cart_choice,
            parent,
            false
        )
        return ChoiceViewHolder(itemLayout)
    }


    inner class ChoiceViewHolder(val binding: ItemProductInCartChoiceBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bindData(choiceList: ProductCartChoice) {
            // Both texts must be present. Otherwise the row keeps whatever text its recycled views
            // already had. With leftText Size and rightText M, the row reads "Size:" and "M".
            if (choiceList.leftText != null && choiceList.rightText != null) {
                binding.primaryText.text = choiceList.leftText + ":"
                binding.secondaryText.text = choiceList.rightText
            }

        }
    }
}
