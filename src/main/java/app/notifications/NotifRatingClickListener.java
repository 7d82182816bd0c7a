/*
 * Uses the same forwarding scheme as the rating action listener, but each handler also receives
 * the ResponseNotifications captured at construction. The handler therefore sees the response that
 * was current when the listener was built. All stored values are final and are passed unchanged on
 * each click.
 */
package app.notifications;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ResponseNotifications;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifRatingViewHolder;

import notifications.ReceivedNotification;

/**
 * Click listener that dispatches by type to one of NotifRatingViewHolder's
 * click handlers taking the notification response.
 */
public final class NotifRatingClickListener implements View.OnClickListener {
    public final NotifRatingViewHolder holder;
    public final ReceivedNotification listener;
    /**
     * This reference is captured once; later changes to the holder's data do not replace it in
     * this listener.
     */
    public final ResponseNotifications notifications;
    public final int type;

    public NotifRatingClickListener(
            NotifRatingViewHolder holder,
            ReceivedNotification listener,
            ResponseNotifications notifications,
            int type) {
        this.type = type;
        this.holder = holder;
        this.listener = listener;
        this.notifications = notifications;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                NotifRatingViewHolder.onReferralClick(holder, listener, notifications, view);
                break;
            case 1:
                NotifRatingViewHolder.onRatingClick(holder, listener, notifications, view);
                break;
            case 2:
                NotifRatingViewHolder.onActionButtonClick(holder, listener, notifications, view);
                break;
            case 3:
                NotifRatingViewHolder.onAnswerClick(holder, listener, notifications, view);
                break;
            // Any type outside 0 to 3, including negatives, falls through to onNextQuestionClick.
            default:
                NotifRatingViewHolder.onNextQuestionClick(holder, listener, notifications, view);
                break;
        }
    }
}
