/*
 * Dismisses the stored PdpDialogFragment on click. The default label falls into case 0, so every
 * kind value gives the same result.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final PdpDialogFragment dialog;

    public DialogDismissClickListener(PdpDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //noinspection SwitchIntDef
        switch (kind) {
            default:
            case 0: {
                dialog.dismiss();
                break;
            }
        }
    }
}
