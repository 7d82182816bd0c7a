/*
 * Forwards a click on a combo variant card to a static handleCardClick, passing the stored
 * ComboItem and the clicked view. Kind 0 goes to ComboVariantOptionAdapter's holder; every other
 * kind goes to ComboVariantOptionNewAdapter's holder.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.ComboItem;

public final class ComboItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ComboItem item;

    public ComboItemClickListener(ComboItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        //noinspection SwitchIntDef
        switch (kind) {
            case 0: {
                ComboVariantOptionAdapter.ComboVariantItemViewHolder.handleCardClick(item, v);
                break;
            }
            default: {
                ComboVariantOptionNewAdapter.ComboVariantItemNewViewHolder.handleCardClick(item, v);
                break;
            }
        }
    }
}
