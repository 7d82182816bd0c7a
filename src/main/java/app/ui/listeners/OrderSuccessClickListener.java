/*
 * Dispatches a click by actionId to a static handler that receives the stored Context and the
 * clicked view. Ids 0 and 1 go to two order-success handlers, and any other value goes to a
 * profile-section handler.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.OrderSuccessViewHolder;
import in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ProfileSectionViewHolder;

public final class OrderSuccessClickListener implements View.OnClickListener {
    // Selects which click handler this listener invokes.
    public final int actionId;
    public final Context context;

    public OrderSuccessClickListener(Context context, int i) {
        this.actionId = i;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        Context context = this.context;
        switch (i) {
            case 0:
                OrderSuccessViewHolder.onArrowIconClick(context, view);
                return;
            case 1:
                OrderSuccessViewHolder.onArrivingTextClick(context, view);
                return;
            // Any actionId other than 0 or 1 runs this handler rather than failing.
            default:
                ProfileSectionViewHolder.onSectionClick(context, view);
                return;
        }
    }
}
