/*
 * Returns one of the activity's ViewModel objects according to mode: the default factory for modes
 * 0, 3 and 6, the ViewModelStore for 1, 4 and 7, and the default creation extras for any other
 * mode.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

class ViewModelLookup(activity: AddEditAddressActivityStatic, mode: Int) : () -> Any {
    val activity: AddEditAddressActivityStatic = activity


    val mode = mode


    override fun invoke(): Any {
        when (mode) {

            0, 3, 6 -> {
                return activity.defaultViewModelProviderFactory
            }

        }
        when (mode) {

            1, 4, 7 -> {
                return activity.viewModelStore
            }

        }
        return activity.defaultViewModelCreationExtras
    }
}
