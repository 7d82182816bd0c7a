package app.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Watches one OTP digit field of [dialog] (the forward half of [BackspaceKeyListener]): a typed
 * digit moves the focus to the next field, the last field keeps it, and every change lets the
 * dialog re-check whether all digits are filled.
 */
class OtpTextWatcher(val index: Int, val views: List<EditText>, val dialog: ShipRocketOtpDialog, val anchorView: View) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length == 1 && index < views.size - 1) {
            views[index + 1].requestFocus()
        }
        dialog.onOtpChanged(views, anchorView)
    }
}
