/*
 * Chooses a ViewModelProvider.Factory: the default factory of the lazily supplied owner when it
 * offers one, otherwise the fragment's own default. The type code changes nothing, because every
 * value takes the same path.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider (
    private val fragment: NativePdpFragment,
    private val lazyProvider: Lazy<ViewModelStoreOwner>,
    private val type: Int
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        when (type) {
            0 -> {}
            1 -> {}
            2 -> {}
            else -> {}
        }
        // Reading value creates the owner on the first call.
        val owner = lazyProvider.value
        val owner2 = (if (owner is HasDefaultViewModelProviderFactory) owner else null)
        if (owner2 != null) {
            val factory = owner2.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        val defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }

}
