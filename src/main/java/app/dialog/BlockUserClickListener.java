/*
 * Click handler shared by the yes and no buttons of BlockUserDialog; the two buttons are told
 * apart by the action number given at construction.
 */
package app.dialog;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.request.RequestBlockUser;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;

// Action 0 sends the block request; any other action dismisses the dialog.

public final class BlockUserClickListener implements View.OnClickListener {
    public final int action;
    public final BlockUserDialog dialog;

    public BlockUserClickListener(BlockUserDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                RequestBlockUser data = new RequestBlockUser();
                // This listener sends status "1"; ConfirmActionClickListener sends "2" through a
                // different API call.
                data.setStatus("1");
                BlockUserDialog blockUserDialog = this.dialog;
                // userId and userPrefs are read from the dialog when the click happens; userPrefs
                // is assigned in the dialog's onCreate, which is where these listeners are
                // attached.
                data.setUser_id(blockUserDialog.userId);
                blockUserDialog.userPrefs.blockUserB(new CallbackDispatcher(blockUserDialog, 18), data);
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
