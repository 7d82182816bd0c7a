/*
 * A Serializable bundle of spinner, offers, coupons, landing CTA, spin type and auto-spin data;
 * afterPurchaseSpinData alone is nullable and defaults to a new instance.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable
import java.util.ArrayList

data class SpinPageData(
    val spinner: SpinnerData,
    val alloffers: ArrayList<SpinnerOfferDetails>,
    val coupon: ArrayList<CouponData>,
    val landing: CTA,
    val spinType: Int,
    var afterPurchaseSpinData: AfterPurchaseSpinData? = AfterPurchaseSpinData(),
    var autoSpin: AutoSpinData
) : Serializable
