/*
 * Lists order-status steps in a RecyclerView, one row per OrderStatusData entry, all using a
 * single layout. The secondary constructor supplies the list and context. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder passes the entry at that position to the holder,
 * which copies four text fields into the row.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList

import `in`.landeno.pregnancy.baby.app.R
import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.ItemTrackOrderStatusBindingImpl
import `in`.landeno.pregnancy.baby.app.mvvm.models.OrderStatusData

class TrackOrderStatusItemAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Empty by default, so an adapter made with the no-argument constructor shows no rows.
     */
    private var list = arrayListOf<OrderStatusData>()
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTrackOrderStatusBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_track_order_status, parent, false)
        return PopupListItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PopupListItemViewHolder -> {
                val data = list[position]
                holder.bindView(data)
            }
        }
    }

    constructor(list: ArrayList<OrderStatusData>, context: Context) : this(){
        // The caller's list is kept by reference, and this adapter has no setter or notify call of
        // its own.
        this.list = list
        this.context = if (context is FragmentContextWrapper) context.baseContext else context
    }

    inner class PopupListItemViewHolder(val binding: ItemTrackOrderStatusBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fields map across names as they stand: time goes to secondText, date to fourthText,
         * title to thirdText and description to firstText.
         */
        fun bindView(data: OrderStatusData) {
            binding.secondText.text = data.timeText
            binding.fourthText.text = data.dateText
            binding.thirdText.text = data.titleText
            binding.firstText.text = data.description
        }
    }
}
