/*
 * Renders a list of Data items, inflating each row from layout_item_about_extras.
 * onCreateViewHolder wraps the inflated binding in ReturnASubmittedViewHolder, and
 * onBindViewHolder passes the item at the bound position to that holder's handleUi, which fills
 * the icon and body views.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import `in`.landeno.pregnancy.baby.app.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.LayoutItemAboutExtrasBinding

import app.analytics.params.HomeCardUtils

import `in`.landeno.pregnancy.baby.app.mvvm.models.Data

public class ReturnSubmittedAdapter(var list: ArrayList<Data>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ReturnASubmittedViewHolder, so this type check
        // passes for every holder from this adapter.
        if (holder is ReturnASubmittedViewHolder) {
            val viewHolder = holder
            viewHolder.handleUi(list.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutItemAboutExtrasBinding>(LayoutInflater.from(parent.context), R.layout.layout_item_about_extras, parent, false)
        return ReturnASubmittedViewHolder(binding)
    }

    inner class ReturnASubmittedViewHolder(binding: LayoutItemAboutExtrasBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: LayoutItemAboutExtrasBinding
        fun handleUi(item: Data) {
            // Each view is updated only when its value is non-null and non-empty; otherwise
            // handleUi leaves that view as it is.
            if (item.icon != null && item.icon!!.length > 0) {
                HomeCardUtils.loadImageAny(binding.iconImage, item.icon)
            }
            if (item.body != null && item.body!!.length > 0) {
                binding.labelText.text = item.body
            }
        }

        init {
            // The constructor parameter is stored in the binding property so handleUi can reach
            // the row's views.
            this.binding = (binding)
        }
    }
}
