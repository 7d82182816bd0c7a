/*
 * Publishes the number of products in the cart from the comma-separated product ids kept in
 * preferences. The LiveData is created once, on the first getCartProductCount call, which also
 * sends a cart count request through CallbackDispatcher.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.landeno.pregnancy.baby.app.mvvm.models.CartCountData
import kotlinx.coroutines.launch
import `in`.landeno.pregnancy.baby.app.data.DataManager
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher

class CartProductCountViewModel(
    private val dataManager: DataManager,
    val sharedPreferencesUtil: SharedPreferencesUtil
) :  ViewModel() {

    /**
     * Stays null until getCartProductCount first runs, and later calls reuse it.
     */
    var cartCount : MutableLiveData<CartCountData>? = null

    fun getCartProductCount(): MutableLiveData<CartCountData>? {
        if (cartCount == null) {
            cartCount = MutableLiveData()
            viewModelScope.launch {
                val userType = sharedPreferencesUtil.userType
                dataManager.getCartCount(CallbackDispatcher(this@CartProductCountViewModel, 1), userType)

                // For "12,45,7" the count is 3 with three ids. An empty string would split into
                // one blank entry, so this check gives 0 and an empty list instead.
                if (sharedPreferencesUtil.getCartProductIds().length > 0) {
                    val productIds = sharedPreferencesUtil.getCartProductIds().split(",")
                    cartCount!!.setValue(CartCountData(productIds.size, productIds))
                } else {
                    cartCount!!.setValue(CartCountData(0, ArrayList()))
                }
            }
        }
        return cartCount
    }

    /**
     * Only resends the request; cartCount is not changed here.
     */
    fun refreshCartProductCount() {
            viewModelScope.launch {
                val userType = sharedPreferencesUtil.userType
                dataManager.getCartCount(CallbackDispatcher(this@CartProductCountViewModel, 1), userType)
            }

    }
}
