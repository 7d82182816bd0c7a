package callbacks;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

/**
 * "Cancel" of the poll contest entry screen's delete prompt: closes the prompt and deletes nothing.
 */
public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    private final AlertDialogHelper dialog;

    public CancelDialogClickListener(AlertDialogHelper dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismissDialog();
    }
}
