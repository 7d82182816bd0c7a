/*
 * Routes clicks on the cloth diaper screen to one action chosen by the kind given at construction,
 * so one class serves many views. Kind 0 logs a cart-button event and opens a screen built by
 * DeeplinkHandler. Kinds 1 and 2 go back, and kind 3 forwards the click to relativeTwo. Kinds 4 to
 * 6 add the selected item at index 0, 1 or 2 to the cart and drop it from the selection, and any
 * other kind follows the activity's offer strip. All state lives on the host activity: its
 * dataItems list, adapter and binding are read and changed in place.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The kind stays fixed for the listener's life; any value outside 0 to 6 falls to the offer strip
 * branch.
 */
class ClothDiaperClickListener(activity: ClothDiaperActivity, private val kind: Int) : View.OnClickListener {

    // Reference to the host Activity to access its Views, Adapter, or other members.
    private val activity: ClothDiaperActivity = activity

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("screen_name", "PDP")
                bundle.putString("support_variable", "top")
                (activity.chatClient as AnalyticsTracker).logEvent(
                    "clicked_cart_fab",
                    bundle
                )
                // The deeplink build and launch run inside try, so a failure in either is recorded
                // to Crashlytics instead of crashing; the analytics event above is already logged
                // by then.
                try {
                    val bannerCardsDetails = ResponseListHomeBannerCardsDetails()
                    // A fixed deeplink code with an empty value, so DeeplinkHandler works from the
                    // code and the previous screen name alone.
                    bannerCardsDetails.deeplink = "80"
                    bannerCardsDetails.deeplink_value = ""
                    bannerCardsDetails.previousScreenName = "cloth diaper"
                    // This branch passes activity.currentActivity as the handler's context, while
                    // the last branch passes the activity itself.
                    val intent =
                        DeeplinkHandler(activity.currentActivity).getIntent(
                            bannerCardsDetails
                        )
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            1 -> {
                activity.onBackPressed()
            }

            2 -> {
                activity.onBackPressed()
            }

            3 -> {
                // Runs relativeTwo's own click handler, so this view behaves exactly like a tap on
                // relativeTwo.
                activity.binding!!.relativeTwo.callOnClick()
            }

            4 -> {
                val dataList = activity.dataItems
                // An empty selection makes the click do nothing; a selected item with a null name
                // or deeplinkValue throws at the !! below.
                if (dataList.size > 0) {

                    val filterName = dataList[0].name!!
                    activity.trackMultiSelectAddToCart(filterName)

                    val id = dataList[0].deeplinkValue!!
                    // The item's deeplinkValue serves as the product id for the cart, with the
                    // item's own quantity.
                    activity.addProductToCart(dataList[0].quantity, id)

                    // The adapter gets the item before it is removed from the list, so it still
                    // receives the item object.
                    activity.adapter?.let { activity ->
                        activity.updateMultipleProductSelection(
                            dataList[0]
                        )
                    }

                    // removeAt shifts later items down: with three selected, adding index 0 moves
                    // the former second item into index 0.
                    dataList.removeAt(0)

                    // dataList is the activity's own dataItems list, so the removal changes the
                    // activity's selection and the adapter gets that same list.
                    activity.adapter?.updateList(dataList)

                    // Offer images get a separate copy of the remaining items, along with an empty
                    // map and an empty string.
                    val filteredDataList = java.util.ArrayList<ResponseGeneralData>()
                    filteredDataList.addAll(dataList)
                    activity.updateOfferImages(java.util.HashMap<String, ResponseGeneralData>(), "", filteredDataList)

                    // The slot for index 0 hides iconBadge; the index 1 and 2 branches hide
                    // iconAction and iconShare.
                    val view1 = activity.binding!!.iconBadge
                    makeGone(view1)
                }
            }

            5 -> {
                val dataList = activity.dataItems

                // Index 1 needs at least two selected items; with only one, the click is ignored.
                if (dataList.size > 1) {

                    val filterName = dataList[1].name!!
                    activity.trackMultiSelectAddToCart(filterName)

                    val id = dataList[1].deeplinkValue!!
                    activity.addProductToCart(dataList[1].quantity, id)

                    activity.adapter?.let { activity ->
                        activity.updateMultipleProductSelection(
                            dataList[1]
                        )
                    }

                    dataList.removeAt(1)

                    activity.adapter?.updateList(dataList)

                    val filteredDataList = java.util.ArrayList<ResponseGeneralData>()
                    filteredDataList.addAll(dataList)
                    activity.updateOfferImages(java.util.HashMap<String, ResponseGeneralData>(), "", filteredDataList)

                    val view1 = activity.binding!!.iconAction
                    makeGone(view1)
                }
            }

            6 -> {
                val dataList = activity.dataItems
                // Index 2 needs at least three selected items.
                if (dataList.size > 2) {

                    val filterName = dataList[2].name!!
                    activity.trackMultiSelectAddToCart(filterName)

                    val id = dataList[2].deeplinkValue!!
                    activity.addProductToCart(dataList[2].quantity, id)

                    activity.adapter?.let { activity ->
                        activity.updateMultipleProductSelection(
                            dataList[2]
                        )
                    }

                    dataList.removeAt(2)

                    activity.adapter?.updateList(dataList)

                    val filteredDataList = java.util.ArrayList<ResponseGeneralData>()
                    filteredDataList.addAll(dataList)
                    activity.updateOfferImages(java.util.HashMap<String, ResponseGeneralData>(), "", filteredDataList)

                    val view1 = activity.binding!!.iconShare
                    makeGone(view1)

                }
            }

            else -> {
                val item = ResponseListHomeBannerCardsDetails()

                val bottomStrip = activity.offerStrip
                val selectedDataList = activity.dataItems

                // With no offerStrip, Kotlin's toString on null makes deeplink the text "null",
                // while deeplink_value stays null.
                item.deeplink = bottomStrip?.deeplink.toString()
                item.deeplink_value = bottomStrip?.deeplinkValue

                // Only the first selected item's queryParam is forwarded, and only when it is
                // present; the other items add nothing.
                if (selectedDataList != null && selectedDataList.size > 0) {
                    if (selectedDataList.get(0).queryParam!= null)
                        item.deeplinkExtraValue =
                            selectedDataList.get(0).queryParam
                }

                item.previousScreenName = ""

                val bundle = Bundle()
                bundle.putString(
                    "screen_name",
                    activity.deeplinkValue
                )
                bundle.putString("support_vairable", "bottom_strip")

                (activity.chatClient as AnalyticsTracker).logEvent(
                    "clicked_proceed",
                    bundle
                )
                // This branch has no try, so an exception from DeeplinkHandler or startActivity
                // reaches the caller.
                val intent = DeeplinkHandler(activity).getIntent(item)
                activity.startActivity(intent)
            }
        }
    }
}
