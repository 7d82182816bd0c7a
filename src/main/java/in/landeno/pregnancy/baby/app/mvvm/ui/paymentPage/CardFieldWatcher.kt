/*
 * A TextWatcher for the card form fields of a CardPaymentMethodViewHolder, where the constructor's
 * type selects the field. Type 0 regroups the card number into blocks of four and shows thirdImage
 * once sixteen digits are present. Type 2 regroups the expiry into pairs joined by slashes. Types
 * 1, 2 and any other value ask the holder to checkValidity once enough text is present. The
 * holder's automatedTextFormatting and automatedValidityTextFormatting flags carry state between
 * calls, so the callback fired by this watcher's own setText is recognised and skipped.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class CardFieldWatcher(
    private val holder: CardPaymentMethodViewHolder,
    private val type: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    /**
     * Only afterTextChanged acts. The other two TextWatcher callbacks are empty.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (type) {
            0 -> {
                // When the flag is set, this call came from the setText below, so formatting is
                // skipped and the flag is cleared. The nested callback then does not reformat its
                // own output.
                if (!holder.automatedTextFormatting) {
                    val input = holder.binding.inputLayout3.editText!!.text.toString()
                    // regroup the digits in blocks of four separated by spaces
                    val cleaned = input.replace(" ", "").chunked(4)
                    val formatted = cleaned.joinToString(" ")
                    // The text is rewritten only when it differs, so input that is already grouped
                    // keeps its text and cursor. The flag is set before setText because setText
                    // calls this watcher again straight away.
                    if (formatted != holder.binding.inputLayout3.editText!!.text.toString()) {
                        holder.automatedTextFormatting = true
                        holder.binding.inputLayout3.editText!!.setText(formatted)
                        // The cursor is moved to the end of the new text so typing continues after
                        // the last character.
                        holder.binding.inputLayout3.editText!!.setSelection(
                            holder.binding.inputLayout3.editText!!.text.toString().length
                        )
                    }
                } else {
                    holder.automatedTextFormatting = false
                }

                // This reads the editable passed in, so on the nested call it sees the formatted
                // text. Sixteen digits after removing spaces shows thirdImage, and any other count
                // hides it. An empty field leaves the visibility as it was.
                if (editable!!.length > 0) {
                    if (editable.toString().replace(" ", "").length == 16) {
                        holder.binding.thirdImage.visibility = View.VISIBLE
                    } else {
                        holder.binding.thirdImage.visibility = View.GONE
                    }
                }
            }
            1 -> {
                // Both conditions test the same length, so validity is checked whenever the field
                // is not empty.
                if (editable!!.length > 0 && editable.length > 0) {
                    holder.checkValidity()
                }
            }
            2 -> {
                if (!holder.automatedValidityTextFormatting) {
                    val input = holder.binding.inputLayout4.editText!!.text.toString()
                    // regroup the digits in pairs separated by slashes
                    val cleaned = input.replace("/", "").chunked(2)
                    val formatted = cleaned.joinToString("/")
                    if (formatted != holder.binding.inputLayout4.editText!!.text.toString()) {
                        holder.automatedValidityTextFormatting = true
                        holder.binding.inputLayout4.editText!!.setText(formatted)
                        holder.binding.inputLayout4.editText!!.setSelection(
                            holder.binding.inputLayout4.editText!!.text.toString().length
                        )
                    }
                } else {
                    holder.automatedValidityTextFormatting = false
                }

                // Length 5 is two pairs and one slash, for example "12/25". Only then is validity
                // checked.
                if (editable!!.length > 0 && editable.length == 5) {
                    holder.checkValidity()
                }
            }

            else -> {
                // Any other type checks validity once the field holds three or more characters.
                if (editable!!.length > 0 && editable.length > 2) {
                    holder.checkValidity()
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }
}
