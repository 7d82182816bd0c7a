/*
 * Returns one of the activity's view-model inputs when invoked: supplierType 0 gives the default
 * factory, 1 gives the view-model store, and any other value gives the default creation extras.
 */
package app.util

import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import kotlin.jvm.internal.Lambda

// ========== LAMBDA SUPPLIERS ==========
class ActivityViewModelSupplier(val activity: QandAFeedDetailActivity, val supplierType: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (supplierType) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
