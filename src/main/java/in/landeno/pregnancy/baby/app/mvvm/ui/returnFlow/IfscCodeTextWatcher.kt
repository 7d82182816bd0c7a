/*
 * Requires a non-empty IFSC code in the address-named field of the bank-account form. After every
 * edit it toggles the address layout's error and stores the field's text in the return screen's
 * bank details.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.text.Editable
import android.text.TextWatcher
import android.content.Context
import `in`.landeno.pregnancy.baby.app.R
import app.databinding.ViewRadioSelectBankAccountBinding

class IfscCodeTextWatcher(
    val binding: ViewRadioSelectBankAccountBinding,
    val context: Context,
    val adapter : ReturnAccountAdapter
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Only zero length fails; the code's format and length are not checked here.
        if (s?.toString()?.length == 0) {
            binding.addressLayout.isErrorEnabled = true
            binding.addressLayout.error =
                context.resources.getString(R.string.text_ifsc_code)

        } else {
            binding.addressLayout.isErrorEnabled = false
            binding.addressLayout.error =""

        }
        if (adapter.activity is ReturnActivity) {
            val activity = adapter.activity as ReturnActivity
            // The value is stored even when empty or while the error shows, so ifscCode follows
            // the field.
            activity.bankDetails.ifscCode = binding.addressInput.text.toString()
        }
    }
}
