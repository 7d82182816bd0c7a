/*
 * Maps a click in the coupon apply/remove row to one of three static handlers on
 * ApplyRemoveCouponCodeViewHolder. It chooses by an index fixed at construction and passes the
 * stored holder with the clicked view.
 */
package app.ui.expandabletext;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ApplyRemoveCouponCodeViewHolder;

public final class CouponClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ApplyRemoveCouponCodeViewHolder viewHolder;

    public CouponClickListener(ApplyRemoveCouponCodeViewHolder viewHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to onRemoveCouponClicked, 1 to onAvailableCouponsClicked, and any other
        // value, such as 2, to onOffersClicked.
        switch (caseIndex) {
            case 0:
                ApplyRemoveCouponCodeViewHolder.onRemoveCouponClicked(viewHolder, view);
                break;
            case 1:
                ApplyRemoveCouponCodeViewHolder.onAvailableCouponsClicked(viewHolder, view);
                break;
            default:
                ApplyRemoveCouponCodeViewHolder.onOffersClicked(viewHolder, view);
                break;
        }
    }


}
