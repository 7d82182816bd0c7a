/*
 * Forwards a click to one of two static handlers on ItemsInCartViewHolder. Unlike the handlers
 * used by ItemsInCartClickListener, these also take a context and a position captured at
 * construction.
 */
package app.ui.expandabletext;

import android.content.Context;
import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemsInCartViewHolder;

public final class ItemsInCartContextClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ItemsInCartViewHolder viewHolder;
    public final Context context;
    public final int position;

    public ItemsInCartContextClickListener(ItemsInCartViewHolder viewHolder, Context context, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewHolder = viewHolder;
        this.context = context;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onChangeProductClick, and 1 or any other value calls onChangeProductTap. Each
        // receives the holder, context, position and view in that order.
        switch (caseIndex) {
            case 0:
                ItemsInCartViewHolder.onChangeProductClick(viewHolder, context, position, view);
                break;
            default:
                ItemsInCartViewHolder.onChangeProductTap(viewHolder, context, position, view);
                break;
        }
    }


}
