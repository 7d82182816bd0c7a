/*
 * Dialog dismiss callback whose behavior is chosen by an integer code fixed at construction, so
 * one class can serve several dialogs. Code 2 forwards the dismissed dialog to GeneralMainAdapter.
 * Any code other than 0, 1 and 2 forwards it to PurchaseMyloCashRewardsItemViewHolder. Codes 0 and
 * 1 end with no forwarding.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.PurchaseMyloCashRewardsItemViewHolder;

public final class PdpDialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Read on every dismiss; a code matching no case falls to the default branch rather than being
     * ignored.
     */
    public final int dismissType;

    public PdpDialogDismissListener(int type) {
        this.dismissType = type;
    }

    private final void releaseDialog(DialogInterface dialogInterface) {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.dismissType) {
            case 0:
                break;
            case 1:
                int defaultFlag = PdpInfoGraphicActivity.DEFAULT_FLAG;
                break;
            case 2:
                GeneralMainAdapter.onDialogDismissed(dialogInterface);
                return;
            default:
                PurchaseMyloCashRewardsItemViewHolder.onDialogDismissed(dialogInterface);
                return;
        }
    }
}
