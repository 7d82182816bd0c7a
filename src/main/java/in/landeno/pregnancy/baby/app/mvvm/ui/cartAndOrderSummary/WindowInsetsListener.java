/*
 * Dispatches window insets to a handler chosen by mode. Mode 0 goes to a P2mPopupBottomSheet's
 * bottom-inset handler, mode 1 to an AfterPurchaseSpinDialog's padding handler, and any other mode
 * to Ld.a. The target must match the mode's type or the cast throws; the first two modes return
 * the insets unchanged.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary;

import android.view.View;
import android.view.WindowInsets;

import com.inmobi.media.Ld;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    // Selects which target type handles the insets
    public final int mode;
    public final Object target;

    public WindowInsetsListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.mode) {
            case 0:
                P2mPopupBottomSheet.applyBottomInsets((P2mPopupBottomSheet) this.target, view, windowInsets);
                return windowInsets;
            case 1:
                AfterPurchaseSpinDialog.applyInsetsPadding((AfterPurchaseSpinDialog) this.target, view, windowInsets);
                return windowInsets;
            default:
                return Ld.a((Ld) this.target, view, windowInsets);
        }
    }
}
