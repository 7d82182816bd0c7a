/*
 * Work that, when run, calls one of three static notify methods on the NPS rating holder with the
 * stored activity and holder; actionId 0, 1 or any other value selects which one. Because it is a
 * Runnable it can be posted for later execution, and it keeps both references alive until it runs.
 */
package app.ui.listeners;

import in.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.NPSOrderSuccessRatingViewHolder;

public final class OrderSuccessRatingAction implements Runnable {
    // Selects which holder action this runnable performs.
    public final int actionId;
    public final OrderSuccessOrFailureActivity activity;
    public final NPSOrderSuccessRatingViewHolder holder;

    /**
     * Neither reference is checked; both are handed unchanged to the chosen notify method.
     */
    public OrderSuccessRatingAction(OrderSuccessOrFailureActivity orderSuccessOrFailureActivity, NPSOrderSuccessRatingViewHolder nPSOrderSuccessRatingViewHolder, int i) {
        this.actionId = i;
        this.activity = orderSuccessOrFailureActivity;
        this.holder = nPSOrderSuccessRatingViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        NPSOrderSuccessRatingViewHolder nPSOrderSuccessRatingViewHolder = this.holder;
        OrderSuccessOrFailureActivity orderSuccessOrFailureActivity = this.activity;
        switch (i) {
            case 0:
                NPSOrderSuccessRatingViewHolder.notifyActivityItemChanged(orderSuccessOrFailureActivity, nPSOrderSuccessRatingViewHolder);
                return;
            case 1:
                NPSOrderSuccessRatingViewHolder.notifyActivityItemChangedOnFocus(orderSuccessOrFailureActivity, nPSOrderSuccessRatingViewHolder);
                return;
            // Any actionId other than 0 or 1, including negative ones, runs
            // notifyActivityItemChangedOnStar.
            default:
                NPSOrderSuccessRatingViewHolder.notifyActivityItemChangedOnStar(orderSuccessOrFailureActivity, nPSOrderSuccessRatingViewHolder);
                return;
        }
    }
}
