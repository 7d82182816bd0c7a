/*
 * Returns one view-model part of a payment-page activity each time it is invoked: the default
 * provider factory, the view-model store or the default creation extras. Which part it returns is
 * fixed by kind at construction.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import kotlin.jvm.internal.Lambda
import v00.ValueProducer

class ActivityViewModelSupplier constructor(
    val activity: StandardPaymentPageActivity,
    val kind: Int
) : Lambda<Any?>(
    0
)
, ValueProducer {

    // kind 0: factory, 1: store, otherwise: creation extras
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                activity.defaultViewModelProviderFactory
            }
            1 -> {
               activity.viewModelStore
            }
            else -> {
                activity.defaultViewModelCreationExtras
            }
        }
    }
}
