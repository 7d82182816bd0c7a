/*
 * Cancel handler for the follow dialog. It makes the holder's follow control visible again and
 * dismisses the dialog without running any follow or unfollow action.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Dialog;
import android.view.View;

public final class FollowDialogDismissListener implements View.OnClickListener {
    public final FollowFollowingUserAdapter.MyViewHolders holder;
    public final Dialog dialog;

    public FollowDialogDismissListener(FollowFollowingUserAdapter.MyViewHolders holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        holder.binding.followView.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }
}
