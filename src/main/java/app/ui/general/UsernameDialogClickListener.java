/*
 * Click handler for an NpsThankYouDialog whose binding is a username input. Type 0 posts the typed
 * name on the default EventBus and closes the dialog; any other type only closes it.
 */
package app.ui.general;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.databinding.DialogCustomUsernameBinding;
import app.dialog.NpsThankYouDialog;
import org.greenrobot.eventbus.EventBus;
import app.payload.UrlLabelPair;

public final class UsernameDialogClickListener implements View.OnClickListener {

    public final int type;
    public final NpsThankYouDialog dialog;

    public UsernameDialogClickListener(NpsThankYouDialog thankYouDialog, int i) {
        this.type = i;
        this.dialog = thankYouDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                NpsThankYouDialog thankYouDialog = this.dialog;
                DialogCustomUsernameBinding inputBinding = (DialogCustomUsernameBinding) thankYouDialog.binding;
                // Empty input shows a toast and leaves the dialog open. The toast's context is the
                // dialog's thankYouData field, cast to FragmentActivity.
                if (String.valueOf(inputBinding.editText.getText()).length()>0) {
                    EventBus eventBus = EventBus.getDefault();
                    String userName = String.valueOf(inputBinding.editText.getText());
                    // The dialog's analyticsUtil field, cast to String, is sent as the url, with
                    // the typed name as the label.
                    String value = (String) thankYouDialog.analyticsUtil;
                    UrlLabelPair pair = new UrlLabelPair();
                    pair.label = userName;
                    pair.url = value;
                    eventBus.post(pair);
                    thankYouDialog.dismiss();
                } else {
                    Toast.makeText((FragmentActivity) thankYouDialog.thankYouData, "Please Enter a UserName", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                this.dialog.dismiss();
        }
    }
}
