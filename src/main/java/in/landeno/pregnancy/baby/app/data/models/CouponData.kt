/*
 * Coupon record holding ids, validity dates, status, usage limit and its list of spinner offer
 * details.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

/**
 * autoSpin is the only mutable field and the only one with a default, false.
 */
data class CouponData(
    val browser_id: Any,
    val coupon_id: Int,
    val created_at: String,
    val end_date: String,
    val entry_type: String,
    val id: Int,
    val limit: Int,
    val start_date: String,
    val status: String,
    val term_id: Int,
    val updated_at: String,
    val user_id: Int,
    val web_user_id: Any,
    val offer: ArrayList<SpinnerOfferDetails>,
    var autoSpin: Boolean = false
) : Serializable
