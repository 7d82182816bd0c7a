/*
 * Renders one saved-card row. The header shows the card network, an icon and an ending label built
 * from the last four digits, and a collapsible panel holds a CVV field and a pay button. Tapping
 * the header toggles the panel: expanding notifies the listener, focuses the CVV field and asks
 * for the keyboard, while collapsing hides the keyboard. Both the pay button and optionSelected
 * report only the row position with a null payload, and the entered CVV is read afterwards through
 * cVV. A listener must be set before any of these events.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemUsedCardViewBinding
import extensions.loadImageAny
import listeners.OptionSelectable
import listeners.PaymentOptionListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.UsedMethods
import extensions.animateLayoutChange

class UsedMethodCardsViewHolder(val binding: ItemUsedCardViewBinding): RecyclerView.ViewHolder(binding.root),
    OptionSelectable {
    private var listener: PaymentOptionListener? = null
    private val cvvWatcher = MultiplexTextWatcher(this, 1)
    var pos = 0
    var inputMethodManager: InputMethodManager? = null

    fun bindDataView(
        paymentMethods: UsedMethods,
        context: Context?,
        pos: Int,
        cost: String?
    ) {
        // The input method manager is kept so expandView and collapseView can show and hide the
        // keyboard for the CVV field.
        inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        this.pos = pos
        // The first row hides its separator view, and every later row shows it.
        if (pos == 0) {
            binding.view.visibility = View.GONE
        } else {
            binding.view.visibility = View.VISIBLE
        }
        binding.secondTextView.text = paymentMethods.network
        loadImageAny (
            binding.firstImageView, paymentMethods.icon
        )
        // ending_value is used as a format pattern filled with last4, so the string must hold one
        // placeholder.
        binding.firstTextView.text = context!!.getString(
            R.string.ending_value
        ).format(
            paymentMethods.last4
        )
        var payViaText = ""
        // A null cost leaves the button blank; otherwise the text is the pay_rs_value string
        // followed by the cost.
        if (cost != null) {
            payViaText = context.resources.getString(R.string.pay_rs_value) + cost
        }
        binding.button.text = payViaText
        binding.linearLayout.setOnClickListener{
            changeState()
        }
        binding.button.setOnClickListener{
            listener!!.optionSelected(this.pos, null)
        }
        // Remove-then-add stops a recycled holder from attaching the same CVV watcher twice.
        binding.editText.removeTextChangedListener(cvvWatcher)
        binding.editText.addTextChangedListener(cvvWatcher)
        // Setting an editor listener replaces any previous one, so each bind installs a fresh one
        // for this holder.
        binding.editText.setOnEditorActionListener(CardSearchEditorListener(this, 0))
    }

    private fun changeState() {
        // The panel's visibility serves as the toggle state, with GONE meaning collapsed.
        if (binding.constraintLayout.visibility == View.GONE) {
            expandView()
        } else {
            collapseView()
        }
    }

    fun collapseView() {
        animateLayoutChange(binding.cardView)
        binding.constraintLayout.visibility = View.GONE
        binding.secondImageView.setImageResource(R.drawable.ic_expand_arrow)
        if (inputMethodManager != null)
            // Flag 0 hides the keyboard without extra conditions, using the CVV field's window
            // token.
            inputMethodManager!!.hideSoftInputFromWindow(
                binding.editText.windowToken,
                0
            )
    }

    fun expandView() {
        animateLayoutChange(binding.cardView)
        binding.constraintLayout.visibility = View.VISIBLE
        binding.secondImageView.setImageResource(R.drawable.ic_collapse_arrow)
        listener!!.viewExpanded(pos)
        // Focus is requested first, because the keyboard request targets the CVV field as the
        // focused view.
        binding.editText.requestFocus()
        if (inputMethodManager != null)
            inputMethodManager!!.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun optionSelected(index: Int) {
        listener!!.optionSelected(pos, null)
    }

    /**
     * Returns the current field text as typed, which is an empty string if nothing was entered.
     */
    val cVV: String
        get() = binding.editText.text.toString()

    fun setListener(listener: PaymentOptionListener) {
        this.listener = listener
    }
}
