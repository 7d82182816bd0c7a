/*
 * Checks the confirmation field of the bank-account form after each edit and passes both entered
 * values to the return screen. The typed text is compared with the name input, an error is shown
 * or cleared on the phone layout, and then the activity gets the name and phone texts if it is a
 * ReturnActivity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.text.Editable
import android.text.TextWatcher
import android.content.Context
import `in`.landeno.pregnancy.baby.app.R
import app.databinding.ViewRadioSelectBankAccountBinding

class AccountConfirmTextWatcher(
    val binding: ViewRadioSelectBankAccountBinding,
    val context: Context,
    val adapter: ReturnAccountAdapter
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Empty text, or text that differs from the name input (say "12345" against "12346"),
        // shows the mismatch error; only an exact match clears it.
        if (s?.toString()?.length == 0 || s.toString() != binding.nameInput.text.toString()) {
            binding.phoneLayout.isErrorEnabled = true
            binding.phoneLayout.error =
                context.resources.getString(R.string.text_account_does_not_match)

        } else {
            binding.phoneLayout.isErrorEnabled = false
            binding.phoneLayout.error = ""
        }

        // This runs whatever the check found, so the activity also receives values that do not
        // match.
        if (adapter.activity is ReturnActivity) {
            val activity = adapter.activity as ReturnActivity
            activity.updateAccountNumber(
                binding.nameInput.text.toString(),
                binding.phoneInput.text.toString()
            )
        }
    }
}
