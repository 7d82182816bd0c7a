/*
 * Shows one return address as a single tappable row in a RecyclerView, and a tap on it enables the
 * proceed step of the hosting ReturnActivity. The adapter always reports one item, so
 * onBindViewHolder passes the same AddressDetailData to the one ReturnAddressViewHolder. That
 * holder fills in the name and a comma-joined address line, then sets up the click.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import `in`.landeno.pregnancy.baby.app.R
import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewRadioSelectAddressBindingImpl
import `in`.landeno.pregnancy.baby.app.mvvm.models.AddressDetailData

class ReturnAddressAdapter(var item : AddressDetailData, var activity : Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = DataBindingUtil.inflate<ViewRadioSelectAddressBindingImpl>(inflater, R.layout.view_radio_select_address, parent, false)
        return ReturnAddressViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        // The count is fixed at one row, because item is a single address and not a list.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReturnAddressViewHolder){
            holder.handleUi(item)
        }
    }

    inner class ReturnAddressViewHolder(val binding : ViewRadioSelectAddressBindingImpl) : RecyclerView.ViewHolder(binding.root) {
        fun handleUi(item: AddressDetailData) {
            binding.apply {
                subtitleText.text = item.name
                // Joins six fields with ", ". For example, line1 A, line2 B, city C, state D, zip
                // 1 and mobile 2 give "A, B, C, D, 1, 2". A null field is appended as the text
                // null.
                titleText.text = StringBuilder().append(item.addressLine1).append(", ").append(item.addressLine2).append(", ").append(item.city).append(", ").append(item.state)
                    .append(", ")
                    .append(item.zipcode)
                    .append(", ")
                    .append(item.mobile).toString()
                container.setOnClickListener{
                    // Only a ReturnActivity host reacts, and with any other Activity the tap does
                    // nothing. The tap only enables proceeding and does not record which row was
                    // chosen.
                    if (activity is ReturnActivity){
                        (activity as ReturnActivity).setProceedEnabled(true)
                    }
                }
            }
        }
    }
}
