/*
 * Returns one of SelectLanguageActivity's view-model plumbing objects chosen by kind: 0 gives the
 * default factory, 1 the view-model store, and any other value the default creation extras.
 */
package app.onboarding.listeners

import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity

class SelectLanguageViewModelSupplier(
    val activity: SelectLanguageActivity,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
