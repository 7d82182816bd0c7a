/*
 * Returns one view-model part of the activity, chosen by caseIndex: 0, 3, 6 or 9 give the factory;
 * 1, 4, 7 or 10 the store; any other index the creation extras.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import kotlin.jvm.internal.Lambda

class ActivityViewModelProvider(
    val activity: CartAndOrderSummaryActivity,
    val caseIndex: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (caseIndex) {
            0, 3, 6, 9 -> { return activity.defaultViewModelProviderFactory
            }
            1, 4, 7, 10 -> { return activity.viewModelStore
            }
            else -> { return activity.defaultViewModelCreationExtras
            }
        }
    }
}
