/*
 * Routes a click on an AddCartProductBogoViewHolder item to one of three static handlers on that
 * holder class. The handler is chosen by an index fixed at construction, and each handler receives
 * the stored holder and the clicked view.
 */
package app.ui.expandabletext;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.AddCartProductBogoViewHolder;

public final class BogoClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AddCartProductBogoViewHolder viewHolder;

    public BogoClickListener(AddCartProductBogoViewHolder viewHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 or 1, such as 2 or -1, reaches onButtonClick.
        switch (caseIndex) {
            case 0:
                AddCartProductBogoViewHolder.onTextClick(viewHolder, view);
                break;
            case 1:
                AddCartProductBogoViewHolder.onCtaClick(viewHolder, view);
                break;
            default:
                AddCartProductBogoViewHolder.onButtonClick(viewHolder, view);
                break;
        }
    }


}
