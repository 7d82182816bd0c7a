/*
 * Handles the results of the coupon screen's data streams, with one branch per kind. Kind 0
 * publishes the offer list and logs a view event. Kind 1 acts on a coupon check, and kind 2 stores
 * the pending state that CouponFreshchatAction later reads. Kind 3 closes the screen, and any
 * other kind shows the terms popup for a coupon.
 */
package coupon.ui

import android.os.Bundle
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.mvvm.models.CouponValidData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.CouponListActivity
import app.callback.Callback

class CouponListObserver(
    private val activity: CouponListActivity,
    private val kind: Int
) : Callback {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val data = arg as ArrayList<CouponOrOfferData>
                activity.offerState.value = CouponSuccess(data)
                // Tracks the shown term ids, cut to 99 characters
                val params = Bundle().apply {
                    val list = ArrayList<String>()
                    for (item in data) {
                        list.add(item.term_id.toString())
                    }
                    // list.toString() gives bracketed, comma-separated text; for example, ids 5
                    // and 12 give "[5, 12]". A long list therefore loses its tail and its closing
                    // bracket.
                    var idList = list.toString()
                    if (idList.length > 99) {
                        idList = idList.substring(0, 99)
                    }
                    putString("support_variable", idList)
                }
                activity.trackEvent(params, "viewed_coupon_page")
                return Unit
            }
            1 -> {
                val wrapper = arg as CouponValidData
                // A valid result goes straight to onCouponClicked with the stored couponCode; an
                // invalid one is published to popupState instead.
                if (wrapper.valid) {
                    activity.onCouponClicked(activity.couponCode, "", "61", "", false)
                } else {
                    activity.popupState.value = wrapper
                }
                return Unit
            }
            2 -> {
                activity.pendingState.value = arg as com.google.gson.v_2?
                return Unit
            }
            3 -> {
                activity.finish()
                return Unit
            }
            else -> {
                val coupon = arg as CouponOrOfferData
                activity.showTermsPopup(coupon)
                return Unit
            }
        }
    }
}
