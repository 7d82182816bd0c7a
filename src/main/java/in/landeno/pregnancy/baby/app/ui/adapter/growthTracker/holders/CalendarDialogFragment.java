package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.content.DialogInterface;

/**
 * The "Discard" button of the delete-memory dialog: it only closes the dialog, as the same button
 * of the same dialog does in MemoryClickListener and MemoriesActivity.
 */
public final class CalendarDialogFragment implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
