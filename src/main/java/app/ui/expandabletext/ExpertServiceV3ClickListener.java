/*
 * Forwards plus and minus clicks on an expert service row to static handlers on
 * ExpertServiceV3ViewHolder. Each click passes the stored holder, the product item, the
 * preferences helper and the selection flag, in that order, ahead of the clicked view.
 */
package app.ui.expandabletext;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ExpertServiceV3ViewHolder;
import app.prefs.SharedPreferencesUtil;

public final class ExpertServiceV3ClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ExpertServiceV3ViewHolder viewHolder;
    public final CartAndOrderSummaryProductItem productItem;
    public final boolean isSelected;
    /**
     * Held only to be passed to the handlers; this class reads nothing from it.
     */
    public final SharedPreferencesUtil callback;

    public ExpertServiceV3ClickListener(ExpertServiceV3ViewHolder viewHolder, CartAndOrderSummaryProductItem productItem, SharedPreferencesUtil callback, boolean isSelected, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewHolder = viewHolder;
        this.productItem = productItem;
        this.callback = callback;
        this.isSelected = isSelected;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls onPlusClick; any other value, 1 included, calls onMinusClick.
        switch (caseIndex) {
            case 0:
                ExpertServiceV3ViewHolder.onPlusClick(viewHolder, productItem, callback, isSelected, view);
                break;
            default:
                ExpertServiceV3ViewHolder.onMinusClick(viewHolder, productItem, callback, isSelected, view);
                break;
        }
    }


}
