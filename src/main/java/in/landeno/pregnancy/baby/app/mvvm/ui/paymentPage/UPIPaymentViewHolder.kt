/*
 * Renders one expandable UPI payment row. The header shows a name and icon, and a collapsible
 * panel holds a text field, a three-column grid of app choices and a pay button. Tapping the
 * header row toggles the panel, and expanding it reports the row position to the
 * PaymentOptionListener. A choice reaches the listener in two ways: the pay button sends a
 * collect-flow JSON object carrying the typed VPA, while a grid pick records the chosen app and
 * sends null. setListener must be called before any of these events, because the listener is
 * dereferenced with !!.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import app.databinding.ItemPaymentMethodsUpiBinding
import extensions.loadImageAny
import listeners.OptionSelectable
import listeners.PaymentOptionListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.PaymentMethods
import `in`.landeno.pregnancy.baby.app.mvvm.models.PaymentMethodApps
import java.util.ArrayList
import extensions.animateLayoutChange

class UPIPaymentViewHolder(val binding: ItemPaymentMethodsUpiBinding) : RecyclerView.ViewHolder(binding.root),
    OptionSelectable {
    var selectedUPI: PaymentMethodApps? = null
    var pos = 0
    var upiApps = ArrayList<PaymentMethodApps>()
    private var listener: PaymentOptionListener? = null
    private val searchWatcher = MultiplexTextWatcher(this, 0)
    lateinit var adapter: PaymentMethodsAppsAdapter
    fun bindDataView(paymentMethods: PaymentMethods, context: Context?, pos: Int, cost: String?) {
        this.pos = pos
        // The first row hides its divider, and every later row shows one.
        if (pos == 0) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
        binding.emptyText.text = paymentMethods.name
        loadImageAny(
            binding.leftIcon, paymentMethods.icon
        )
        var payViaText = ""
        // A null cost leaves the button blank; otherwise the text is the pay_rs_value string
        // followed directly by the cost.
        if (cost != null) {
            payViaText = context!!.resources.getString(R.string.pay_rs_value) + cost
        }
        binding.submitButton.text = payViaText
        binding.submitButton.setOnClickListener{
            val json = JsonObject().apply {
                addProperty("vpa", binding.searchInput.text.toString())
                addProperty("flow", "collect")
            }
            // this.pos is read at click time, so the click reports the latest bound position even
            // after the holder is recycled.
            listener!!.optionSelected(this.pos, json)
        }
        binding.buttonRow.setOnClickListener{
            changeState()
        }
        binding.resultList.layoutManager = GridLayoutManager(binding.root.context, 3)
        binding.resultList.setHasFixedSize(true)
        // The grid adapter is replaced on each bind and reports picks back through this holder's
        // optionSelected.
        adapter = PaymentMethodsAppsAdapter()
        adapter.setListener(this)
        binding.resultList.adapter = adapter
        // Removing before adding keeps a recycled holder from stacking the same watcher twice on
        // the field.
        binding.searchInput.removeTextChangedListener(searchWatcher)
        binding.searchInput.addTextChangedListener(searchWatcher)
    }

    fun changeState() {
        // The panel's visibility is the only expanded/collapsed state: GONE means collapsed, and
        // anything else collapses on the next tap.
        if (binding.filterLayout.visibility == View.GONE) {
            expandView()
        } else {
            collapseView()
        }
    }

    fun collapseView() {
        animateLayoutChange(binding.headerCard)
        binding.filterLayout.visibility = View.GONE
        binding.rightIcon.setImageResource(R.drawable.ic_expand_arrow)
    }

    fun expandView() {
        animateLayoutChange(binding.headerCard)
        binding.filterLayout.visibility = View.VISIBLE
        binding.rightIcon.setImageResource(R.drawable.ic_collapse_arrow)
        listener!!.viewExpanded(pos)
    }

    override fun optionSelected(index: Int) {
        // The index from the grid must be valid for upiApps, or this lookup throws.
        selectedUPI = upiApps[index]
        listener!!.optionSelected(pos, null)
    }

    /**
     * Returns the last grid pick, or null until one is made; bindDataView does not reset it.
     */
    val paymentMethodApp: PaymentMethodApps?
        get() = selectedUPI

    fun setListener(listener: PaymentOptionListener) {
        this.listener = listener
    }
}
