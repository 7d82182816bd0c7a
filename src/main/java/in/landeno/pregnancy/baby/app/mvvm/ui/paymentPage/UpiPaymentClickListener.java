/*
 * Routes clicks to static UPIPaymentViewHolder handlers by kind: 0 runs onSubmitVpaClick and any
 * other value runs onToggleClick. Each gets the stored holder and the clicked view, so one class
 * serves both buttons.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage;

import android.view.View;

public final class UpiPaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final UPIPaymentViewHolder holder;

    public UpiPaymentClickListener(UPIPaymentViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UPIPaymentViewHolder.onSubmitVpaClick(this.holder, view);
                return;
            default:
                UPIPaymentViewHolder.onToggleClick(this.holder, view);
                return;
        }
    }
}
