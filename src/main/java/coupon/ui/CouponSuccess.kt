/*
 * Success state carrying the coupon list. Its toString labels it Success rather than using the
 * class name.
 */
package coupon.ui

import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import java.util.ArrayList

data class CouponSuccess(val coupons: ArrayList<CouponOrOfferData>) : CouponPageState() {
    override fun toString(): String = "Success(coupons=$coupons)"
}
