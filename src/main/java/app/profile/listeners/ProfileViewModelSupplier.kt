/*
 * Hands out one of three view-model pieces of a BrandProfileActivity, chosen by the integer kind
 * fixed at construction.
 */
package app.profile.listeners

import function.ValueProducer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.BrandProfileActivity

class ProfileViewModelSupplier(val activity: BrandProfileActivity,
                               val kind: Int) : ValueProducer {

    override fun invoke(): Any {
        // Kind 0 gives the provider factory and 1 the store; every other value, negatives
        // included, falls through to the creation extras.
        when (kind) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
