/*
 * Closes an adapter's open dialog when tapped. Type 0 casts the adapter to UserToolsRecordAdapter
 * and any other type casts it to WeightTrackerPreviousAdapter, so the type must match the
 * adapter's class or the cast fails.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter target;

    public DialogDismissClickListener(RecyclerView.Adapter adapter, int type) {
        this.type = type;
        target = adapter;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                ((UserToolsRecordAdapter) target).dialog.dismiss();
                break;
            default:
                ((WeightTrackerPreviousAdapter) target).dialog.dismiss();
                break;
        }

    }
}
