/*
 * Dialog for reporting a user. onCreate fetches the API service and finds the message, the
 * buttons, the reason group and the free-text field. It then disables yes and attaches a
 * checked-change listener to the group and a text watcher to the field. The yes and no buttons get
 * ReportDialogClickListener with actions 0 and 1, and yes submits messageId, userId and
 * reportReason. The caller sets context and username before the dialog is created, and messageId
 * and userId before yes is tapped.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import app.network2.ApiService;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.MultiplexTextWatcher;

// Dialog asking the user to pick a reason before reporting another user.

public final class ReportUserDialog extends Dialog {
    public Context context;
    public int messageId;
    public int userId;
    public String username;
    /**
     * Holds the reason that is submitted; the value "other" is swapped for the typed text at
     * submit time. Nothing in this class assigns it, so it is null until other code sets it.
     */
    public String reportReason;
    public Button yesButton;
    public Button noButton;
    public TextView messageText;
    public RadioGroup reasonGroup;
    public EditText otherInput;
    public RadioButton otherOption;

    public ApiService userPrefs;

    public ReportUserDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SingletonComponentImpl component = (SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        component.getSharedPreferencesUtil();
        this.userPrefs = component.getStore();
        component.getCache();

        this.messageText = (TextView)findViewById(R.id.tvText);
        this.yesButton = (Button)findViewById(R.id.btn_yes_dialog);
        this.noButton = (Button)findViewById(R.id.btn_no_dialog);
        this.reasonGroup = (RadioGroup)findViewById(R.id.rg);
        this.otherInput = (EditText)findViewById(R.id.etOption);

        // Yes is disabled before any listener is attached, so it cannot fire until something
        // enables it again; this class has no enabling counterpart.
        this.disableYesButton();
        this.reasonGroup.setOnCheckedChangeListener(new ReportSpamCheckListener(this, 2));
        this.otherInput.addTextChangedListener(new MultiplexTextWatcher(this, 5));
        this.messageText.setText(String.format(this.context.getString(R.string.report_user_username_confirmation), this.username));

        ReportDialogClickListener yesListener = new ReportDialogClickListener(this, 0);
        this.yesButton.setOnClickListener(yesListener);
        ReportDialogClickListener noListener = new ReportDialogClickListener(this, 1);
        this.noButton.setOnClickListener(noListener);
    }

    public final void disableYesButton() {
        // The 0.2 alpha shows the disabled state; setEnabled(false) is what keeps clicks from
        // reaching the listener.
        this.yesButton.setAlpha(0.2f);
        this.yesButton.setEnabled(false);
    }
}
