/*
 * Shows one cash-on-delivery row in a payment list: bindDataView fills the title, icon and charge
 * button and wires the clicks, the header click flips the details section between shown and
 * hidden, and the button reports a choice. Expanding and choosing both go through the
 * PaymentOptionListener given to setListener, so it must be set before either happens. Every
 * report carries the position stored by the last bind.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import extensions.loadImageAny
import app.databinding.ItemPaymentCodBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.PaymentMethods
import listeners.OptionSelectable
import listeners.PaymentOptionListener
import extensions.animateLayoutChange

class CODPaymentViewHolder(val binding: ItemPaymentCodBinding) : RecyclerView.ViewHolder(binding.root), OptionSelectable {
    private var listener: PaymentOptionListener? = null
    var pos: Int = 0

    /**
     * The details section's visibility is the only open/closed state, so a recycled holder starts
     * from whatever state its view was last left in.
     */
    private fun changeState() {
        if (binding.constraintLayout.visibility == View.GONE) {
            expandView()
        } else {
            collapseView()
        }
    }

    fun bindDataView(paymentMethods: PaymentMethods, context: Context?, pos: Int, cod_charge: String?) {
        this.pos = pos
        // Only row 0 hides its divider, and every other row shows it again, since a recycled view
        // may carry either state.
        if (pos == 0) {
            binding.dividerView.visibility = View.GONE
        } else {
            binding.dividerView.visibility = View.VISIBLE
        }

        binding.textView.text = paymentMethods.name
        binding.imageViewFirst.loadImageAny(paymentMethods.icon)

        // With no charge the button text is null and so shows empty; with a charge, context must
        // be non-null and the charge fills the pay_rs_value template.
        val priceText = cod_charge?.let {
            context!!.resources.getString(R.string.pay_rs_value).format(it)
        }

        binding.button.text = priceText

        binding.linearLayout.setOnClickListener {
            changeState()
        }

        binding.button.setOnClickListener {
            listener!!.optionSelected(this.pos, null)
        }
    }

    fun collapseView() {
        binding.cardView.animateLayoutChange()
        binding.constraintLayout.visibility = View.GONE
        binding.imageViewSecond.setImageResource(R.drawable.ic_expand_arrow)
    }

    fun expandView() {
        binding.cardView.animateLayoutChange()
        binding.constraintLayout.visibility = View.VISIBLE
        binding.imageViewSecond.setImageResource(R.drawable.ic_collapse_arrow)
        listener!!.viewExpanded(pos)
    }

    /**
     * The given position is ignored, and the listener receives the stored pos instead.
     */
    override fun optionSelected(position: Int) {
        listener!!.optionSelected(pos, null)
    }

    fun setListener(listener: PaymentOptionListener) {
        this.listener = listener
    }

    companion object {
        /**
         * The header click of bindDataView, for CodPaymentClickListener kind 0.
         */
        @JvmStatic
        fun onToggleClicked(holder: CODPaymentViewHolder, view: View) {
            holder.changeState()
        }

        /**
         * The button click of bindDataView, for CodPaymentClickListener's other kinds.
         */
        @JvmStatic
        fun onOptionClicked(holder: CODPaymentViewHolder, view: View) {
            holder.optionSelected(holder.pos)
        }
    }
}
