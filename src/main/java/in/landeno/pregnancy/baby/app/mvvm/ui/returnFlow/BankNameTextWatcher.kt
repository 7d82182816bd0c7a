/*
 * Requires a non-empty bank name in the email-named field of the bank-account form. After every
 * edit it toggles the email layout's error and stores the field's text in the return screen's bank
 * details.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.text.Editable
import android.text.TextWatcher
import android.content.Context
import `in`.landeno.pregnancy.baby.app.R
import app.databinding.ViewRadioSelectBankAccountBinding

class BankNameTextWatcher(
    val binding: ViewRadioSelectBankAccountBinding,
    val context: Context,
    val adapter : ReturnAccountAdapter
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Only an empty string is rejected; a single character is enough to clear the error.
        if (s?.toString()?.length == 0) {
            binding.emailLayout.isErrorEnabled = true
            binding.emailLayout.error =
                context.resources.getString(R.string.text_bank_name)

        } else {
            binding.emailLayout.isErrorEnabled = false
            binding.emailLayout.error =""

        }
        if (adapter.activity is ReturnActivity) {
            val activity = adapter.activity as ReturnActivity
            // The value is read from the input rather than from s and is written even while the
            // error shows, so bankName follows the field when it is empty too.
            activity.bankDetails.bankName = binding.emailInput.text.toString()
        }
    }
}
