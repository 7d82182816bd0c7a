/*
 * Drives one expandable wallet row: a header with a name, an icon and a divider, above a hidden
 * grid of wallet apps laid out three per row. Tapping the header toggles the content area.
 * Expanding reports this row's position to the PaymentOptionListener so the adapter can collapse
 * the other rows. The inner apps adapter calls optionSelected, which stores the chosen app and
 * forwards the selection with this row's position. setListener must be called before any expand or
 * app selection, because both use the listener with !!.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import app.databinding.ItemPaymentMethodsWalletsBinding
import listeners.OptionSelectable
import listeners.PaymentOptionListener
import extensions.animateLayoutChange
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.PaymentMethods
import `in`.landeno.pregnancy.baby.app.mvvm.models.PaymentMethodApps
import java.util.ArrayList

class WalletsPaymentViewHolder(val binding: ItemPaymentMethodsWalletsBinding) : RecyclerView.ViewHolder(binding.root), OptionSelectable {
    private var listener: PaymentOptionListener? = null
    var walletApps = ArrayList<PaymentMethodApps>()
    var pos: Int = 0
    lateinit var adapter: PaymentMethodsAppsAdapter
    var selectedWallet: PaymentMethodApps? = null
    fun bindDataView(
        paymentMethod: PaymentMethods,
        activity: Context?,
        pos: Int
    ) {

        this.pos = pos
        // Hides the divider for the first row only, so no line sits above the top entry.
        if (pos == 0) {
            binding.divider.setVisibility(View.GONE)
        } else {
            binding.divider.setVisibility(View.VISIBLE)
        }
        binding.textView.setText(paymentMethod.name)
        extensions.loadImage(binding.imageView, paymentMethod.icon)
        // Each bind sets a new header click listener, replacing the one from the previous bind.
        binding.layoutList.setOnClickListener { changeState() }

        binding.recyclerList.setLayoutManager(GridLayoutManager(activity, 3))
        binding.recyclerList.setHasFixedSize(true)
        // A new apps adapter is created at each bind, with this holder as its selection listener.
        adapter = PaymentMethodsAppsAdapter()
        adapter.setListener(this)
        binding.recyclerList.setAdapter(adapter)
    }

    private fun changeState() {
        // The visibility of layoutContent is the only expanded state: GONE means collapsed.
        if (binding.layoutContent.getVisibility() === View.GONE) {
            expandView()
        } else {
            collapseView()
        }
    }

    fun collapseView() {
        binding.cardView.animateLayoutChange()
        binding.layoutContent.setVisibility(View.GONE)
        binding.imageViewSecondary.setImageResource(R.drawable.ic_expand_arrow)
    }

    fun expandView() {
        binding.cardView.animateLayoutChange()
        binding.layoutContent.setVisibility(View.VISIBLE)
        binding.imageViewSecondary.setImageResource(R.drawable.ic_collapse_arrow)
        // The listener then collapses the other rows and scrolls to this position.
        listener!!.viewExpanded(pos)
    }

    fun getPaymentMethodApp(): PaymentMethodApps? {
        return selectedWallet
    }

    fun setListener(listener: PaymentOptionListener) {
        this.listener = listener
    }

    override fun optionSelected(position: Int) {
        // The position indexes walletApps, so it must match the list the apps adapter shows. An
        // index outside walletApps throws.
        selectedWallet = walletApps[position]
        // Passes this row's pos rather than the app's position, with no JSON. The chosen app is
        // read back through getPaymentMethodApp.
        listener!!.optionSelected(pos, null)
    }

    companion object {
        /** The layoutList click in static form, as DispatchingClickListener's default kind calls it. */
        @JvmStatic
        fun onHeaderClick(holder: WalletsPaymentViewHolder, view: View) {
            holder.changeState()
        }
    }
}
