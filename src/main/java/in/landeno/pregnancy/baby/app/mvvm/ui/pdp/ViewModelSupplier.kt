/*
 * Supplies one of the activity's ViewModel inputs by index, repeating every three: 0, 3 and 6 give
 * the default factory, 1, 4 and 7 give the store, and 2, 5 or any other index give the default
 * creation extras.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import producer.ValueProducer

class ViewModelSupplier(
    val activity: PdpInfoGraphicActivity,
    val index: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), ValueProducer {

    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            5 -> activity.defaultViewModelCreationExtras
            6 -> activity.defaultViewModelProviderFactory
            7 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
