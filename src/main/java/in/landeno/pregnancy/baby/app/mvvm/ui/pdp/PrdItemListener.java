/*
 * Callback reporting a bundle variant option being selected or cleared at a position.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleVariant;

public interface PrdItemListener {
    void prdItemListener(int position, PopUpBundleVariant model, String optionKey, boolean selected);
}
