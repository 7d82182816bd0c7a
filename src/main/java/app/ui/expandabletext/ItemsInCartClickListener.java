/*
 * Forwards a click to one of two static handlers on ItemsInCartViewHolder, passing only the stored
 * holder and the clicked view.
 */
package app.ui.expandabletext;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemsInCartViewHolder;

public final class ItemsInCartClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ItemsInCartViewHolder viewHolder;

    public ItemsInCartClickListener(ItemsInCartViewHolder viewHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches onAddButtonRelay; every other index reaches onSamplingToggleClick.
        switch (caseIndex) {
            case 0:
                ItemsInCartViewHolder.onAddButtonRelay(viewHolder, view);
                break;
            default:
                ItemsInCartViewHolder.onSamplingToggleClick(viewHolder, view);
                break;
        }
    }


}
