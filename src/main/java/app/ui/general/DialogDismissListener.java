/*
 * Dismiss listener for a GeneralTabFragment dialog whose action depends on kind: kind 0 only
 * forgets the fragment's dialog reference, and any other kind closes whatever dialog the fragment
 * still holds and then runs the fragment's onResume again.
 */
package app.ui.general;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final GeneralTabFragment fragment;

    public DialogDismissListener(GeneralTabFragment generalTabFragment, int i) {
        this.kind = i;
        this.fragment = generalTabFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                this.fragment.dialog = null;
                return;
            default:
                GeneralTabFragment generalTabFragment = this.fragment;
                Dialog dialog = generalTabFragment.dialog;
                if (dialog != null) {
                    // The held dialog may be a different one from the dialog now closing, so it is
                    // dismissed here; the reference itself is left in place.
                    dialog.dismiss();
                }
                generalTabFragment.onResume();
                return;
        }
    }
}
