/*
 * Zero-argument lambda that returns one of the activity's view-model sources by kind: 0 the
 * default factory, 1 the ViewModelStore, and any other value the default creation extras.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity


class ViewModelSupplier(val activity: ChooseFreeGiftActivityNew, val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
