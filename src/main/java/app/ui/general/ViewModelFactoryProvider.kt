/*
 * Lazily supplies a ViewModelProvider.Factory. Each invoke reads owner.value and returns that
 * owner's default factory when it offers one, otherwise the fragment's default factory. All kinds
 * run the same code.
 */
package app.ui.general

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import core.LazyValue
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
    val fragment: GeneralTabFragment,
    val owner: LazyValue<*>,
    val kind: Int
) : Lambda<ViewModelProvider.Factory>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // owner.value must be a ViewModelStoreOwner or the first cast throws; only the safe
            // second cast can produce null and trigger the fallback.
            0 -> return (owner.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            1 -> return (owner.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            2 -> return (owner.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else -> return (owner.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }
}
