/*
 * Reacts to a dialog closing on the product page by branching on an action code fixed at
 * construction. Code 0 asks the fragment to fetch the variant for its product again. Any other
 * code closes the fragment's current loading dialog, if there is one.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.content.DialogInterface;

import app.compat2.LoadingDialog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int clickAction;

    public final NativePdpFragment fragment;

    public DialogDismissListener(NativePdpFragment nativePdpFragment, int i) {
        this.clickAction = i;
        this.fragment = nativePdpFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (clickAction) {
            case 0:
                // Integer.parseInt throws NumberFormatException when productId is not a decimal
                // integer.
                this.fragment.fetchVariant(Integer.parseInt(this.fragment.productId), null, false);
                return;
            default:
                LoadingDialog loadingDialog = this.fragment.activeDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
