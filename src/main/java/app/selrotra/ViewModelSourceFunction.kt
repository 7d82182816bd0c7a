/*
 * Zero-argument function that returns, depending on key, the activity's default ViewModel factory
 * (keys 0, 3, 6), its ViewModelStore (keys 1, 4, 7) or its default creation extras (any other
 * key).
 */
package app.selrotra

import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import kotlin.jvm.internal.Lambda

class ViewModelSourceFunction(val activity: OrderSuccessOrFailureActivity, val key: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (key) {
            0, 3, 6 -> activity.defaultViewModelProviderFactory
            1, 4, 7 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
