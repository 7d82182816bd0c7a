/*
 * Reports every touch on an address field to the activity through onFieldTouched.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress;

import android.view.MotionEvent;
import android.view.View;

public final class AddressTouchListener implements android.view.View.OnTouchListener {
    public final int kind;
    public final AddEditAddressActivityStatic activity;
    
    public AddressTouchListener(AddEditAddressActivityStatic activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @java.lang.Override()
    public boolean onTouch(View v, MotionEvent event) {
        // Every kind of field is handled the same way
        activity.onFieldTouched();
        // Returning false leaves the event unconsumed, so the field still receives and handles the
        // touch itself.
        return false;
    }
}
