/*
 * Routes clicks on an offer-assigned card to one of five static handlers on
 * OfferAssignedForSpinViewHolder. No holder is kept: each handler receives only the stored
 * context, the coupon or offer data, and the clicked view.
 */
package app.ui.expandabletext;

import android.content.Context;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CouponOrOfferData;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.OfferAssignedForSpinViewHolder;

public final class OfferAssignedClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Context context;
    public final CouponOrOfferData couponData;

    public OfferAssignedClickListener(Context context, CouponOrOfferData couponData, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.couponData = couponData;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 3 pick onViewDetailsClick, onCouponViewDetailsClick,
        // onStartShoppingCtaClick and onCouponStartShoppingClick in order. 4 or any unlisted value
        // picks onCouponCtaClick.
        switch (caseIndex) {
            case 0:
                OfferAssignedForSpinViewHolder.onViewDetailsClick(context, couponData, view);
                break;
            case 1:
                OfferAssignedForSpinViewHolder.onCouponViewDetailsClick(context, couponData, view);
                break;
            case 2:
                OfferAssignedForSpinViewHolder.onStartShoppingCtaClick(context, couponData, view);
                break;
            case 3:
                OfferAssignedForSpinViewHolder.onCouponStartShoppingClick(context, couponData, view);
                break;
            default:
                OfferAssignedForSpinViewHolder.onCouponCtaClick(context, couponData, view);
                break;
        }
    }


}
