/*
 * Handles clicks on popups in the cart and order summary activity. Modes 0 and 1 both run the
 * activity's action click handler. Mode 2 dismisses the bogo bottom sheet dialog, and any other
 * mode dismisses the bogo offer sheet. Each of those skips the dismiss when its dialog is null,
 * and both then log a discard_popup event with no extra data.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary;

import android.view.View;

import app.compat2.LoadingDialog;

public final class PopupDismissListener implements View.OnClickListener {
    // Selects which popup action this listener performs
    public final int mode;
    public final CartAndOrderSummaryActivity activity;

    public PopupDismissListener(CartAndOrderSummaryActivity cartAndOrderSummaryActivity, int mode) {
        this.mode = mode;
        this.activity = cartAndOrderSummaryActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.mode;
        CartAndOrderSummaryActivity cartAndOrderSummaryActivity = this.activity;
        switch (type) {
            case 0: {
                int flag = CartAndOrderSummaryActivity.premiumFlag;
                cartAndOrderSummaryActivity.handleActionClick();
                return;
            }
            case 1: {
                int flag = CartAndOrderSummaryActivity.premiumFlag;
                cartAndOrderSummaryActivity.handleActionClick();
                return;
            }
            case 2: {
                // The dialog is read from the activity at click time, so whichever dialog the
                // activity holds then is the one dismissed.
                LoadingDialog dialog = cartAndOrderSummaryActivity.bogoBottomSheetDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                cartAndOrderSummaryActivity.logPopupEvent(null, "discard_popup");
                return;
            }
            default: {
                LoadingDialog dialog = cartAndOrderSummaryActivity.bogoOfferBottomSheetDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                cartAndOrderSummaryActivity.logPopupEvent(null, "discard_popup");
                return;
            }
        }
    }
}
