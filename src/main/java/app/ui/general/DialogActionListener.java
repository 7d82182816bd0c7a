/*
 * Dialog button listener that closes the dialog through the stored AlertDialogHelper. The type
 * given at construction picks a switch case, and every case, including unknown types, makes the
 * same dismissDialog call.
 */
package app.ui.general;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int type;
    public final AlertDialogHelper dialogHelper;

    public DialogActionListener(AlertDialogHelper alertDialogHelper, int type) {
        this.type = type;
        this.dialogHelper = alertDialogHelper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                dialogHelper.dismissDialog();
                break;
            case 1:
                dialogHelper.dismissDialog();
                break;
            default:
                dialogHelper.dismissDialog();
        }
    }
}
