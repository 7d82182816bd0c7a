/*
 * Handles the keyboard's Next action on an address form field by moving focus to the field chosen
 * by kind: 0 email, 1 referral, 2 phone, 3 address, and any other value name.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.ItemsOfAddressPageBinding;

public final class AddressEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final ItemsOfAddressPageBinding binding;

    public AddressEditorActionListener(ItemsOfAddressPageBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @java.lang.Override()
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only Next is handled; any other action returns false so the platform's default handling
        // runs.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Move to the next field with the cursor at the end of its text
            TextInputEditText next;
            switch (kind) {
                case 0:
                    next = binding.emailEdit;
                    break;
                case 1:
                    next = binding.referralEdit;
                    break;
                case 2:
                    next = binding.phoneEdit;
                    break;
                case 3:
                    next = binding.addressEdit;
                    break;
                default:
                    next = binding.nameEdit;
                    break;
            }
            CharSequence text = next.getText();
            // If the text is null the cursor is left where it is, but focus still moves.
            if (text != null) {
                next.setSelection(text.length());
            }
            next.requestFocus();
            // Returning true consumes the action, so the text view does not also apply its own
            // Next behavior.
            handled = true;
        }
        return handled;
    }
}
