/*
 * Dialog button handler that only closes its dialog, whatever button index it is given.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
