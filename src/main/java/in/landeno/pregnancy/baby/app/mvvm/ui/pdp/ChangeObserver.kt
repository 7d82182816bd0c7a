/*
 * Updates a screen when an observed value changes, with mode choosing how owner, target and value
 * are read. Mode 0 treats the value as cart count data for the product info graphic activity: it
 * updates the cart badges and picks the add-to-cart or go-to-cart label from the PdpBottomCta
 * target. Any other mode reads the value as a nullable OTP payload for the login activity and
 * reports the outcome to the phone hint callback.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.View
import androidx.lifecycle.Observer
import app.cart.BaseNotificationActivity
import `in`.landeno.pregnancy.baby.app.data.models.OtpPayLoad
import `in`.landeno.pregnancy.baby.app.mvvm.models.CartCountData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import app.onboarding.listeners.PhoneHintCallback

class ChangeObserver(
    val owner: BaseNotificationActivity,
    val target: Any?,
    val mode: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (mode) {
            0 -> {
                val dataList = target as PdpBottomCta

                val activity = owner as PdpInfoGraphicActivity
                val cartData = data as CartCountData

                activity.scrollState = cartData.cart_count as Int

                // A count of 3 shows "3" in both the footer badge and the toolbar badge; a count
                // of 0 or any negative count hides both.
                if ((cartData.cart_count as Int) > 0) {
                    activity.binding.options.footerText.text = (cartData.cart_count as Int).toString()
                    activity.binding.options.footerText.visibility = View.VISIBLE
                    activity.binding.tvCartPdpCount.text = (cartData.cart_count as Int).toString()
                    activity.binding.tvCartPdpCount.visibility = View.VISIBLE
                } else {
                    activity.binding.options.footerText.visibility = View.GONE
                    activity.binding.tvCartPdpCount.visibility = View.GONE
                }

                val cartProducts = cartData.cart_products
                // A null cart_products list is treated like a cart without this product, so the
                // add-to-cart text is shown.
                if (cartProducts != null && cartProducts.contains(activity.productId)) {
                    activity.binding.addToCartTv.text = dataList.goToCart.text
                } else {
                    activity.binding.addToCartTv.text = dataList.addToCart.text
                }
            }
            else -> {
                val activity = owner as LoginActivitySeperatedV2
                val callback = target as PhoneHintCallback
                val response = data as OtpPayLoad?

                if (response != null) {
                    // Only a positive reference id is stored as srId; a null or non-positive id
                    // keeps the previous value, but the callback still reports success because the
                    // payload itself was non-null.
                    response.referenceId?.let {
                        if (it > 0) {
                            activity.srId = it.toString()
                        }
                    }

                    callback.onOtpResult(true)
                } else {
                    callback.onOtpResult(false)
                }
            }
        }
    }
}
