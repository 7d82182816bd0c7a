package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner



class ViewModelFactoryProvider(
    private val owner: PdpClinicFragment,
    private val provider: Lazy<Any?>,
    private val kind: Int
) : Function0<Any?> {
    /**
     * Returns the default factory of the lazily resolved store owner when it has one,
     * otherwise the default factory of the fragment.
     */
    override fun invoke(): Any? {
        // Throws ClassCastException if the lazy value isn't a ViewModelStoreOwner.
        val value: Any? = provider.value as ViewModelStoreOwner
        val instance = (value as? HasDefaultViewModelProviderFactory)
        if (instance != null) {
            // Falls back to the fragment's factory when the owner's is null.
            return instance.defaultViewModelProviderFactory ?: owner.defaultViewModelProviderFactory
        }
        return owner.defaultViewModelProviderFactory
    }
}
