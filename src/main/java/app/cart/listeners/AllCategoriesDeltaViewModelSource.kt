package app.cart.listeners

import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesDeltaActivity

/**
 * ViewModel factory and store providers for AllCategoriesDeltaActivity.
 * mode 0 = defaultViewModelProviderFactory
 * mode 1 = viewModelStore
 * mode 2 (else) = defaultViewModelCreationExtras
 */
class AllCategoriesDeltaViewModelSource(
    private val activity: AllCategoriesDeltaActivity,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> activity.getDefaultViewModelProviderFactory()
            1 -> activity.getViewModelStore()
            else -> activity.getDefaultViewModelCreationExtras()
        }
    }
}
