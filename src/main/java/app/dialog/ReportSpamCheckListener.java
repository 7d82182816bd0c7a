/*
 * Handles radio selection changes for three report dialogs, chosen by the type given at
 * construction: 0 for SupportDialog, 1 for ReportSpamDialog, anything else for ReportUserDialog.
 * Each branch casts the stored dialog to its class, so type and dialog must match or a
 * ClassCastException is thrown. Each branch can record the chosen option on the dialog and update
 * whether its submit control is enabled.
 */
package app.dialog;

import android.app.Dialog;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import in.landeno.pregnancy.baby.app.data.models.ReportSpamModel;

import java.util.Iterator;

public final class ReportSpamCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final Dialog dialog;

    public ReportSpamCheckListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.type) {
            case 0:
                SupportDialog supportDialog = (SupportDialog) this.dialog;
                supportDialog.setReportEnabled(Boolean.valueOf(true));
                // The checked button's view id, converted to a string, is stored as the selected
                // term id.
                supportDialog.selectedTermId = radioGroup.getCheckedRadioButtonId() + "";
                return;
            case 1:
                ReportSpamDialog reportSpamDialog = (ReportSpamDialog) this.dialog;
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                ReportSpamModel selectedModel = null;
                // Linear search that matches each spam message id against the checked button's
                // view id. The first match wins; no match leaves the report state unchanged.
                Iterator it = reportSpamDialog.spamMessages.iterator();
                while (it.hasNext()) {
                    ReportSpamModel reportSpamModel = (ReportSpamModel) it.next();
                    if (reportSpamModel.getSpam_message_id() == checkedRadioButtonId) {
                        selectedModel = reportSpamModel;
                        break;
                    }
                }
                if (selectedModel != null) {
                    // Options that take free text show the soft keyboard for messageInput (flag 1
                    // is SHOW_IMPLICIT). They enable reporting only if that input already has
                    // text.
                    if (selectedModel.isEnable_input()) {
                        ((InputMethodManager) reportSpamDialog.context.getSystemService("input_method"))
                                .showSoftInput(reportSpamDialog.messageInput, 1);
                        if (reportSpamDialog.messageInput.getText().toString().isEmpty()) {
                            reportSpamDialog.setReportEnabled(Boolean.valueOf(false));
                            return;
                        } else {
                            reportSpamDialog.setReportEnabled(Boolean.valueOf(true));
                            return;
                        }
                    }
                    reportSpamDialog.setReportEnabled(Boolean.valueOf(true));
                    return;
                }
                return;
            default:
                ReportUserDialog reportUserDialog = (ReportUserDialog) this.dialog;
                reportUserDialog.otherOption = (RadioButton) reportUserDialog.findViewById(i);
                // The comparison ignores case, so "Other" and "OTHER" also match.
                if (reportUserDialog.otherOption.getText().toString().equalsIgnoreCase("other")) {
                    reportUserDialog.disableYesButton();
                    // 0 is View.VISIBLE; the 8 below is View.GONE.
                    reportUserDialog.otherInput.setVisibility(0);
                    // The literal "other" is stored instead of the button's label.
                    reportUserDialog.reportReason = "other";
                } else {
                    reportUserDialog.yesButton.setAlpha(1.0f);
                    reportUserDialog.yesButton.setEnabled(true);
                    reportUserDialog.reportReason = reportUserDialog.otherOption.getText().toString();
                    reportUserDialog.otherInput.setVisibility(8);
                }
                // messageId is the 1-based position of the checked button in reasonGroup, so the
                // third child gives 3. A view outside the group gives 0, because indexOfChild
                // returns -1.
                reportUserDialog.messageId = reportUserDialog.reasonGroup.indexOfChild(reportUserDialog.findViewById(i)) + 1;
                return;
        }
    }
}
