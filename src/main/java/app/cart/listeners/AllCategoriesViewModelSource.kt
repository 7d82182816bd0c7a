package app.cart.listeners

import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesActivity

/**
 * ViewModel factory and store providers for AllCategoriesActivity.
 * mode 0 = defaultViewModelProviderFactory
 * mode 1 = viewModelStore
 * mode 2 (else) = defaultViewModelCreationExtras
 */
class AllCategoriesViewModelSource(
    private val activity: AllCategoriesActivity,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        // Any mode other than 0 or 1 returns the creation extras, so callers must cast the result
        // to the type their mode implies.
        return when (mode) {
            0 -> activity.getDefaultViewModelProviderFactory()
            1 -> activity.getViewModelStore()
            else -> activity.getDefaultViewModelCreationExtras()
        }
    }
}
