/*
 * Parcelable grouping of coupon or offer entries under an id and an item type.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponMainItem(
    @SerializedName("_id") var id: String? = "",
    var itemType: String? = "",
    var couponList: ArrayList<CouponOrOfferData>? = null,
) : Parcelable
