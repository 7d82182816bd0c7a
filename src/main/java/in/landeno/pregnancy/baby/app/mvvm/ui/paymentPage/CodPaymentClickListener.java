/*
 * Forwards a click to one of two static CODPaymentViewHolder handlers chosen by kind: 0 calls
 * onToggleClicked and any other value calls onOptionClicked, each given the stored holder and the
 * clicked view.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage;

import android.view.View;

public final class CodPaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final CODPaymentViewHolder holder;

    public CodPaymentClickListener(CODPaymentViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CODPaymentViewHolder.onToggleClicked(this.holder, view);
                return;
            default:
                CODPaymentViewHolder.onOptionClicked(this.holder, view);
                return;
        }
    }
}
