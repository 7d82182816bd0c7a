/*
 * Requests an order summary for a cart and paid amount, and holds observable summary, processing
 * and error state.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryData
import lo.OrderSummaryCallback
import pm.DataManager
import vm.SharedPreferencesUtil

class OrderSuccessOrFailureViewModel (private val dataManager: DataManager, private val sharedPreferencesUtil: SharedPreferencesUtil): ViewModel(){

    var cartSummary: MutableLiveData<CartAndOrderSummaryData>? = null
    var isProcessing = MutableLiveData<Boolean>()
    var isError = MutableLiveData<Boolean>()

    companion object {
        @JvmStatic
        fun placeOrder(model: OrderSuccessOrFailureViewModel, cartId:String, paidAmount: Int) {
            // Reads the stored user id, whatever the variable's name suggests. It is sent with the
            // cart id and the amount as text, so 499 becomes "499".
            var loginResponse =  model.sharedPreferencesUtil.getUserId()
            model.dataManager.getOrderSummary(OrderSummaryCallback(model),cartId, loginResponse,paidAmount.toString())
        }
    }

}
