/*
 * Dialog button handler that calls the adapter's delete with the row position captured at
 * construction. The button index passed to onClick is ignored, so any button it is attached to
 * performs the deletion.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.DialogInterface;

public final class WeightDeleteDialogListener implements DialogInterface.OnClickListener {
    public final WeightTrackerPreviousAdapter adapter;
    public final int position;

    public WeightDeleteDialogListener(WeightTrackerPreviousAdapter weightTrackerPreviousAdapter, int position) {
        this.adapter = weightTrackerPreviousAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.adapter.delete(this.position);
    }
}
