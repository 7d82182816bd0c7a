/*
 * Lets one listener class serve two dismiss buttons of a MyloCashBalanceHistoryViewHolder,
 * forwarding the holder and clicked view to a static handler picked by mode.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

public final class AppPreferences implements View.OnClickListener {

    // selects which view holder handler the click is routed to
    public final int mode;

    public AppPreferences(MyloCashBalanceHistoryViewHolder holder,int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    public final MyloCashBalanceHistoryViewHolder holder;

    @Override
    public final void onClick(View v) {
        // Mode 0 dismisses the pending popup, and every other value dismisses the expiring-soon
        // popup.
        switch (mode){
            case 0:
                MyloCashBalanceHistoryViewHolder.dismissPendingPopup(holder, v);
                break;
            default:
                MyloCashBalanceHistoryViewHolder.dismissExpiringSoonPopup(holder, v);
                break;
        }
    }
}
