/*
 * Returns the ReturnActivity's default view model factory for kind 0, its viewModelStore for kind
 * 1, and its default creation extras for any other kind.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import kotlin.jvm.internal.Lambda

internal class ViewModelSupplier(
    private val activity: ReturnActivity,
    private val kind: Int
) :
    Lambda<Any>(0), Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.getDefaultViewModelProviderFactory()
            1 -> activity.viewModelStore
            else -> activity.getDefaultViewModelCreationExtras()
        }
    }
}
