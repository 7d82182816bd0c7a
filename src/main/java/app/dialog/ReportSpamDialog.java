/*
 * Lets the user report spam or an issue by choosing one reason from radio buttons built out of
 * remote config entries and optionally typing a message. The public issueMode flag, read in
 * onCreate, selects the issue list and heading instead of the spam ones, so it must be set before
 * the dialog is first shown. The report button starts disabled; enabling it is left to the
 * check-change and text-change listeners attached at the end of onCreate. After dismissal the
 * outcome sits in submitted, selectedReport and messageText for the caller to read.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.dispatch9.TaskDispatcher;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ReportSpamModel;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.MultiplexTextWatcher;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

public final class ReportSpamDialog extends Dialog implements View.OnClickListener {

    public RadioGroup messageGroup;
    public EditText messageInput;
    public Button reportButton;
    public Button cancelButton;
    public ReportSpamModel selectedReport;
    public ArrayList<ReportSpamModel> spamMessages;
    public String messageText;
    public boolean submitted = false;
    public final Context context;
    public TextView spamMessageTv;
    public Boolean issueMode = false;

    public ReportSpamDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The button is dimmed to 38% opacity when disabled and fully opaque when enabled; the Boolean
     * is unboxed, so null would throw.
     */
    public final void setReportEnabled(Boolean enabled) {
        if (enabled) {
            this.reportButton.setAlpha(1f);
        } else {
            this.reportButton.setAlpha(0.38f);
        }
        this.reportButton.setEnabled(enabled);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Cancel clears submitted, so a caller reading it after dismissal sees no report. Clicks
        // with ids other than the two buttons are ignored.
        if (id == R.id.btn_cancel) {
            dismiss();
            submitted = false;
        } else if (id != R.id.btn_report) {
        } else {
            // Each radio button carries its reason's spam_message_id as its view id (set in
            // onCreate), so the checked id maps back to its model. With nothing checked the id is
            // -1, no model matches and selectedReport becomes null.
            int checkedRadioButtonId = this.messageGroup.getCheckedRadioButtonId();
            Iterator<ReportSpamModel> it = this.spamMessages.iterator();
            while (true) {
                if (it.hasNext()) {
                    ReportSpamModel next = it.next();
                    if (next.getSpam_message_id() == checkedRadioButtonId) {
                        this.selectedReport = next;
                        break;
                    }
                } else {
                    this.selectedReport = null;
                    break;
                }
            }
            // The typed message is captured before dismissing, and submitted is set even when no
            // reason was found.
            this.submitted = true;
            this.messageText = this.messageInput.getText().toString();
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_spam);
        this.messageGroup = findViewById(R.id.rg_messages);
        this.messageInput = findViewById(R.id.et_message);
        this.reportButton = findViewById(R.id.btn_report);
        this.cancelButton = findViewById(R.id.btn_cancel);
        this.spamMessageTv = findViewById(R.id.spamMessageTv);
        // Reads the remote config object held by the TaskDispatcher singleton.
        FirebaseConfig firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().config;
        if(issueMode){
            ArrayList<ReportSpamModel> list = firebaseConfig.getReportAnIssue();
            ArrayList<ReportSpamModel> shuffleList = new ArrayList<ReportSpamModel>();
            Random random = new Random();
            ArrayList random_list = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                random_list.add(list.get(random.nextInt(list.size())));
            }

            // The last issue stays at the end; the others are shuffled.
            shuffleList = new ArrayList<ReportSpamModel>();
            ArrayList<ReportSpamModel> spamListReport = firebaseConfig.getReportAnIssue();
            ReportSpamModel spamModelLastValue = new ReportSpamModel();
            // The issue list must hold at least one entry: with an empty list, size() - 1 is -1
            // and get throws.
            spamModelLastValue = spamListReport.get(spamListReport.size() - 1);
            spamListReport.remove(spamListReport.size() - 1);
            Collections.shuffle(spamListReport);
            spamListReport.add(spamModelLastValue);
            shuffleList = spamListReport;
            spamMessages = shuffleList;

            if (context != null) {
                spamMessageTv.setText(context.getResources().getText(R.string.text_what_kind_of_issue));
            }
        }else{
            spamMessageTv.setText(context.getResources().getText(R.string.text_why_this_is_spam));
            spamMessages = firebaseConfig.getReportSpamMessages();
        }
        // With a null or empty list no buttons are added and no check listener is attached.
        if (spamMessages!=null && spamMessages.size()!=0) {
            for (ReportSpamModel spamMessage : spamMessages) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setTextColor(getContext().getResources().getColor(R.color.black_64));
                // Hindi sessions get the Hindi text of each reason; every other language gets the
                // default text.
                if (SessionManager2.getInstance(getContext()).getLanguage() == Language.HINDI) {
                    radioButton.setText(spamMessage.getSpam_message_hindi());
                } else {
                    radioButton.setText(spamMessage.getSpam_message());
                }
                radioButton.setId(spamMessage.getSpam_message_id());
                // -2 is WRAP_CONTENT; the margins are 15 pixels on every side.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-2, -2);
                layoutParams.setMargins(15, 15, 15, 15);
                radioButton.setLayoutParams(layoutParams);
                this.messageGroup.addView(radioButton);
            }
            this.messageGroup.setOnCheckedChangeListener(new ReportSpamCheckListener(this, 1));
        }
        this.cancelButton.setOnClickListener(this);
        this.reportButton.setOnClickListener(this);
        // The button starts disabled and dimmed to 38% opacity.
        setReportEnabled(false);
        this.reportButton.setAlpha(0.38f);
        this.messageInput.clearFocus();
        this.messageInput.addTextChangedListener(new MultiplexTextWatcher(this, 4));
    }
}
