package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's view-model factory, view-model store or creation extras,
 * selected by [caseIndex].
 */
class ActivityViewModelSupplier(val activity: PeriodCalendarHistoryActivity, val caseIndex: Int) : Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        // Index 0 gives the factory, 1 the store, and any other index the creation extras. No
        // index is rejected.
        return when (caseIndex) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
