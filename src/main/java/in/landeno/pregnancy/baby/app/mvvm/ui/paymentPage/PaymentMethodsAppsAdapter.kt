/*
 * Lists payment apps as cards showing each app's logo and name. A tap on a card passes that row's
 * position to the `OptionSelectable` listener, which works out which app it stands for.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PaymentMethodApps

import java.util.ArrayList

import app.databinding.ItemPaymentMethodsBinding

import app.analytics.params.HomeCardUtils
import listeners.OptionSelectable

class PaymentMethodsAppsAdapter : RecyclerView.Adapter<PaymentMethodsAppsAdapter.PaymentMethodsViewHolder>() {
    private var context: Context? = null
    private var listener: OptionSelectable? = null
    var paymentApps: ArrayList<PaymentMethodApps>? = null
    /**
     * Replaces the list and rebinds every row.
     */
    fun setPaymentMethodApps(paymentApps: ArrayList<PaymentMethodApps>) {
        this.paymentApps = paymentApps
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return if (paymentApps != null) paymentApps!!.size else 0
    }

    fun setListener(listener: OptionSelectable) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodsViewHolder {
        val itemPaymentMethodsBinding: ItemPaymentMethodsBinding = DataBindingUtil.inflate<ItemPaymentMethodsBinding>(LayoutInflater.from(parent.context), R.layout.item_payment_methods, parent, false)!!
        context = parent.context
        return PaymentMethodsViewHolder(itemPaymentMethodsBinding)
    }

    override fun onBindViewHolder(holder: PaymentMethodsViewHolder, position: Int) {
        val apps = paymentApps!![position]
        HomeCardUtils.loadImageAny(holder.binding.imageView, apps.logo)
        holder.binding.titleView.text = apps.appName
        // The click reports the position captured at bind time. `listener!!` means `setListener`
        // must have been called before any card is tapped.
        holder.binding.cardView.setOnClickListener {
            listener!!.optionSelected(position)
        }
    }

    inner class PaymentMethodsViewHolder(var binding: ItemPaymentMethodsBinding) : RecyclerView.ViewHolder(binding.root)
}
