/*
 * Forwards a five-argument callback to onCouponClicked in a new order. The third argument becomes
 * the trailing Boolean, and the fourth, cast to non-null String, moves to third place.
 */
package coupon.ui

import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.CouponListActivity
import app.callback.FiveArgConsumer

class CouponNavigator(
    private val activity: CouponListActivity
) : FiveArgConsumer {

    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?
    ): Any? {
        activity.onCouponClicked(
            arg1 as String?,
            arg2 as String?,
            arg4 as String,
            arg5 as String?,
            arg3 as Boolean
        )
        return Unit
    }
}
