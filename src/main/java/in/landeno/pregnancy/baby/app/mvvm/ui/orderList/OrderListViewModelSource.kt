/*
 * Supplies one of an OrderListActivity's view-model inputs on demand: kind 0 gives the default
 * factory, 1 the store, and any other kind the creation extras.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList

import kotlin.jvm.internal.Lambda

class OrderListViewModelSource(val activity: OrderListActivity, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> activity.getDefaultViewModelProviderFactory()
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
