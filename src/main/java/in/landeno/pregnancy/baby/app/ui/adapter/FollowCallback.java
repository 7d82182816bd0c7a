/*
 * When the callback fires, it hides the follow control while keeping its layout space, shows the
 * progress spinner, and then asks the view holder to run its follow/unfollow action.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.ui.general.Callback;

public final class FollowCallback implements Callback {
    public final FollowFollowingUserAdapter.MyViewHolders holder;

    public FollowCallback(FollowFollowingUserAdapter.MyViewHolders holder) {
        this.holder = holder;

    }

    @Override
    public final void onUpdate() {
        holder.binding.followView.setVisibility(View.INVISIBLE);
        holder.binding.followProgress.setVisibility(View.VISIBLE);
        holder.followUnFollow();
    }
}
