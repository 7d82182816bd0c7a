/*
 * Handles the two buttons of a popup bottom sheet on the cart screen. Which constructor is called
 * sets the mode: the one taking the activity first gives 0, the one taking the dialog first gives
 * 1. Mode 0 logs a discard_popup event with the given bundle and dismisses the sheet. Mode 1
 * dismisses the sheet, adds the CTA text to the bundle, logs a clicked_cta event and opens the
 * "102" deeplink.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ChatDialogClickListener implements View.OnClickListener {
    // 0 discards the popup, 1 opens the chat
    public final int mode;
    public final BottomSheetDialog dialog;
    public final Bundle args;
    public final CartAndOrderSummaryActivity activity;

    public ChatDialogClickListener(CartAndOrderSummaryActivity cartAndOrderSummaryActivity, Bundle bundle, BottomSheetDialog bottomSheetDialog) {
        this.mode = 0;
        this.activity = cartAndOrderSummaryActivity;
        this.args = bundle;
        this.dialog = bottomSheetDialog;
    }

    public ChatDialogClickListener(BottomSheetDialog bottomSheetDialog, Bundle bundle, CartAndOrderSummaryActivity cartAndOrderSummaryActivity) {
        this.mode = 1;
        this.dialog = bottomSheetDialog;
        this.args = bundle;
        this.activity = cartAndOrderSummaryActivity;
    }

    @Override
    public final void onClick(View view) {
        CartAndOrderSummaryActivity activity = this.activity;
        Bundle args = this.args;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (this.mode) {
            case 0: {
                int flag = CartAndOrderSummaryActivity.premiumFlag;
                activity.trackEvent("discard_popup", args, true);
                bottomSheetDialog.dismiss();
                return;
            }
            default: {
                int flag = CartAndOrderSummaryActivity.premiumFlag;
                bottomSheetDialog.dismiss();
                // This writes into the bundle passed at construction, so the cta key stays in that
                // same bundle for any later use of it.
                args.putString("cta", "Chat with us now");
                activity.trackEvent("clicked_cta", args, true);
                activity.handleDeeplink("102", "", null);
                return;
            }
        }
    }
}
