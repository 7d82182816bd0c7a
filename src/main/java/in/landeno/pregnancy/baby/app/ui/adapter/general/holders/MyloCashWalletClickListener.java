/*
 * Click listener for the wallet balance history screen. It forwards the holder, a context, the
 * page items and the clicked view to one of five static MyloCashBalanceHistoryViewHolder handlers.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.content.Context;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.MyloCashWalletPageItems;

public final class MyloCashWalletClickListener implements View.OnClickListener {

    public final MyloCashWalletPageItems items;
    public final MyloCashBalanceHistoryViewHolder holder;
    public final Context context;

    /**
     * 0 is the available balance, 1 the pending popup, 2 the expiring-soon popup and 3 the FAQ;
     * any other value goes to onTncClicked.
     */
    public final int mode;

    /**
     * Takes the context before the page items; the constructor at the end takes them in reverse
     * order and stores the same fields.
     */
    public MyloCashWalletClickListener(MyloCashBalanceHistoryViewHolder myloCashBalanceHistoryViewHolder,
                                Context context, MyloCashWalletPageItems myloCashWalletPageItems, int mode) {
        this.mode = mode;
        this.holder = myloCashBalanceHistoryViewHolder;
        this.context = context;
        this.items = myloCashWalletPageItems;
    }

    @Override
    public final void onClick(View it) {

        switch (mode) {
            case 0:
                MyloCashBalanceHistoryViewHolder.onAvailableClicked(holder, context, items, it);
                break;
            case 1:
                MyloCashBalanceHistoryViewHolder.openPendingPopup(holder, context, items, it);
                break;
            case 2:
                MyloCashBalanceHistoryViewHolder.openExpiringSoonPopup(holder, context, items, it);
                break;
            case 3:
                MyloCashBalanceHistoryViewHolder.onFaqClicked(holder, context, items, it);
                break;
            default:
                MyloCashBalanceHistoryViewHolder.onTncClicked(holder, context, items, it);
                break;
        }
    }


    /**
     * Gives the same result as the first constructor; only the order of context and items differs,
     * so both build the same kind of listener.
     */
    public MyloCashWalletClickListener(MyloCashBalanceHistoryViewHolder holder,
                                       MyloCashWalletPageItems items,
                                       Context context,
                                       int mode) {
        this.mode = mode;
        this.holder = holder;
        this.items = items;
        this.context = context;
    }
}
