/*
 * Renders a return's price breakdown as a RecyclerView list, choosing each row's kind from the
 * itemType string of its PriceDetails. getItemViewType maps that string to a view-type number, and
 * onCreateViewHolder inflates the layout that matches the number. onBindViewHolder then dispatches
 * by holder class to that holder's handleUi with the item at the same position. Unrecognised types
 * fall through to a generic layout that receives no data.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ViewCoinReturnItemBinding
import app.databinding.ViewDividerItemBindingImpl
import app.databinding.ViewPriceDetailItemBinding
import app.databinding.ViewFinalPriceItemBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PriceDetails
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder

class ReturnPriceAdapter(var list : ArrayList<PriceDetails>, var activity : Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Four detail kinds share type 0 and one layout. For example, "DIVIDER" gives 1 and
        // "TOTAL_PRICE_DETAIL" gives 2. Any unlisted string gives -1, including a listed one in a
        // different letter case, since the match is exact.
        return when(list[position].itemType){
            "PRICE_DETAIL" -> 0
            "DELIVERY_PRICE_DETAIL" -> 0
            "MRP_DISCOUNT_PRICE_DETAIL" -> 0
            "MYLO_COIN_DISCOUNT_DETAIL" -> 0
            "DIVIDER" -> 1
            "TOTAL_PRICE_DETAIL" -> 2
            "MYLO_COIN_REFUND_DETAIL" -> 3
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val itemBinding = DataBindingUtil.inflate<ViewPriceDetailItemBinding>(inflater, R.layout.view_price_detail_item, parent, false)
                ReturnPriceViewHolder(itemBinding)
            }
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val itemBinding = DataBindingUtil.inflate<ViewDividerItemBindingImpl>(inflater, R.layout.view_divider_item, parent, false)
                ReturnDividerViewHolder(itemBinding)
            }
            2 -> {
                val inflater = LayoutInflater.from(parent.context)
                val itemBinding = DataBindingUtil.inflate<ViewFinalPriceItemBindingImpl>(inflater, R.layout.view_final_price_item, parent, false)
                ReturnFinalPriceViewHolder(itemBinding)
            }
            3 -> {
                val inflater = LayoutInflater.from(parent.context)
                val itemBinding = DataBindingUtil.inflate<ViewCoinReturnItemBinding>(inflater, R.layout.view_coin_return_item, parent, false)
                ReturnCoinPriceViewHolder(itemBinding)
            }
            else -> {
                // Type -1 lands here. VerticalGeneralViewHolder matches none of the branches in
                // onBindViewHolder, so this view is never bound and shows only its layout.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
                VerticalGeneralViewHolder(view)
            }
        }
    }

    /**
     * Dispatch is by holder class rather than by viewType. It relies on onCreateViewHolder having
     * built the holder whose type matches the item at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReturnPriceViewHolder){
            holder.handleUi(list[position])
        }else if (holder is ReturnDividerViewHolder){
            holder.handleUi(list[position])
        }else if (holder is ReturnFinalPriceViewHolder){
            holder.handleUi(list[position])
        }else if (holder is ReturnCoinPriceViewHolder){
            holder.handleUi(list[position])
        }
    }

    inner class ReturnPriceViewHolder(val binding : ViewPriceDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun handleUi(item: PriceDetails) {
            binding.apply {
                // The detail text goes into the label view tv, and the price goes into badgeView.
                tv.text = item.detail
                badgeView.text = item.price
            }
        }
    }

    inner class ReturnDividerViewHolder(var binding: ViewDividerItemBindingImpl) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A divider row shows only its layout, and the item passed in is ignored.
         */
        fun handleUi(item: PriceDetails) {
        }
    }

    inner class ReturnFinalPriceViewHolder(val binding : ViewFinalPriceItemBindingImpl) : RecyclerView.ViewHolder(binding.root) {
        fun handleUi(item: PriceDetails) {
            binding.apply {
                // In this layout, detail goes into valueText and price goes into labelText.
                valueText.text = item.detail
                labelText.text = item.price
            }
        }
    }

    inner class ReturnCoinPriceViewHolder(val binding : ViewCoinReturnItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun handleUi(item: PriceDetails) {
            binding.apply {
                // detail is parsed as HTML, so any markup in it renders as styled spans in the
                // title.
                titleText.setText(Html.fromHtml(item.detail), TextView.BufferType.SPANNABLE)
                // A null or empty bgColor keeps the card's layout color. Otherwise the value must
                // be a string that Color.parseColor accepts, such as #RRGGBB, or parseColor
                // throws.
                if (!item.bgColor.isNullOrEmpty()) {
                    cardView.setCardBackgroundColor(Color.parseColor(item.bgColor))
                }
            }
        }
    }
}
