/*
 * Binds the previously used payment methods section. It creates a UsedPaymentAdapter on a vertical
 * list, shows or hides the whole section depending on whether any saved methods exist, and passes
 * the methods and amounts to the adapter. Close and scroll requests reach the adapter only once it
 * exists. setListener requires a prior bind, since it dereferences the adapter with !!.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutPaymentMethodsBinding
import listeners.PaymentMethodCloseCallback
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.UsedMethods
import java.util.ArrayList

class PreviouslyUsedPaymentsViewHolder(val binding: LayoutPaymentMethodsBinding) : RecyclerView.ViewHolder(binding.root) {
    private var adapter: UsedPaymentAdapter? = null
    private var listener: PaymentMethodCloseCallback? = null
    fun bindDataView(context: Context?, previouslyUsedMethods: ArrayList<UsedMethods>,
                     pos: Int, finalPayable: String, finalDigitalPayable: String
    ) {
        // only previously used method
        binding.recyclerView.layoutManager = LinearLayoutManager(null, RecyclerView.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)
        // context!! throws on a null context, before the title is set.
        adapter = UsedPaymentAdapter(binding.recyclerView, context!!)
        binding.recyclerView.adapter = adapter
        // An empty list sets the root layout to GONE, so the section takes no space; the title is
        // only set when there is something to show, and the adapter still receives the empty list.
        if(previouslyUsedMethods.size > 0){
            binding.rootLayout.visibility = View.VISIBLE
            binding.titleText.setText(context.getString(R.string.previously_used_methods))
        }
        else{
            binding.rootLayout.visibility = View.GONE
        }
        adapter!!.paymentMethods = previouslyUsedMethods
        adapter!!.setAmount(finalPayable, finalDigitalPayable)
    }
    fun closeAllPaymentMethod(){
        adapter?.closeAllPaymentMethod()
    }
    fun scrollToFirstPaymentAndExpandIt(){
        adapter?.scrollToFirstPaymentAndExpandIt()
    }
    // set payment listener
    fun setListener(listener: PaymentMethodCloseCallback){
        // The adapter is rebuilt on each bind, so this must be called again after every rebind to
        // keep the listener attached.
        this.listener = listener
        adapter!!.setListener(listener)
    }
}
