/*
 * Supplies one of the activity's view-model inputs by kind: kind 0 gives the default factory, kind
 * 1 the ViewModelStore, and any other kind the default creation extras.
 */
package coupon.ui

import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.CouponListActivity
import kotlin.jvm.internal.Lambda
import app.callback.ValueProducer

class CouponListViewModelSource(
    private val activity: CouponListActivity,
    private val kind: Int
) : Lambda<Any?>(0), ValueProducer {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
