/*
 * Handles clicks inside FreebieDetailSheet. Action 0 only closes the sheet. Any other action adds
 * the shown free product to the cart, but only when the sheet has a non-negative position and its
 * host is CartAndOrderSummaryActivity. In that case it logs an add-to-cart event, reports the item
 * to the activity's chat client, shows a toast, tells the cart adapter to add the product, reloads
 * the cart and closes the sheet. It reads the owner's itemData and position, which the sheet sets
 * in onViewCreated, so clicks only work after that has run.
 */
package app.bogo

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.analytics.AnalyticsTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryAdapter

class FreebieClickListener(
    val owner: FreebieDetailSheet,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // FreebieDetailSheet binds action 0 to its avatar view and action 1 to its top container.
        when (action) {
            0 -> {
                owner.dismiss()
            }

            else -> {
                // Position is -1 when the sheet got no "prod_position" argument, so such a sheet
                // never adds anything. If the host is a different activity, the click does nothing
                // and the sheet stays open.
                if (owner.position > -1 && owner.getActivity() is CartAndOrderSummaryActivity) {
                    val activity: CartAndOrderSummaryActivity =
                        owner.getActivity() as CartAndOrderSummaryActivity

                    val bundle: Bundle = StaticHelpers.bundleWithString(
                        "section_name",
                        "add_free_products"
                    )

                    bundle.putString("sku_id", owner.itemData.id)
                    bundle.putString(
                        "sku_name",
                        owner.itemData.name
                    )
                    bundle.putString("parent", "free_product_popup")

                    // The event is logged before the adapter update, so it is sent even if a later
                    // step fails.
                    activity.trackEvent("clicked_add_to_cart", bundle, false)

                    // Tracking failures, such as chatClient not being an AnalyticsTracker, are
                    // recorded and do not stop the add. The price filter drops every non-digit, so
                    // "1,299.00" becomes "129900".
                    try {
                        var nickname: String? = owner.itemData.nickname
                        if (nickname == null) {
                            nickname = ""
                        }
                        // Keeps only the digits of the price
                        val productPrice: String? =
                            owner.itemData.price?.filter { it.isDigit() }
                        (activity.chatClient as AnalyticsTracker).trackAddToCart(
                            nickname,
                            productPrice.toString()
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }


                    val name: String? = owner.itemData.name

                    // A null name is concatenated as the text "null".
                    Toast.makeText(
                        activity,
                        ("Free " + name + " Added"),
                        Toast.LENGTH_SHORT
                    ).show()

                    // The index is the position the sheet received in its arguments. When the
                    // activity has no cart adapter, this step is skipped, but the cart is still
                    // reloaded and the sheet dismissed.
                    val index: Int = owner.position
                    val cartAndOrderSummaryAdapter: CartAndOrderSummaryAdapter? =
                        activity.cartAdapter
                    if (cartAndOrderSummaryAdapter != null) {
                        cartAndOrderSummaryAdapter.onFreeProductAdd(index)
                    }

                    activity.reloadCartData()
                    // Dismissing runs the sheet's onDismiss, so a successful add also logs
                    // "discard_popup".
                    owner.dismiss()
                }
            }
        }
    }
}
