/*
 * Forwards clicks to one of four static handlers on AddCartProductBogoViewHolderNew, passing the
 * stored holder and the clicked view. The handler is picked by an index set once in the
 * constructor, so one listener instance keeps calling the same handler.
 */
package app.ui.expandabletext;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.AddCartProductBogoViewHolderNew;

public final class BogoNewClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AddCartProductBogoViewHolderNew viewHolder;

    public BogoNewClickListener(AddCartProductBogoViewHolderNew viewHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 2 map to onPrimaryClick, onSecondaryClick and onTertiaryClick in turn; 3 or
        // any other value lands on onLabelClick.
        switch (caseIndex) {
            case 0:
                AddCartProductBogoViewHolderNew.onPrimaryClick(viewHolder, view);
                break;
            case 1:
                AddCartProductBogoViewHolderNew.onSecondaryClick(viewHolder, view);
                break;
            case 2:
                AddCartProductBogoViewHolderNew.onTertiaryClick(viewHolder, view);
                break;
            default:
                AddCartProductBogoViewHolderNew.onLabelClick(viewHolder, view);
                break;
        }
    }


}
