/*
 * Closes an AfterPurchaseSpinDialog when its view is clicked, sending the dialog's discard event
 * first. Both branches run the same steps, so the mode value does not change the behaviour.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final AfterPurchaseSpinDialog dialog;

    public DialogDismissListener(AfterPurchaseSpinDialog afterPurchaseSpinDialog, int mode) {
        this.mode = mode;
        this.dialog = afterPurchaseSpinDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.sendDiscardEvent();
                this.dialog.dismiss();
                return;
            default:
                this.dialog.sendDiscardEvent();
                this.dialog.dismiss();
                return;
        }
    }
}
