/*
 * Lets one listener class serve several buttons on a rating notification. Each instance stores the
 * holder, the notification and a type, and onClick forwards them with the clicked view to the
 * matching static handler on NotifRatingViewHolder. The stored values are final, so a listener
 * always forwards what it was built with.
 */
package app.notifications;

import android.view.View;

import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifRatingViewHolder;

import notifications.ReceivedNotification;

/**
 * Click listener that dispatches by type to one of NotifRatingViewHolder's
 * click handlers.
 */
public final class NotifRatingActionListener implements View.OnClickListener {
    public final NotifRatingViewHolder holder;
    public final ReceivedNotification listener;
    public final int type;

    public NotifRatingActionListener(
            NotifRatingViewHolder holder,
            ReceivedNotification listener, int type) {
        this.type = type;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                NotifRatingViewHolder.onThumbsDownClick(holder, listener, view);
                break;
            case 1:
                NotifRatingViewHolder.onThumbsUpClick(holder, listener, view);
                break;
            case 2:
                NotifRatingViewHolder.onActionClick(holder, listener, view);
                break;
            case 3:
                NotifRatingViewHolder.onSubmitClick(holder, listener, view);
                break;
            // Types 0 to 3 select fixed handlers; every other value, including 4 and negatives,
            // goes to onRecordClick.
            default:
                NotifRatingViewHolder.onRecordClick(holder, listener, view);
                break;
        }
    }
}
