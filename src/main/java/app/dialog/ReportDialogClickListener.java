/*
 * Click handler for ReportUserDialog's yes and no buttons. On yes it builds a RequestReportUser
 * from the dialog's fields and sends it through reportUser with a CallbackDispatcher tied to the
 * dialog.
 */
package app.dialog;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.request.RequestReportUser;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;

// Action 0 submits the report; any other action dismisses the dialog.

public final class ReportDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ReportUserDialog dialog;

    public ReportDialogClickListener(ReportUserDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ReportUserDialog reportUserDialog = this.dialog;
                // The "other" option is replaced by the text the user typed
                if(reportUserDialog.reportReason.equals("other")) {
                    reportUserDialog.reportReason = reportUserDialog.otherInput.getText().toString();
                }

                RequestReportUser data = new RequestReportUser();
                data.setMessage_id(reportUserDialog.messageId);
                data.setUserId(reportUserDialog.userId);
                data.setMessage(reportUserDialog.reportReason);
                reportUserDialog.userPrefs.reportUser(new CallbackDispatcher(reportUserDialog, 20), data);
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
