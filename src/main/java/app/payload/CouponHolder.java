/*
 * Wraps one coupon or offer model in a final field that the constructor sets.
 */
package app.payload;

import in.landeno.pregnancy.baby.app.data.models.CouponOrOfferData;

public final class CouponHolder {
    public final CouponOrOfferData offer;

    public CouponHolder(CouponOrOfferData couponOrOfferData) {
        this.offer = couponOrOfferData;
    }
}
