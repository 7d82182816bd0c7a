/*
 * A zero-argument supplier that returns the activity's view model factory, store or creation
 * extras, picked by kind. Kinds 0 and 3 give the factory, kinds 1 and 4 give the store, and kind 2
 * and all others give the extras, so two separate sets of suppliers can be built.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import kotlin.jvm.internal.Lambda

/**
 * Lambda<Any>(0) declares an arity of zero, which matches the no-argument invoke.
 */
class ClothDiaperViewModelSupplier(activity: ClothDiaperActivity, private val kind: Int) : Lambda<Any>(0), v00.a_2 {

    // Reference to the host Activity to access its Views, Adapter, or other members.
    private val activity: ClothDiaperActivity = activity

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Each value is read from the activity at every call, not cached when the supplier
                // is constructed.
                return activity.defaultViewModelProviderFactory
            }
            1 -> {
                return activity.viewModelStore
            }
            2 -> {
                return activity.defaultViewModelCreationExtras
            }
            3 -> {
                return activity.defaultViewModelProviderFactory
            }
            4 -> {
                return activity.viewModelStore
            }
            else -> {
                return activity.defaultViewModelCreationExtras
            }
        }
    }
}
