/*
 * Asks for a mobile number in a dialog. Submit checks the text against a pattern and either shows
 * an invalid-number toast and stays open, or dismisses. Cancel dismisses without checking. The
 * entered text is kept in phone even when it fails the check.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.R;

import java.util.regex.Pattern;

public final class MobileNumberDialog extends Dialog implements View.OnClickListener {
    public Button cancelButton;
    public EditText phoneField;
    public String phone;
    public Button submitButton;

    @Override
    public final void onClick(View view) {
        Button button = this.submitButton;
        if (view == button) {
            String userInputStr = this.phoneField.getText().toString();
            this.phone = userInputStr;
            // Accepts 13 characters: 0, a comma or a plus, then a nonzero digit and 11 more
            // digits. It also accepts 10 digits not starting with 0. So "9876543210" passes, while
            // "09876543210", with 11 characters, fails both branches.
            Pattern compile = Pattern.compile("^[0,+][1-9]\\d{11}$|^[1-9]\\d{9}$");
            String string = this.phone;
            if (!compile.matcher(string).find()) {
                Context context = getContext();
                Context context2 = getContext();
                // Duration 0 is Toast.LENGTH_SHORT. Returning here keeps the dialog open so the
                // number can be corrected.
                Toast.makeText(context, context2.getString(R.string.invalid_number_message), 0).show();
                return;
            }
        }
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_enter_mobile_number);
        this.phoneField = (EditText) findViewById(R.id.et_phone);
        this.cancelButton = (Button) findViewById(R.id.btn_cancel);
        this.submitButton = (Button) findViewById(R.id.btn_submit);
        this.cancelButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
    }

    public MobileNumberDialog(Context context) {
        super(context);
    }
}
