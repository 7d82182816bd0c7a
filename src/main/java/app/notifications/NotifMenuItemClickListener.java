/*
 * Forwards a popup menu click, together with the stored holder, notification and position, to the
 * static menu handler of the view holder class chosen by type. The holder is typed loosely as
 * RecyclerView.ViewHolder, so it must be an instance of the class its type selects, or the cast
 * throws ClassCastException.
 */
package app.notifications;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifArticleViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifFollowViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifRatingViewHolder;

import notifications.ReceivedNotification;

/**
 * Popup menu listener for notification view holders.
 * Type 0 = NotifArticleViewHolder popup menu
 * Type 1 = NotifFollowViewHolder popup menu
 * Any other type = NotifRatingViewHolder popup menu
 */
public final class NotifMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final RecyclerView.ViewHolder holder;
    public final ReceivedNotification listener;
    public final int position;
    public final int type;

    public NotifMenuItemClickListener(
            RecyclerView.ViewHolder holder,
            ReceivedNotification listener,
            int position, int type) {
        this.type = type;
        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (type) {
            case 0:
                // The handler's boolean is returned unchanged, telling PopupMenu whether the click
                // was consumed.
                return NotifArticleViewHolder.onMenuItemClick(
                        (NotifArticleViewHolder) holder, listener, position, item);
            case 1:
                return NotifFollowViewHolder.onMenuItemClick(
                        (NotifFollowViewHolder) holder, listener, position, item);
            // Every type other than 0 and 1, including negative values, reaches the rating holder.
            default:
                return NotifRatingViewHolder.onMenuItemClick(
                        (NotifRatingViewHolder) holder, listener, position, item);
        }
    }
}
