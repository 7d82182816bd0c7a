/*
 * Validates the account-number entry of the bank-account form after each edit and syncs both
 * values to the return screen. Length is checked first; agreement with the phone input is checked
 * only once that field has text. The outcome sets the name layout's error, and a match also clears
 * the phone layout's error.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.text.Editable
import android.text.TextWatcher
import android.content.Context
import `in`.landeno.pregnancy.baby.app.R
import app.databinding.ViewRadioSelectBankAccountBinding

class AccountNumberTextWatcher(
    val binding: ViewRadioSelectBankAccountBinding,
    val context: Context,
    val adapter : ReturnAccountAdapter
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Fewer than nine characters fails before any comparison: 8 digits shows the enter-account
        // error, while 9 goes on to the next checks.
        if (s?.toString()?.length == 0 || s.toString().length < 9) {
            binding.nameLayout.isErrorEnabled = true
            binding.nameLayout.error =
                context.resources.getString(R.string.text_account_enter)

        } else if (binding.phoneInput.text.toString().isEmpty() == false) {
            if (s.toString() != binding.phoneInput.text.toString()) {
                binding.nameLayout.isErrorEnabled = true
                binding.nameLayout.error =
                    context.resources.getString(R.string.text_account_enter)

            } else {
                // A match clears both layouts, which removes the mismatch error that the
                // confirmation watcher may have set.
                binding.phoneLayout.isErrorEnabled = false
                binding.phoneLayout.error =""

                binding.nameLayout.isErrorEnabled = false
                binding.nameLayout.error =""

            }

        } else {
            binding.nameLayout.isErrorEnabled = false
            binding.nameLayout.error =""

        }
        // The activity receives the current values whatever the validation outcome.
        if (adapter.activity is ReturnActivity) {
            val activity = adapter.activity as ReturnActivity
            activity.updateAccountNumber(
                binding.nameInput.text.toString(),
                binding.phoneInput.text.toString()
            )
        }
    }
}
