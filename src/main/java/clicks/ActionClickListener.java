/*
 * Click handler for a bottom sheet dialog. Types 0 and 1 only dismiss the dialog, and any other
 * type passes the dialog and the clicked view to GeneralMainAdapter.handleDialogClick.
 */
package clicks;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;

import in.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter;

public final class ActionClickListener implements View.OnClickListener{
    @Override
    public final void onClick(View view) {
       switch (this.type){
           case 0:
               this.dialog.dismiss();
               break;
           case 1:
               this.dialog.dismiss();
               break;
           default:
               GeneralMainAdapter.handleDialogClick(this.dialog, view);
       }
    }

    /**
     * Set once at construction, so each listener instance always takes the same branch.
     */
    public final int type;
    public final BottomSheetDialog dialog;

    public ActionClickListener(BottomSheetDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
}
