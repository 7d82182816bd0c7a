/*
 * Receives values observed by AddressListActivity and acts according to callbackType. Type 0
 * handles the Boolean result of fetchOrders, type 1 shows or hides the progress bar, and any other
 * type receives the loaded address list.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import `in`.landeno.pregnancy.baby.app.data.models.shop.AddressList

class AddressListCallbacks(private val activity: AddressListActivity, private val callbackType: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (callbackType){
            0 -> {
                // A null or non-Boolean value throws here. False does nothing and leaves the
                // activity open.
                if(it as Boolean) {
                    activity.preferenceManager.setRefreshOrderSuccessData("true")
                    activity.preferenceManager.setReloadGeneralWebView("true")
                    activity.finish()
                }
            }

            1 -> {
                if(it as Boolean) {
                    activity.showProgressBar()
                }
                else {
                    activity.hideProgressBar()
                }
            }
            else -> {
                if(it!=null) {
                    val addressList = (it as ArrayList<AddressList>?)
                    if (addressList != null) {
                        // An empty list is ignored, so the adapter keeps its previous items.
                        if (addressList.size > 0) {
                            activity.addressList = addressList
                            // addressAdapter must already be set when this runs, because the !!
                            // throws on null.
                            activity.addressAdapter!!.setAddressList(addressList)
                            (activity.cartViewModel).refreshExpertDetail()
                        }
                    }
                }
            }
        }

    }

}
