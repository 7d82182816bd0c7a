/*
 * A zero-argument function that yields the ViewModelProvider.Factory for a view model scoped to a
 * lazily supplied store owner. It reads the owner from the LazyValue. If that owner provides a
 * non-null default factory, the function returns it; otherwise it falls back to the
 * ShipRocketOtpDialog's own default factory. All three kind branches run identical steps.
 */
package app.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.lazy.LazyValue
import kotlin.jvm.internal.Lambda

public final class ViewModelFactoryLambda : Lambda<Any?>, () -> Any? {
    val kind: Int
    val owner: ShipRocketOtpDialog
    /**
     * Typed Any but always a LazyValue, since the only constructor takes one; invoke casts it
     * back.
     */
    val source: Any

    constructor(owner: ShipRocketOtpDialog, source: LazyValue, kind: Int) : super(0) {
        this.kind = kind
        this.owner = owner
        this.source = source
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the lazy value is not a
                // ViewModelStoreOwner.
                val value = (source as LazyValue).getValue() as ViewModelStoreOwner
                // Owners without a default factory give null here and take the fallback below.
                val hasFactory = value as? HasDefaultViewModelProviderFactory
                if (hasFactory != null) {
                    val factory: ViewModelProvider.Factory? = hasFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                // Fallback for owners that give no factory: the dialog's default factory.
                return owner.getDefaultViewModelProviderFactory()
            }
            1 -> {
                // Same steps as kind 0.
                val value = (source as LazyValue).getValue() as ViewModelStoreOwner
                val hasFactory = value as? HasDefaultViewModelProviderFactory
                if (hasFactory != null) {
                    val factory: ViewModelProvider.Factory? = hasFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return owner.getDefaultViewModelProviderFactory()
            }
            else -> {
                // Same steps as kind 0.
                val value = (source as LazyValue).getValue() as ViewModelStoreOwner
                val hasFactory = value as? HasDefaultViewModelProviderFactory
                if (hasFactory != null) {
                    val factory: ViewModelProvider.Factory? = hasFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return owner.getDefaultViewModelProviderFactory()
            }
        }
    }
}
