/*
 * Returns one of DalnoLorActivity's ViewModel pieces when invoked, chosen by id: ids 0 and 3 give
 * the default factory, 1 and 4 give the ViewModel store, and any other id gives the default
 * creation extras.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import kotlin.jvm.internal.Lambda

class DalnoLorViewModelLambda(
    val activity: DalnoLorActivity,
    val id: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            0, 3 -> {
                return activity.getDefaultViewModelProviderFactory()
            }

            1, 4 -> {
                return activity.getViewModelStore()
            }

            else ->{
                return activity.defaultViewModelCreationExtras
            }
        }
    }
}
