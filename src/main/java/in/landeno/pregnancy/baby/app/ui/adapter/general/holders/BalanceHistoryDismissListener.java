/*
 * Dismiss listener that reports a closed popup back to MyloCashBalanceHistoryViewHolder; the mode
 * tells which popup closed.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.content.DialogInterface;

public final class BalanceHistoryDismissListener implements DialogInterface.OnDismissListener {

    /**
     * 0 routes to onPendingPopupDismissed; any other value routes to onExpiringSoonPopupDismissed.
     */
    public final int mode;
    public final MyloCashBalanceHistoryViewHolder holder;

    public BalanceHistoryDismissListener(MyloCashBalanceHistoryViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                // The dismissed DialogInterface is passed on unchanged along with the holder.
                MyloCashBalanceHistoryViewHolder.onPendingPopupDismissed(holder, dialogInterface);
                break;
            default:
                MyloCashBalanceHistoryViewHolder.onExpiringSoonPopupDismissed(holder, dialogInterface);
        }
    }
}
