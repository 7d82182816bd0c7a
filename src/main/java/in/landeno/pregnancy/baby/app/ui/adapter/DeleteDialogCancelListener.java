package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.DialogInterface;

/**
 * The "No" button of the weight record's delete dialog: it closes the dialog and deletes nothing,
 * as the same button does in UserToolsRecordAdapter.showDeleteDialog.
 */
public final class DeleteDialogCancelListener implements DialogInterface.OnClickListener {
    public final WeightTrackerPreviousAdapter adapter;
    public final int kind;

    public DeleteDialogCancelListener(WeightTrackerPreviousAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        adapter.dialogUtil.dismissDialog();
    }
}
