/*
 * Click listener for the two buttons of CodFeePopupDialog. At click time it reads the primary or
 * secondary ButtonData from the dialog's popupData and passes that button's type to
 * handlePaymentChoice.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ButtonData;
import in.landeno.pregnancy.baby.app.data.models.CODPopupData;

public final class PaymentButtonClickListener implements View.OnClickListener {
    // 0 handles the primary popup button, any other value the secondary one
    public final int kind;
    public final CodFeePopupDialog host;

    public PaymentButtonClickListener(CodFeePopupDialog dialog, int kind) {
        this.kind = kind;
        this.host = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CodFeePopupDialog dialog = this.host;
                // popupData is read on each click, not at construction, so data set on the dialog
                // later is still picked up.
                CODPopupData popupData = dialog.popupData;
                String type = null;
                ButtonData buttonData = popupData != null ? popupData.getPrimaryButton() : null;
                if (buttonData != null) {
                    type = buttonData.getType();
                }
                // A missing popupData or button still calls handlePaymentChoice, with null as the
                // type.
                dialog.handlePaymentChoice(type);
                return;
            }
            default: {
                CodFeePopupDialog dialog = this.host;
                CODPopupData popupData = dialog.popupData;
                ButtonData buttonData = popupData != null ? popupData.getSecondaryButton() : null;
                // Same null handling as the primary branch, written as one expression.
                dialog.handlePaymentChoice(buttonData != null ? buttonData.getType() : null);
                return;
            }
        }
    }
}
