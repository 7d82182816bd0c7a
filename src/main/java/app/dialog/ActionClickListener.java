/*
 * Dispatches a click on one of an OtpFragment's views by the action code fixed at construction.
 * Code 0 confirms the address. Code 1 tracks a dismiss event carrying the fragment's mobile number
 * and closes the fragment. Any other code opens address adding.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final OtpFragment fragment;
    public final int action;

    public ActionClickListener(OtpFragment otpFragment, int i) {
        this.action = i;
        this.fragment = otpFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.onAddressConfirmed();
                return;
            case 1:
                Bundle dismissBundle = new Bundle();
                OtpFragment otpFragment = this.fragment;
                dismissBundle.putString("phone", otpFragment.mobileNumber);
                otpFragment.trackEvent(dismissBundle, "dismiss_pop_up_sr");
                otpFragment.dismiss();
                return;
            default:
                this.fragment.onAddAddressClicked();
                return;
        }
    }
}
