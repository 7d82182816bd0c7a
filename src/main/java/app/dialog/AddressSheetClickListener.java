/*
 * Routes taps from the buttons of a VerifyAddressDialog. Each listener gets a type when it is
 * built, and onClick uses that type to pick the code it passes to the host activity's
 * dismissConfirmPopup before it closes the dialog. The host is reached through the dialog's
 * getActivity, so the activity is called only when it is an AddEditAddressActivityStatic. The
 * dialog is dismissed in every case.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressActivityStatic;

public final class AddressSheetClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Types 0 and 2 both pass 1 to dismissConfirmPopup, type 1 passes 0,
     * and any other value passes 2.
     */
    public final int type;
    /**
     * Dialog whose host activity is notified and which is dismissed after every tap.
     */
    public final VerifyAddressDialog owner;

    public AddressSheetClickListener(VerifyAddressDialog verifyAddressDialog, int i) {
        this.type = i;
        this.owner = verifyAddressDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                VerifyAddressDialog verifyAddressDialog = this.owner;
                FragmentActivity activity = verifyAddressDialog.getActivity();
                AddEditAddressActivityStatic addressActivity = null;
                // instanceof is false for null, so a detached dialog, where getActivity returns
                // null, skips the activity call and is still dismissed below.
                if (activity instanceof AddEditAddressActivityStatic) {
                    addressActivity = (AddEditAddressActivityStatic) activity;
                }
                if (addressActivity != null) {
                    addressActivity.dismissConfirmPopup(1);
                }
                // Dismissal comes after the activity call, so the activity is notified before the
                // dialog starts closing.
                verifyAddressDialog.dismiss();
                return;
            }
            case 1: {
                VerifyAddressDialog verifyAddressDialog2 = this.owner;
                FragmentActivity activity2 = verifyAddressDialog2.getActivity();
                AddEditAddressActivityStatic addressActivity2 = null;
                if (activity2 instanceof AddEditAddressActivityStatic) {
                    addressActivity2 = (AddEditAddressActivityStatic) activity2;
                }
                if (addressActivity2 != null) {
                    addressActivity2.dismissConfirmPopup(0);
                }
                verifyAddressDialog2.dismiss();
                return;
            }
            case 2: {
                VerifyAddressDialog verifyAddressDialog3 = this.owner;
                FragmentActivity activity3 = verifyAddressDialog3.getActivity();
                AddEditAddressActivityStatic addressActivity3;
                if (activity3 instanceof AddEditAddressActivityStatic) {
                    addressActivity3 = (AddEditAddressActivityStatic) activity3;
                } else {
                    addressActivity3 = null;
                }
                if (addressActivity3 != null) {
                    addressActivity3.dismissConfirmPopup(1);
                }
                verifyAddressDialog3.dismiss();
                return;
            }
            // Catches every type other than 0, 1 and 2, for example 3 or -1, and passes 2.
            default: {
                VerifyAddressDialog verifyAddressDialog4 = this.owner;
                FragmentActivity activity4 = verifyAddressDialog4.getActivity();
                AddEditAddressActivityStatic addressActivity4;
                if (activity4 instanceof AddEditAddressActivityStatic) {
                    addressActivity4 = (AddEditAddressActivityStatic) activity4;
                } else {
                    addressActivity4 = null;
                }
                if (addressActivity4 != null) {
                    addressActivity4.dismissConfirmPopup(2);
                }
                verifyAddressDialog4.dismiss();
                return;
            }
        }
    }
}
