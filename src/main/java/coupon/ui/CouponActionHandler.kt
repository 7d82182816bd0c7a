/*
 * Routes a two-argument callback to one of three CouponListActivity actions, chosen by the kind
 * fixed at construction. The first argument is always cast to a non-null String.
 */
package coupon.ui

import android.os.Bundle
import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.CouponListActivity
import app.callback.IndexedTextConsumer

class CouponActionHandler(
    private val activity: CouponListActivity,
    private val kind: Int
) : IndexedTextConsumer {

    /**
     * Any kind other than 0 or 1 falls through to event tracking, which receives the arguments
     * swapped: the Bundle comes second here but goes first to trackEvent.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val first = arg1 as String
        when (kind) {
            0 -> {
                activity.applyCoupon(first, arg2 as Boolean)
                return Unit
            }
            1 -> {
                activity.openDeeplink(first, arg2 as String?)
                return Unit
            }
            else -> {
                activity.trackEvent(arg2 as Bundle?, first)
                return Unit
            }
        }
    }
}
