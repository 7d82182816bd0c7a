/*
 * A zero-argument function that returns RefundActivity's default ViewModel factory for selector 0,
 * its ViewModelStore for 1, and its default creation extras for any other value.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow

import kotlin.jvm.internal.Lambda

class ViewModelLambda(val activity: RefundActivity, val selector: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
