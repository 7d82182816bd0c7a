/*
 * Callback for the order success or failure screen whose behaviour is picked by branch. Branch 0
 * takes a loading flag. On true it shows the progress bar and, once per activity on the success
 * screen, plays a success animation chosen by language. On false it hides the bar and shows the
 * sticky CTA and the list. Any other branch takes order summary data: it fills the adapter, totals
 * the cart products' prices into analytics strings, logs purchase and page events, and sets the
 * back-press popup and preference flags from the response. All shared state, such as consumedFlag,
 * cancelPending and summaryItems, lives on the activity.
 */
package app.selrotra

import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils
import app.dispatch9.TaskDispatcher
import app.prefs.AppPreferences
import app.prefutils.PreferenceHelper
import app.ui.general.SplashReviewHelper
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryData
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ExpertDetailViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class OrderSummaryObserver(
    private val activity: OrderSuccessOrFailureActivity,
    private val screenName: String,
    private val branch: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (branch) {
        0 -> {
            // A non-null cast, so a null value throws here instead of being treated as false.
            val isLoading = value as Boolean
            if (isLoading) {
                // consumedFlag is set at the end of this block, so later loading updates on the
                // same activity skip the animation and its analytics event.
                if (!activity.consumedFlag && screenName == "success") {
                    val bundle = StaticHelpers.bundleWithString("screen_name", "order_success")
                    val sessionManager = SessionManager2.getInstance(activity)
                    if (sessionManager.language == Language.HINDI) {
                        activity.binding.lottieNew.setAnimation(R.raw.order_success_hindi_user)
                        CommonUtils.showView(activity.binding.lottieNew)
                        activity.binding.lottieNew.g()
                    } else {
                        activity.binding.lottieNew.setAnimation(R.raw.order_success)
                        CommonUtils.showView(activity.binding.lottieNew)
                        activity.binding.lottieNew.g()
                    }
                    activity.logAnalyticsEvent(bundle, "viewed_animation")
                    activity.consumedFlag = true
                }
                activity.showProgressBar()
            } else {
                activity.hideProgressBar()
                CommonUtils.showView(activity.binding.itemState.cvStickyCTA)
                CommonUtils.showView(activity.binding.rvOrderSuccessOrFailure)
            }
            Unit
        }
        else -> {
            // Non-null cast; a null value throws before any field is read.
            val data = value as CartAndOrderSummaryData
            if (data.cards != null) {
                // The stored list is replaced rather than appended to, so repeated emissions do
                // not stack cards.
                activity.summaryItems.clear()
                activity.summaryItems.addAll(data.cards!!)
                // A copy is handed to the adapter so that the extra notification card is shown
                // without being stored in summaryItems.
                val list = ArrayList(activity.summaryItems)
                if (!activity.notificationManager.hasNotificationPermission(activity)) {
                    val cartAndOrderSummaryItem = CartAndOrderSummaryItem(name = "NOTIFICATION_CARD")
                    list.add(cartAndOrderSummaryItem)
                }
                activity.orderSuccessOrFailureAdapter.setOrderSuccessOrFailureList(list)
            }
            if (data.paymentStatus != null && data.paymentStatus == "pending") {
                // The flag is only ever set to true here, never cleared, and it decides the parent
                // label of the retry-page event further down.
                activity.cancelPending = true
            }
            if (data.cartProducts != null) {
                val cartProducts = data.cartProducts as ArrayList<CartAndOrderSummaryProductItem>
                if (cartProducts.size > 0) {
                    var str = ""
                    var strikePrice = 0
                    var cartTotal = 0
                    var gullackDiscount = 0
                    var deliveryCharge = 0
                    var finalPrice = 0
                    var payableGst = 0.0f
                    for (item in cartProducts) {
                        // Only the last positive GST value is kept, not a sum: items with 5.0 and
                        // 12.0 give 12.0, and items with 18.0 and 0.0 give 18.0.
                        if (item.payable_gst > 0.0f) {
                            payableGst = item.payable_gst
                        }
                        activity.selectedTitles.add(item.order_id.toString())
                        str = "$str${item.name},"
                        if (item.strikeprice != null && item.strikeprice!! > 0) {
                            strikePrice += item.strikeprice!!
                        }
                        // cart_total is preferred and product_value is the fallback. An item with
                        // cart_total 0 and product_value 499 adds 499; if both are zero or
                        // negative, it adds nothing.
                        if (item.cart_total > 0) {
                            cartTotal += item.cart_total
                        } else if (item.product_value > 0) {
                            cartTotal += item.product_value
                        }
                        if (item.gullack_discount > 0) {
                            gullackDiscount += item.gullack_discount
                        }
                        if (item.delivery_charge > 0) {
                            deliveryCharge += item.delivery_charge
                        }
                        // The same fallback applies to the final price: final_price first, then
                        // finalValue.
                        if (item.final_price > 0) {
                            finalPrice += item.final_price
                        } else if (item.finalValue > 0) {
                            finalPrice += item.finalValue
                        }
                        // The purchase, offer and order-completed events are logged once per cart
                        // item, inside the summing loop.
                        if (activity.screenType == "success") {
                            try {
                                val bundle0 = Bundle()
                                // finalPrice holds the running sum up to and including this item.
                                // With items priced 100 and 200, the second purchase event reports
                                // multiplier × (300 + payableGst).
                                bundle0.putDouble(
                                    "value",
                                    (activity.eventCostMultiplier * (finalPrice + payableGst)).toDouble()
                                )
                                bundle0.putString("item_id", activity.orderId.toString())
                                bundle0.putString("shipping_tier", "Ground")
                                bundle0.putString("currency", "INR")
                                (activity.analyticsTracker as AnalyticsTracker).logEvent("purchase", bundle0)
                            } catch (e: Exception) {
                                // A failure while building or logging the purchase event is
                                // recorded and does not stop the per-item offer and order events.
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                            val preferences = activity.sharedPreferencesUtil as AppPreferences
                            // The flag is stored as the string "true", not as a boolean, and apply
                            // writes it asynchronously.
                            preferences.editor.putString("isAtlesetOneOrderCompleted", "true")
                            preferences.editor.apply()

                            // These repeat the fallbacks used in the totals, but for this item
                            // alone, so the per-item event carries the item's own prices.
                            val originalTotal = if (item.cart_total > 0) item.cart_total else item.product_value
                            val finalTotal = if (item.final_price > 0) item.final_price else item.finalValue

                            val strBuilder = StringBuilder()
                                .append(item.strikeprice.toString())
                                .append(", ")
                                .append(originalTotal)
                                .append(", ")
                                .append(item.gullack_discount)
                                .append(", ")
                                .append("NA")
                            // The result has the form "strikeprice, original total, gullack
                            // discount, NA". A null strikeprice is written as the text "null".
                            val priceInfo = strBuilder.toString()

                            // The result has the form "strikeprice, delivery charge, final total,
                            // GST" for this item.
                            val priceInfo2 = item.strikeprice.toString() + ", " + item.delivery_charge + ", " + finalTotal + ", " + payableGst
                            val bundle = Bundle().apply {
                                putString("order_id", item.order_id.toString())
                                putString("support_variable", item.parent_order_id.toString())
                                putString("term_id", item.term_id)
                                putString("offer_id", item.offer_id)
                                putString("coupon_id", item.coupon_id)
                                putString("mobile_number", item.mobile)
                                putString("pricing_param", priceInfo)
                                putString("conversion_param", priceInfo2)
                                putString("is_sample", item.is_sample)
                            }
                            activity.logAnalyticsEvent(bundle, "offer_redeemed")

                            // The order-completed event reuses the offer bundle and adds the SKU details
                            bundle.apply {
                                putString("sku_id", item.product_id.toString())
                                putString("quantity", item.quantity.toString())
                                putString("selling_price", item.final_price.toString())
                                putString("sku_nickname", item.nickname)
                                putString("sku_type", item.type)
                                // A negative intro level leaves the key out of the bundle
                                // altogether.
                                if (item.introLevel >= 0) {
                                    putInt("intro_offer_level", item.introLevel)
                                }
                            }
                            activity.logAnalyticsEvent(bundle, "order_completed")
                        }
                    }
                    // Cart-wide totals from the loop, in the same "strike, cart total, discount,
                    // NA" layout as the per-item string.
                    val strBuilder2 = StringBuilder()
                        .append(strikePrice.toString())
                        .append(", ")
                        .append(cartTotal)
                        .append(", ")
                        .append(gullackDiscount)
                        .append(", ")
                        .append("NA")
                    val priceInfo3 = strBuilder2.toString()

                    // Unlike the per-item conversion string, this cart-wide one has no GST part.
                    val priceInfo4 = strikePrice.toString() + ", " + deliveryCharge + ", " + finalPrice
                    // Page-level events are logged once per emission, using the first cart
                    // product's identifiers for the whole order.
                    if (activity.screenType == "success") {
                        val bundle2 = Bundle().apply {
                            putString("order_id", cartProducts[0].order_id.toString())
                            putString("support_variable", cartProducts[0].parent_order_id.toString())
                            putString("term_id", cartProducts[0].term_id)
                            putString("offer_id", cartProducts[0].offer_id)
                            putString("coupon_id", cartProducts[0].coupon_id)
                            putString("pricing_param", priceInfo3)
                            putString("conversion_param", priceInfo4)
                        }
                        activity.logAnalyticsEvent(bundle2, "viewed_order_success_page")
                        HomeCardUtils.vibrateShort(activity)
                    } else {
                        val bundle3 = Bundle().apply {
                            putString("order_id", cartProducts[0].order_id.toString())
                            putString("pricing_param", priceInfo3)
                            putString("conversion_param", priceInfo4)
                            // cancelPending may have been set by the payment status above, in this
                            // call or an earlier one.
                            if (activity.cancelPending) {
                                putString("parent", "pending")
                            } else {
                                putString("parent", "failure")
                            }
                        }
                        activity.logAnalyticsEvent(bundle3, "viewed_retry_payment_page")
                    }
                }
            }
            if (data.backPressPopup != null) {
                // A null popup keeps whatever value the activity already holds.
                activity.backPressPopup = data.backPressPopup
            }
            (activity.cartViewModel.value as ExpertDetailViewModel).refreshExpertDetail()
            // The review request needs the success screen, the server's popup flag and a remote
            // config list that contains "review_feedback", all at once.
            if (screenName == "success" && data.showInAppReviewPopup) {
                try {
                    val dispatcher = TaskDispatcher.getInstance()
                    // If there is no dispatcher or no config, the review is skipped without error,
                    // and any exception is recorded instead of crashing the screen.
                    if (dispatcher != null) {
                        val configData = dispatcher.target as FirebaseConfig?
                        if (configData != null) {
                            val inAppReviewScreens = configData.inAppReviewPopupScreen()
                            if (inAppReviewScreens != null && inAppReviewScreens.contains("review_feedback")) {
                                SplashReviewHelper().requestInAppReview(activity)
                            }
                        }
                    }
                } catch (e2: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e2)
                }
            }

            if (data.cartProducts != null && data.cartProducts!!.isNotEmpty()) {
                for (item in data.cartProducts!!) {
                    // The term id is compared as a string. A matching item sets two preference
                    // flags, and once set, later items cannot unset them.
                    if ("4966" == item.term_id) {
                        PreferenceHelper.setBoolean(
                            activity.sharedPreferencesUtil as AppPreferences,
                            "BuyOneGetOneAvailQuickTools",
                            true
                        )
                        PreferenceHelper.setBoolean(
                            activity.sharedPreferencesUtil as AppPreferences,
                            "BuyOneGetOneAvailRefreshDailyTip",
                            true
                        )
                    }
                }
            }
            // Refresh flags from the response are only ever turned on here; a false value leaves
            // the stored preference unchanged.
            if (data.refreshPage) {
                (activity.sharedPreferencesUtil as AppPreferences).isProfileSave = true
            }
            if (data.refreshFab) {
                PreferenceHelper.setBoolean(
                    activity.sharedPreferencesUtil as AppPreferences,
                    "HitUserOnline",
                    true
                )
            }
            Unit
        }
    }
}
