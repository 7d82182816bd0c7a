/*
 * Produces a fragment's ViewModel factory: it takes the owner's default factory when the owner has
 * one, and falls back to the fragment's own factory when the owner is null or has none.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProducer(private val ownerProducer: () -> ViewModelStoreOwner?, private val fragment: Fragment) : () -> Factory {
    override fun invoke(): Factory {
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
