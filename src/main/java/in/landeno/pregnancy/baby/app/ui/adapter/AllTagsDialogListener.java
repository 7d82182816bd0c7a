/*
 * Closes the helper's dialog and then shows the holder's follow view when any dialog button is
 * pressed, using the holder and helper it was built with.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.DialogInterface;
import android.view.View;

import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

public final class AllTagsDialogListener implements DialogInterface.OnClickListener
{
    public final AllTagsAdapter.MyViewHolders holder;
    public final AlertDialogHelper dialogHelper;

    public AllTagsDialogListener(AllTagsAdapter.MyViewHolders holder, AlertDialogHelper dialogHelper) {
        this.holder = holder;
        this.dialogHelper = dialogHelper;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // The button index is ignored, so every button wired to this listener has the same effect.
        dialogHelper.dismissDialog();
        holder.binding.followView.setVisibility(View.VISIBLE);
    }
}
