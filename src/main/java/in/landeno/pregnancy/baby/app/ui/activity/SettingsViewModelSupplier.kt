/*
 * Returns one of the Settings screen's view-model parts by type code: 0 gives the default factory,
 * 1 the store, and any other value the default creation extras.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import kotlin.jvm.functions.Function0

class SettingsViewModelSupplier(
    private val settings: Settings,
    private val type: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> settings.defaultViewModelProviderFactory
            1 -> settings.viewModelStore
            else -> settings.defaultViewModelCreationExtras
        }
    }
}
