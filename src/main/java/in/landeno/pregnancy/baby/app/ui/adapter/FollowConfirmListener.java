/*
 * Confirm button handler. It runs the holder's follow/unfollow action and then dismisses the
 * dialog, so the action is triggered before the dialog closes.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Dialog;
import android.view.View;

public final class FollowConfirmListener implements View.OnClickListener {
    public final FollowFollowingUserAdapter.MyViewHolders holder;
    public final Dialog dialog;

    public FollowConfirmListener(FollowFollowingUserAdapter.MyViewHolders holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        holder.followUnFollow();
        dialog.dismiss();
    }
}
