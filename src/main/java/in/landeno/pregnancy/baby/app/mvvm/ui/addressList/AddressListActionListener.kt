/*
 * Handles the two button actions of the address list screen: action 0 confirms the chosen address
 * and any other action goes back. To confirm, it compares the activity's selectedAddressId with
 * the id stored in preferences and checks which screen opened the list. It then either refetches
 * orders through the view model, whose result AddressListCallbacks type 0 observes and which
 * finishes the activity, or sets a refresh flag for the previous screen, clears the
 * address-updated flag and finishes. A deeplink event is logged after every branch of action 0.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import android.view.View
import androidx.lifecycle.Observer
import com.google.protobuf.StaticHelpers
import app.dates.CommonUtils

class AddressListActionListener(private val activity: AddressListActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0 -> {
                // && binds tighter than ||, so isFromWeb alone is enough to take the refetch path,
                // whatever the screen or ids are.
                if((activity.previousScreen == "success") && (activity.selectedAddressId != activity.preferenceManager.getSelectedAddressId()) && (activity.orderIds.isNotEmpty()) || activity.isFromWeb){
                    activity.addressViewModel.fetchOrders(activity.orderIds, activity.preferenceManager.getSelectedAddressId())
                            ?.observe(activity,
                                    Observer(AddressListCallbacks(activity, 0)))
                } else if((activity.previousScreen == "success") && (activity.orderIds.isNotEmpty()) && (activity.selectedAddressId == activity.preferenceManager.getSelectedAddressId()) && activity.preferenceManager.isAddressUpdated()){
                    // Refresh flags are stored as the string "true", not as a Boolean.
                    activity.preferenceManager.setRefreshOrderSuccessData("true")
                    // The updated flag is cleared before finishing, so a later confirm with no new
                    // edit takes the plain finish branch.
                    activity.preferenceManager.setAddressUpdated(false)
                    activity.finish()
                } else if(activity.previousScreen == "cart" && (activity.selectedAddressId == activity.preferenceManager.getSelectedAddressId()) && activity.preferenceManager.isAddressUpdated()){
                    activity.preferenceManager.setRefreshCartData("true")
                    activity.preferenceManager.setAddressUpdated(false)
                    activity.finish()
                } else if(activity.previousScreen  == "order_summary" && (activity.selectedAddressId == activity.preferenceManager.getSelectedAddressId()) && activity.preferenceManager.isAddressUpdated()){
                    activity.preferenceManager.setRefreshOrderSummaryData("true")
                    activity.preferenceManager.setAddressUpdated(false)
                    activity.finish()
                } else {
                    activity.finish()
                }
                // finish() does not stop execution, so this event is logged even after a branch
                // above has finished the activity.
                val bundle = StaticHelpers.bundleWithString("Parent", "select_address")
                CommonUtils.logDeeplinkEvent(activity,activity.chatClient,activity.preferenceManager,"select_address", "saved_new_address", activity.queryParams, bundle)
            }
            else -> {
                activity.onBackPressed()
            }
        }

    }

}
