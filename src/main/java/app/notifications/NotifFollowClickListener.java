/*
 * Binds a view holder, a list position and a follow state into a click listener, so each follow
 * button can forward its own values to the holder's static click handler.
 */
package app.notifications;

import android.view.View;

import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifFollowViewHolder;

/**
 * Click listener that delegates to
 * NotifFollowViewHolder.onFollowButtonClick(holder, position, following, view).
 */
public final class NotifFollowClickListener implements View.OnClickListener {
    public final NotifFollowViewHolder holder;
    public final int position;
    public final boolean following;

    /**
     * The constructor takes following before position, while the call passes position before
     * following.
     */
    public NotifFollowClickListener(NotifFollowViewHolder holder, boolean following, int position) {
        this.holder = holder;
        this.position = position;
        this.following = following;
    }

    @Override
    public final void onClick(View view) {
        NotifFollowViewHolder.onFollowButtonClick(holder, position, following, view);
    }
}
