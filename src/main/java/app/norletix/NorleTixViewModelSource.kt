package app.norletix

import `in`.landeno.pregnancy.baby.app.mvvm.ui.norleTix.NorleTixActivity

// Supplies the activity's view model factory, store or creation extras, depending on kind.
class NorleTixViewModelSource(
    private val activity: NorleTixActivity,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Any kind other than 0 or 1, negatives included, yields the creation extras.
        when (kind) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
