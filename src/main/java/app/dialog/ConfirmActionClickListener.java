/*
 * Click handler for ConfirmActionDialog's two buttons. Only action 0 calls the API, through
 * blockUser with a DueDateListenerAdapter tied to the dialog.
 */
package app.dialog;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.request.RequestBlockUser;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter;

// Action 0 sends a block request with status "2"; any other action dismisses the dialog.

public final class ConfirmActionClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmActionDialog dialog;

    public ConfirmActionClickListener(ConfirmActionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                RequestBlockUser data = new RequestBlockUser();
                data.setStatus("2");
                ConfirmActionDialog confirmActionDialog = this.dialog;
                // Unlike BlockUserClickListener, this listener sets the id with setUser rather
                // than setUser_id. The id and userPrefs are both read from the dialog at click
                // time.
                data.setUser(confirmActionDialog.userId);
                confirmActionDialog.userPrefs.blockUser(new DueDateListenerAdapter(confirmActionDialog, 13), data);
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
