/*
 * When a form field loses focus, this listener reads the text of the edit that kind picks and
 * hands it to the activity under the page data's key. It then has the activity validate that
 * field. Gaining focus does nothing. The binding, activity and page data are fixed at
 * construction, so each listener serves a single key.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import in.landeno.pregnancy.baby.app.data.models.shop.CustomPageData;

import app.databinding.ItemsOfAddressPageBinding;

public final class AddressFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final int kind;
    public final AddEditAddressActivityStatic gmcActivity;
    /**
     * Supplies the key the value is stored under and is what validateField is given.
     */
    public final CustomPageData pageData;
    public final ItemsOfAddressPageBinding binding;
    
    public AddressFocusChangeListener(int kind, CustomPageData pageData, AddEditAddressActivityStatic gmcActivity, ItemsOfAddressPageBinding binding) {
        this.kind = kind;
        this.gmcActivity = gmcActivity;
        this.pageData = pageData;
        this.binding = binding;
    }
    
    @java.lang.Override()
    public void onFocusChange(View view, boolean hasFocus) {
        // Work happens only on focus loss, so the value is saved when the user leaves the field
        // rather than on every keystroke.
        if (!hasFocus) {
            TextInputEditText input;
            // Each kind reads the edit the screen hangs it on: 0 address line 1, 1 mobile, 2 address
            // line 2, 3 name, 4 pincode; any other kind (5) the city edit.
            switch (kind) {
                case 0:
                    input = binding.nameEdit;
                    break;
                case 1:
                    input = binding.addressEdit;
                    break;
                case 2:
                    input = binding.emailEdit;
                    break;
                case 3:
                    input = binding.noteEdit;
                    break;
                case 4:
                    input = binding.referralEdit;
                    break;
                // Any kind other than 0 to 4 reads the phone edit.
                default:
                    input = binding.phoneEdit;
                    break;
            }
            // Store the edited value once the field loses focus, then validate it
            gmcActivity.updateFieldValue(0, pageData.getKey(), String.valueOf(input.getText()));
            gmcActivity.validateField(pageData);
        }
    }
}
