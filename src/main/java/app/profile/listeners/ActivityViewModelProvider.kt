/*
 * Hands back one of the activity's view-model lookup objects on demand, chosen by a flag fixed at
 * construction.
 */
package app.profile.listeners

import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity

class ActivityViewModelProvider(
    private val activity: ExpertProfileActivity,
    private val extrasFlag: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Flag 0 gives the factory and 1 the store; any other value, such as 2, gives the creation
        // extras.
        return when (extrasFlag) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
