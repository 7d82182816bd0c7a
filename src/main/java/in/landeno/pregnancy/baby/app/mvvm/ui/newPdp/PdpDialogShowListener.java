/*
 * Show callback for bottom-sheet dialogs whose behavior comes from an integer code set at
 * construction. Codes 0, 1 and 2 each post a BottomSheetExpandRunnable to the main looper with
 * zero delay, carrying the dialog and that same code. The runnable therefore runs after the
 * current show dispatch returns, not inside it. Any other code expands the sheet immediately in
 * place.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity;

public final class PdpDialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Forwarded unchanged to BottomSheetExpandRunnable for codes 0 to 2; any other value selects
     * the inline expand path.
     */
    public final int dialogType;

    public PdpDialogShowListener(int type) {
        this.dialogType = type;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.dialogType) {
            case 0:
                new Handler(Looper.getMainLooper()).postDelayed(new BottomSheetExpandRunnable(dialogInterface, 0), 0);
                return;
            case 1:
                new Handler(Looper.getMainLooper()).postDelayed(new BottomSheetExpandRunnable(dialogInterface, 1), 0);
                return;
            case 2:
                int defaultFlag = PdpInfoGraphicActivity.DEFAULT_FLAG;
                new Handler(Looper.getMainLooper()).postDelayed(new BottomSheetExpandRunnable(dialogInterface, 2), 0);
                return;
            default:
                // The dialog is cast to BottomSheetDialog and its design_bottom_sheet container is
                // looked up, so a dialog of another type throws ClassCastException here.
                BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) ((com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet));
                // State 3 is STATE_EXPANDED; with collapsed skipped, dragging the sheet down hides
                // it instead of stopping at the peek height.
                behavior.setState(3);
                behavior.setSkipCollapsed(true);
                return;
        }
    }
}
