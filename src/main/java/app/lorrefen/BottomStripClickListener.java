/*
 * Click handler for a LorreFenBottomSheet, with the action chosen by clickType. Type 0 marks the
 * sheet loaded and, for a clinic sheet that has a cart strip, starts payment with that strip. Any
 * other value dismisses the sheet.
 */
package app.lorrefen;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryBottomStrip;

public final class BottomStripClickListener implements View.OnClickListener {
    public final int clickType;
    public final LorreFenBottomSheet bottomSheet;

    public BottomStripClickListener(LorreFenBottomSheet lorreFenBottomSheet, int i) {
        this.clickType = i;
        this.bottomSheet = lorreFenBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                CartAndOrderSummaryBottomStrip strip = null;
                LorreFenBottomSheet lorreFenBottomSheet = this.bottomSheet;
                // This is set before the clinic check, so the sheet is marked loaded even when
                // nothing else happens.
                lorreFenBottomSheet.isLoaded = true;
                // A sheet that is not from a clinic stops here, and the tap only sets isLoaded.
                if (lorreFenBottomSheet.isFromClinic) {
                    CartAndOrderSummaryBottomStrip cartAndOrderSummaryBottomStrip = this.bottomSheet.cartStrip;
                    if (cartAndOrderSummaryBottomStrip != null) {
                        strip = cartAndOrderSummaryBottomStrip;
                    }
                    // A null cartStrip ends the click quietly, and onProceedToPay is never called.
                    if (strip != null) {
                        this.bottomSheet.onProceedToPay(strip);
                        return;
                    }
                    return;
                }
                return;
            default:
                LorreFenBottomSheet sheet = this.bottomSheet;
                sheet.dismiss();
                return;
        }
    }
}
