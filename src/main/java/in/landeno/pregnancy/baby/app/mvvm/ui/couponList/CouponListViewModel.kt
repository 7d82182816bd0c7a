/*
 * Keeps observable state for a coupon list screen: the coupon list, a coupon validity result, a
 * raw JSON response and two loading flags.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.mvvm.models.CouponValidData
import `in`.landeno.pregnancy.baby.app.data.DataManager

class CouponListViewModel(private val dataManager: DataManager) : ViewModel(){
    var coupons: MutableLiveData<ArrayList<CouponOrOfferData>>? = null
    var couponValid: MutableLiveData<CouponValidData>?= null
    var context: Context? = null
    var responseJson: MutableLiveData<JsonObject>? = null
    /**
     * Unlike the nullable fields above, both loading flags exist from construction but hold no
     * value until set.
     */
    val isCouponLoading = MutableLiveData<Boolean>()
    var isListLoading = MutableLiveData<Boolean>()
}
