/*
 * Sends a click on a notification row to one of two static handlers on the view holder, passing
 * the holder, the notification, its position and the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import notifications.ReceivedNotification;

/**
 * Click listener for notification list items in NotificationAdapterMylo.MyViewHolder.
 */
public final class NotificationItemClickListener implements View.OnClickListener {

    // 0 dispatches to onNotificationClick, any other value to showOverflowMenu
    public final int type;
    public final NotificationAdapterMylo.MyViewHolder holder;
    public final ReceivedNotification item;
    public final int position;

    /**
     * Item and position are fixed here, so a recycled holder needs new listeners for either
     * handler to see its current notification and index.
     */
    public NotificationItemClickListener(NotificationAdapterMylo.MyViewHolder holder,
                                          ReceivedNotification item, int position, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                NotificationAdapterMylo.MyViewHolder.onNotificationClick(holder, item, position, v);
                break;
            default:
                NotificationAdapterMylo.MyViewHolder.showOverflowMenu(holder, item, position, v);
                break;
        }
    }
}
