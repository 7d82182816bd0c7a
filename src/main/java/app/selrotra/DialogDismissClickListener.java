/*
 * Click listener that dismisses a stored Dialog. Each of its ten branches, whatever the kind, ends
 * in the same dialog.dismiss() call.
 */
package app.selrotra;

import android.app.Dialog;
import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.spin_native.SpinNWinActivity;

public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * Chooses a switch branch. Kinds 0 through 8 and any other value all reach dismiss, so every
     * value ends in the dialog closing.
     */
    public final int kind;
    /**
     * The dialog closed on click. It must be non-null, since every branch calls dismiss on it.
     */
    public final Dialog dialog;

    public DialogDismissClickListener(
            Dialog dialog,
            int kind
    ) {

        super();

        this.kind = kind;
        this.dialog = dialog;
    }

    /**
     * Dismisses the stored dialog regardless of which view was clicked, so one instance can be
     * attached to several views.
     */
    @Override
    public void onClick(View view) {

        switch (kind) {

            case 0: {
                int d = OrderSuccessOrFailureActivity.DEFAULT_INT;
                dialog.dismiss();
                break;
            }

            case 1: {
                dialog.dismiss();
                break;
            }

            case 2: {
                int t = ExpertProfileActivity.UNSET_INDEX;
                dialog.dismiss();
                break;
            }

            case 3: {
                int p = ExpertProfileActivity.UNSET_INDEX;
                dialog.dismiss();
                break;
            }

            case 4: {
                int v = CartAndOrderSummaryActivity.premiumFlag;
                dialog.dismiss();
                break;
            }

            case 5: {
                dialog.dismiss();
                break;
            }

            case 6: {
                dialog.dismiss();
                break;
            }

            case 7: {
                int spin = SpinNWinActivity.defaultFlag;
                dialog.dismiss();
                break;
            }

            case 8: {
                dialog.dismiss();
                break;
            }

            // Catch-all for kind 9 and any unlisted value, including negatives.
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
