/*
 * Runs one of three report methods on ClinicCallbackOptionViewHolder. It passes both a weak
 * reference and a direct reference to the holder, and the type set at construction picks the
 * method.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import java.lang.ref.WeakReference;

public final class ClinicCallbackRunnable implements Runnable {
    public final int type;
    public final WeakReference holderReference;
    public final ClinicCallbackOptionViewHolder holder;

    public ClinicCallbackRunnable(WeakReference reference, ClinicCallbackOptionViewHolder holder, int type) {
        this.type = type;
        this.holderReference = reference;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int type = this.type;
        // Type 0 reports the mobile number and 1 reports the name. Every other value reports the
        // pin code.
        if (type == 0) {
            ClinicCallbackOptionViewHolder.reportMobileEntered(this.holderReference, this.holder);
        } else if (type != 1) {
            ClinicCallbackOptionViewHolder.reportPinCodeEntered(this.holderReference, this.holder);
        } else {
            ClinicCallbackOptionViewHolder.reportNameEntered(this.holderReference, this.holder);
        }
    }
}
