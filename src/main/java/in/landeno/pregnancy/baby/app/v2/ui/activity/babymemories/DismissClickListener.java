/*
 * Handles a click inside a SaveChangesDialog and always closes the dialog afterwards. For kind 0,
 * it first asks the memory detail screen held by the dialog to post the memory to the community.
 */
package in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories;

import android.view.View;

import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.SaveChangesDialog;
import in.landeno.pregnancy.baby.app.v2.ui.activity.memorydetail.MemoryDetailActivity;

public final class DismissClickListener implements View.OnClickListener {

    public final int kind;
    public final SaveChangesDialog dialog;

    public DismissClickListener(SaveChangesDialog saveChangesDialog, int kind) {
        this.kind = kind;
        this.dialog = saveChangesDialog;
    }


    @Override
    public final void onClick(View view) {
        // Kind 0 needs dialog.rawBinding to be null or a MemoryDialogListener that is also a
        // MemoryDetailActivity, or the casts throw. Every other kind just dismisses.
        switch (kind) {
            case 0:
                MemoryDialogListener dialogListener = (MemoryDialogListener) dialog.rawBinding;
                if (dialogListener != null) {
                    ((MemoryDetailActivity) dialogListener).postInCommunity();
                }
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
