/*
 * Returns one of the activity's view-model objects, chosen by type. Types 0 and 3 give the default
 * factory, 1 and 4 give the store, and 2 or any other value gives the default creation extras.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

// Supplies the activity's view model factory, store and creation extras
class AddressListViewModelSupplier(private val activity: AddressListActivity, private val type: Int) : Function0<Any> {
        override fun invoke(): Any = when (type){
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }

}
