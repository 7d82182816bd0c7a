/*
 * Shows the card payment row: bindDataView fills the title, icon and button text, wires the expand
 * toggle and the pay button, and on first bind attaches one watcher to each of the four card
 * fields. The card-number and expiry watchers rewrite the typed text into grouped form, using the
 * automated flags to guard against their own nested calls. Each watcher calls checkValidity, which
 * enables the pay button only while all four fields have the needed lengths and the expiry is not
 * past. getCardDetails reads the same four fields as they stand, and expanding or paying reports
 * the position through the listener from setListener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import extensions.loadImageAny
import app.databinding.ItemPaymentMethodCardBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.PaymentMethods
import `in`.landeno.pregnancy.baby.app.mvvm.models.CardDetails
import listeners.PaymentOptionListener
import extensions.animateLayoutChange
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CardPaymentMethodViewHolder(val binding: ItemPaymentMethodCardBinding) : RecyclerView.ViewHolder(binding.root) {
    private var listener: PaymentOptionListener? = null

    var pos: Int = 0

    /**
     * The card number keeps the spaces the formatter inserted, e.g. "1234 5678 9012 3456", and the
     * expiry keeps its slash.
     */
    fun getCardDetails(): CardDetails {
        val cardNumber = binding.inputLayout3.editText!!.text.toString()
        val name = binding.inputLayout2.editText!!.text.toString()
        val expiry = binding.inputLayout4.editText!!.text.toString()
        val cvv = binding.inputLayout1.editText!!.text.toString()
        val saveDetails = binding.checkBox.isChecked

        return CardDetails(cardNumber, name, expiry, cvv, saveDetails)
    }

    var savedInput:String?=null
    /**
     * Set only while the card-number watcher writes its own text, so the nested afterTextChanged
     * call returns at once.
     */
    internal var automatedTextFormatting = false
    /**
     * The expiry watcher's guard: while it is set, the nested call still runs checkValidity but
     * does not reformat.
     */
    internal var automatedValidityTextFormatting = false
    private var watchersAdded = false

    private fun changeState() {
        if (binding.constraintLayout.visibility == View.GONE) {
            expandView()
        } else {
            collapseView()
        }
    }

    /**
     * Only the expiry is parsed here; the other three fields are judged by length alone.
     */
    internal fun checkValidity() {
        val expiryText = binding.inputLayout4.editText!!.text!!
        var expiryValid = false
        // Expects MM/yy, five characters with a slash: "12/34" splits into month 12 and year 34.
        // If either part fails to parse, the icon is hidden and expiryValid stays false.
        if (expiryText.contains("/") && expiryText.length == 5) {
            try {
                val m = expiryText.split("/")[0].toInt()
                val y = expiryText.split("/")[1].toInt()
                // The current month and two-digit year are formatted with an English locale, so
                // toInt gets plain ASCII digits.
                val sdf = SimpleDateFormat("MM", Locale.ENGLISH)
                val sdf2 = SimpleDateFormat("yy", Locale.ENGLISH)
                val currentDate = Date()
                val cm = sdf.format(currentDate).toInt()
                val cy = sdf2.format(currentDate).toInt()
                // The icon shows only once both parts parse: a tick when the expiry is not past,
                // an error mark otherwise.
                binding.fourthImage.visibility = View.VISIBLE
                // The expiry is valid when it is not before the current month
                if (y > cy || (m >= cm && y == cy)) {
                    expiryValid = true
                    binding.fourthImage.setImageResource(R.drawable.ic_verified_tick_community)
                } else {
                    binding.fourthImage.setImageResource(R.drawable.ic_error)
                    expiryValid = false
                }
            } catch (e: Exception) {
                binding.fourthImage.visibility = View.GONE
            }
        } else {
            binding.fourthImage.visibility = View.GONE
            expiryValid = false
        }

        // Length 19 is 16 digits plus the three spaces the card-number watcher inserts. Name and
        // CVV need at least three characters, and the expiry needs exactly five plus the date
        // check.
        if (binding.inputLayout3.editText!!.text.length == 19 &&
            binding.inputLayout2.editText!!.text.length > 2 &&
            binding.inputLayout4.editText!!.text.length == 5 &&
            binding.inputLayout1.editText!!.text.length > 2 && expiryValid
        ) {
            binding.button.isEnabled = true
            binding.button.isClickable = true
        } else {
            binding.button.isEnabled = false
            binding.button.isClickable = false
        }
    }

    fun bindDataView(paymentMethods: PaymentMethods, context: Context?, pos: Int, cod_charge: String?) {
        this.pos = pos
        if (this.pos == 0) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
        binding.errorText.text = paymentMethods.name
        binding.firstImage.loadImageAny(paymentMethods.icon)

        // A null charge leaves the button empty; otherwise context must be non-null.
        val priceText = cod_charge?.let {
            context!!.resources.getString(R.string.pay_rs_value).format(it)
        }

        binding.button.text = priceText

        binding.linearLayout.setOnClickListener { changeState() }

        // Here pos is the parameter, captured at bind time; both click listeners set in this bind
        // replace those of the previous bind.
        binding.button.setOnClickListener { listener!!.optionSelected(pos, null) }

        // The watchers read only this holder's state, so a holder bound again keeps its first ones.
        if (watchersAdded) return
        watchersAdded = true

        // Reduces the card number to at most 16 digits, regroups them in fours, and puts the
        // cursor at the end of the new text, or one place earlier when endsInSpace is set.
        binding.inputLayout3.editText!!.addTextChangedListener(object : TextWatcher {
            var endsInSpace = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // This is the nested call from the setText below. It also skips checkValidity,
                // which the outer call runs once the flag is cleared.
                if (automatedTextFormatting)
                    return

                val current = s.toString()
                // Keeping only digits, at most 16 of them
                var digits = ""
                for (char in current) {
                    if (char.isDigit() && digits.length < 16) {
                        digits += char
                    }
                }

                // A rewrite happens whenever the text differs from its digits grouped in fours.
                // Text already in grouped form is left as it is.
                if (current != digits.chunked(4).joinToString(separator = " ")) {
                    //inputCard: "12345678901234567", e.g.
                    val digits2 =
                        digits.chunked(4).joinToString(separator = " ") //"1234 5678 9012 3456"
                    // For "12345", the grouped digits give "1234 5", which differs, so the field
                    // becomes "1234 5" and the cursor goes to 6.
                    val length = if (endsInSpace) digits2.length - 1 else digits2.length
                    automatedTextFormatting = true
                    // Setting the text calls this watcher again, which returns early while the flag is set
                    binding.inputLayout3.editText?.setText(digits2)
                    // Setting the cursor Position!
                    binding.inputLayout3.editText?.setSelection(length)
                    automatedTextFormatting = false
                } else if (current.endsWith(" ")) {
                    endsInSpace = true
                } else {
                    endsInSpace = false
                }
                checkValidity()
            }
        })

        // The name field has no formatting, and any change only rechecks validity.
        binding.inputLayout2.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkValidity()
            }
        })

        // Reduces the expiry to at most four digits and rewrites it as two pairs joined by a slash
        // when the conditions below are met.
        binding.inputLayout4.editText!!.addTextChangedListener(object : TextWatcher {
            var endsInSlash = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                val current = s.toString()
                // Keeping only digits, at most 4 of them
                var digits = ""
                for (char in current) {
                    if (char.isDigit() && digits.length < 4) {
                        digits += char
                    }
                }

                // Runs on the text as typed, before any rewrite; a rewrite then triggers a second
                // check, on the formatted text, through the nested call.
                checkValidity()

                // Beyond two digits, every input filter on the field is dropped, including any set
                // in the layout.
                if (digits.length > 2)
                    binding.inputLayout4.editText?.filters = emptyArray()

                // Fires only with exactly four digits and text that differs from them, e.g.
                // "1/234" becomes "12/34" with the cursor at 5 unless endsInSlash was left set.
                // Three digits such as "12/3" stay as typed and fail the length test.
                if (!automatedValidityTextFormatting && current != digits && digits.length == 4) {
                    //inputExpiry: "1234", e.g.
                    val digits2 = digits.chunked(2)
                        .joinToString(separator = "/") //"12/34"
                    val length = if (endsInSlash) digits2.length - 1 else digits2.length
                    automatedValidityTextFormatting = true
                    // Setting the text calls this watcher again, which skips formatting while the flag is set
                    binding.inputLayout4.editText?.setText(digits2)
                    // Setting the cursor Position!
                    binding.inputLayout4.editText?.setSelection(length)
                    automatedValidityTextFormatting = false
                } else if (current.endsWith("/")) {
                    endsInSlash = true
                } else {
                    endsInSlash = false
                }
            }
        })

        // The CVV field, like the name, only rechecks validity.
        binding.inputLayout1.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkValidity()
            }
        })
    }

    fun collapseView() {
        binding.cardView.animateLayoutChange()
        binding.constraintLayout.visibility = View.GONE
        binding.secondImage.setImageResource(R.drawable.ic_expand_arrow)
    }

    /**
     * Requires setListener first, since the expansion is reported to the listener.
     */
    fun expandView() {
        binding.cardView.animateLayoutChange()
        binding.constraintLayout.visibility = View.VISIBLE
        binding.secondImage.setImageResource(R.drawable.ic_collapse_arrow)
        listener!!.viewExpanded(pos)
    }

    fun setListener(listener: PaymentOptionListener) {
        this.listener = listener
    }

    companion object {
        /** The linearLayout click in static form, as DispatchingClickListener kind 27 calls it. */
        @JvmStatic
        fun onToggleClicked(holder: CardPaymentMethodViewHolder, view: View) {
            holder.changeState()
        }
    }
}
