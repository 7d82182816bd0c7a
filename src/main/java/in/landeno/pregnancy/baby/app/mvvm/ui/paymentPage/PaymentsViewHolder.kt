/*
 * Binds a payments section row: it sets the title, builds a fresh vertical PaymentMethodsAdapter,
 * and hands the adapter the methods and both payable amounts. Later close, scroll-and-expand and
 * listener calls are forwarded to that adapter. bindDataView must run before setListener, because
 * setListener dereferences the adapter with !! and throws while it is null. The other forwarding
 * calls quietly do nothing until a bind has happened.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutPaymentMethodsBinding
import listeners.PaymentMethodCloseCallback
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.PaymentMethods
import java.util.ArrayList

class PaymentsViewHolder(val binding: LayoutPaymentMethodsBinding) : RecyclerView.ViewHolder(binding.root) {
    private var adapter: PaymentMethodsAdapter? = null
    private var listener: PaymentMethodCloseCallback? = null

    fun bindDataView(
        context: Context?, paymentMethods: ArrayList<PaymentMethods>,
        pos: Int, finalPayable: String, finalDigitalPayable: String
    ) {
        // A null context throws here, so callers must always pass one.
        binding.titleText.setText(context!!.getString(R.string.payment_methods))

        binding.recyclerView.layoutManager = LinearLayoutManager(null, RecyclerView.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)
        // A new adapter is created on every bind, so a listener given earlier is not carried over;
        // setListener has to be called again after each rebind.
        adapter = PaymentMethodsAdapter(binding.recyclerView, context)
        binding.recyclerView.adapter = adapter
        adapter!!.paymentMethods = paymentMethods
        adapter!!. setAmount(finalPayable, finalDigitalPayable)

    }
    fun closeAllPaymentMethod(){
        adapter?.closeAllPaymentMethod()
    }
    fun scrollToFirstPaymentAndExpandIt(){
        // The list itself is passed so the adapter can scroll it to the first entry.
        adapter?.scrollToFirstPaymentAndExpandIt(binding.recyclerView)
    }
    fun scrollToUPIPaymentAndExpandIt(){
        adapter?.scrollToUPIPaymentAndExpandIt()
    }
    // set payment listener
    fun setListener(listener: PaymentMethodCloseCallback){
        this.listener = listener
        adapter!!.setListener(listener)
    }
}
