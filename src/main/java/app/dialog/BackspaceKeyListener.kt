/*
 * Key listener for one field in the row of OTP EditTexts in ShipRocketOtpDialog. On a delete
 * key-down in an empty field, it moves focus to the previous field (there is none at index 0),
 * reports the fields to onOtpChanged and consumes the event. Every other key passes through.
 */
package app.dialog

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

public final class BackspaceKeyListener(val editText: EditText, val index: Int, val views: List<EditText>, val dialog: ShipRocketOtpDialog, val anchorView: View) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // 67 is KEYCODE_DEL: on an empty field the focus moves back to the previous field
        if (keyCode == 67 && event.getAction() == 0) {
            val text: CharSequence = editText.getText()
            if (text.length == 0) {
                if (index > 0) {
                    views.get(index - 1).requestFocus();
                }
                dialog.onOtpChanged(views, anchorView);
                return true;
            }
        }
        return false;
    }
}
