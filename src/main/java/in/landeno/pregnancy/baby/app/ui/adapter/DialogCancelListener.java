/*
 * Picks the adapter's class by kind and dismisses that adapter's dialog through its dialogUtil: 0
 * means a UserToolsRecordAdapter, any other value a WeightTrackerPreviousAdapter.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Dismisses the dialog of the owning adapter
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener
{
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public DialogCancelListener(RecyclerView.Adapter adapter, int kind)
    {

        this.kind = kind;
        this.adapter = adapter;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // Kind must match the adapter's real class, or the cast throws ClassCastException on
        // click.
        switch (kind)
        {
            case 0: ((UserToolsRecordAdapter) adapter).dialogUtil.dismissDialog(); break;
            default:((WeightTrackerPreviousAdapter) adapter).dialogUtil.dismissDialog(); break;

        }
    }
}
