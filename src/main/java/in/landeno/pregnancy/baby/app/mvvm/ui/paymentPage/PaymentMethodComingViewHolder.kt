/*
 * Shows a payment method row that has only a title, an icon and an expandable details section.
 * bindDataView fills the row and wires the header click, and each click flips containerLayout's
 * visibility. Expanding reports the stored position through the listener from setListener, which
 * must be set before the first expand, while collapsing needs no listener. With no pay button,
 * this row never reports a choice.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import extensions.loadImageAny
import app.databinding.ItemPaymentMethodsComingSoonBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.PaymentMethods
import listeners.PaymentOptionListener
import extensions.animateLayoutChange

class PaymentMethodComingViewHolder(val binding: ItemPaymentMethodsComingSoonBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var listener: PaymentOptionListener? = null

    var pos: Int = 0

    /**
     * The section's visibility is the only open/closed state, and the holder keeps no flag of its
     * own.
     */
    private fun changeState() {
        if (binding.containerLayout.visibility == View.GONE) {
            expandView()
        } else {
            collapseView()
        }
    }

    fun bindDataView(paymentMethods: PaymentMethods, context: Context?, pos: Int) {
        this.pos = pos
        // Only row 0 hides its divider; every other row shows it again, since a recycled view may
        // have it hidden.
        if (this.pos == 0) {
            binding.dividerView.visibility = View.GONE
        } else {
            binding.dividerView.visibility = View.VISIBLE
        }

        binding.detailsLayout.setOnClickListener { changeState() }

        binding.titleView.text = paymentMethods.name

        binding.primaryImage.loadImageAny(paymentMethods.icon)
    }

    fun collapseView() {
        binding.cardView.animateLayoutChange()
        binding.containerLayout.visibility = View.GONE
        binding.secondaryImage.setImageResource(R.drawable.ic_expand_arrow)
    }

    fun expandView() {
        binding.cardView.animateLayoutChange()
        binding.containerLayout.visibility = View.VISIBLE
        binding.secondaryImage.setImageResource(R.drawable.ic_collapse_arrow)
        listener!!.viewExpanded(pos)
    }

    fun setListener(listener: PaymentOptionListener) {
        this.listener = listener
    }

    companion object {
        /** The detailsLayout click in static form, as DispatchingClickListener kind 28 calls it. */
        @JvmStatic
        fun onToggleClicked(holder: PaymentMethodComingViewHolder, view: View) {
            holder.changeState()
        }
    }
}
