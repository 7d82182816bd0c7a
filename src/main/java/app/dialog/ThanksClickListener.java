/*
 * Handles the thank-you dialog's clicks by action code: 0 to 2 copy the matching suggestion into
 * the message box, 3 closes the dialog, and any other code posts the thanks.
 */
package app.dialog;

import android.view.View;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.data.models.request.RequestHelpfulUserThanks;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;

public final class ThanksClickListener implements View.OnClickListener {

    public final ThanksDialog dialog;
    public final int action;

    public ThanksClickListener(ThanksDialog thanksDialog, int i) {
        this.action = i;
        this.dialog = thanksDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Copying into the box rather than sending straight away lets the user edit the
                // suggestion before posting.
                this.dialog.messageInput.setText(this.dialog.option1Text.getText().toString());
                return;
            case 1:
                this.dialog.messageInput.setText(this.dialog.option2Text.getText().toString());
                return;
            case 2:
                this.dialog.messageInput.setText(this.dialog.option3Text.getText().toString());
                return;
            case 3:
                this.dialog.dismiss();
                return;
            default:
                // An empty message shows a short toast (0 is Toast.LENGTH_SHORT) and sends
                // nothing.
                if (this.dialog.messageInput.getText().toString() != null && this.dialog.messageInput.getText().toString().length() < 1) {
                    Toast.makeText(this.dialog.context, "Please enter message", 0).show();
                    return;
                }
                // Shows the loading card, then sends the dialog's collected content ids with the
                // typed text. The response goes to CallbackDispatcher kind 19, which is
                // constructed with this listener.
                this.dialog.loadingCard.setVisibility(0);
                RequestHelpfulUserThanks requestHelpfulUserThanks = new RequestHelpfulUserThanks();
                requestHelpfulUserThanks.setContent_ids(this.dialog.contentIds);
                requestHelpfulUserThanks.setMessage(this.dialog.messageInput.getText().toString());
                this.dialog.repository.thankHelpfulUser(new CallbackDispatcher(this, 19), requestHelpfulUserThanks);
                return;
        }
    }
}
