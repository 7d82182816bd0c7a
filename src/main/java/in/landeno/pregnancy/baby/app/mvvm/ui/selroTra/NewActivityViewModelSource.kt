/*
 * Returns, each time it is called, the activity's default view-model provider factory for category
 * 0, its view-model store for category 1, and its default creation extras for any other value.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra

/** Supplies one of the view-model dependencies of [activity], chosen by [category]. */
class NewActivityViewModelSource(private val activity: SelroTraDetailActivityNew, private val category: Int) : () -> Any {

    override fun invoke(): Any {
        return when (category) {
            0 -> {
                activity.defaultViewModelProviderFactory
            }

            1 -> {
                activity.getViewModelStore()
            }

            else -> {
                return activity.getDefaultViewModelCreationExtras()
            }
        }
    }
}
