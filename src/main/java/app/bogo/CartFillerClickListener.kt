/*
 * Routes taps on the sheet by the action code fixed at construction. Action 0 dismisses the sheet,
 * and any value other than 0 and 1 hands off to CartFillerBottomSheet.addToCartOrToast. Action 1
 * sends "clicked_view_more_info", opens the product's own deeplink rather than the add-to-cart
 * one, reloads the cart and dismisses.
 */
package app.bogo

import android.view.View
import app.analytics.params.HomeCardUtils
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity

/**
 * Click handler for [CartFillerBottomSheet]: [action] 0 closes the sheet, 1 opens more info,
 * any other value adds the product to the cart.
 */
class CartFillerClickListener(val sheet: CartFillerBottomSheet, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                sheet.dismiss()
                return
            }
            1 -> {
                // When the host is not the cart activity, nothing is sent or opened and the sheet
                // is only dismissed.
                if (sheet.activity is CartAndOrderSummaryActivity) {
                    val cartActivity = sheet.activity as CartAndOrderSummaryActivity
                    val data = StaticHelpers.bundleWithString("section_name", "cart_filler_products")
                    data.putString("sku_id", sheet.itemData.id)
                    data.putString("sku_name", sheet.itemData.name)
                    data.putString("parent", "pre_pdp_popup")
                    if (sheet.itemData.dealPriceProduct) {
                        data.putString("dealPriceProduct", "true")
                    }
                    cartActivity.trackEvent("clicked_view_more_info", data, false)
                    // deeplinkValue is passed as both string arguments. currentActivity must be
                    // non-null here and must be a CartAndOrderSummaryActivity for the cart reload
                    // that follows.
                    extensions.openDeeplink(
                        cartActivity.currentActivity!!,
                        sheet.itemData.deeplink,
                        sheet.itemData.deeplinkValue,
                        sheet.itemData.deeplinkValue,
                        48
                    )
                    (cartActivity.currentActivity as CartAndOrderSummaryActivity).reloadCartData()
                }
                sheet.dismiss()
                return
            }
            else -> {
                CartFillerBottomSheet.addToCartOrToast(sheet)
                return
            }
        }
    }
}
