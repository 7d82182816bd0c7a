/*
 * Supplies the factory used to create DalnoLorFragment's view models. Both caseIndex branches
 * evaluate the same expression, so the index does not change the result.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

/**
 * Supplies the view-model factory of the lazily resolved owner, falling back to the
 * fragment's default factory.
 */
class ViewModelFactoryProvider(
    val fragment: DalnoLorFragment,
    val viewModelOwner: Lazy<ViewModelStoreOwner>,
    val caseIndex: Int
) : Lambda<Any>(0), () -> Any {
    override operator fun invoke(): Any {
        return when (caseIndex) {
            // Reading viewModelOwner.value resolves the lazy owner on the first call, and later
            // calls reuse that owner.
            0 -> {
                ((viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory)
            }
            else -> {
                ((viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory)
            }
        }
    }
}
