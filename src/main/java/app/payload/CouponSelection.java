/*
 * Mutable pair of an offer model and a code string, both null initially.
 */
package app.payload;

import in.landeno.pregnancy.baby.app.data.models.CouponOrOfferData;

public final class CouponSelection {
    public CouponOrOfferData offer;
    public String code;
}
