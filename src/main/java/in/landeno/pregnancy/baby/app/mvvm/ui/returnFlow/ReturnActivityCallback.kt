/*
 * Routes the results of the return flow into a ReturnActivity, choosing the branch from the kind
 * value fixed at construction. Kind 0 takes the return options response, stores it on the
 * activity, shows the refund amount and builds one pager fragment for each return step. Kind 1
 * shows or hides the progress indicator. Kind 2 opens the success screen once a request completes,
 * and any other kind adds uploaded image URLs to the pending request. The callback writes the
 * activity's fields directly, and kind 0 assigns returnOptions before it creates any step fragment
 * that later reads it.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import extensions.makeGone
import extensions.makeVisible
import app.prefs.AppPreferences
import `in`.landeno.pregnancy.baby.app.data.models.returnflow.ReturnList
import `in`.landeno.pregnancy.baby.app.mvvm.models.ImageUrlResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.ReturnOptionsResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.RefundSuccessScreen
import `in`.landeno.pregnancy.baby.app.mvvm.models.ReturnSuccessResponse
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.MultiClickListener

class ReturnActivityCallback(
    private val activity: ReturnActivity,
    private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * The parameter named defaultOrderId is cast differently in each branch, so passing a value of
     * the wrong type for this kind throws ClassCastException.
     */
    override fun invoke(defaultOrderId: Any?): Any {
        when (kind ) {
            0 ->  {
                // Written as a bare statement, the cast smart-casts defaultOrderId to
                // ReturnOptionsResponse for the rest of this branch.
                defaultOrderId as ReturnOptionsResponse
                activity.returnOptions = defaultOrderId
                activity.refundPriceDetails = defaultOrderId.refundPriceDetails
                val binding = activity.binding

                /** make cards visible **/

                binding.bannerCard?.makeVisible()
                binding.topCard?.makeVisible()
                if (activity.returnOptions.refundPriceDetails != null) {
                    val refundPriceDetails = activity.returnOptions.refundPriceDetails!!
                    // A zero amount is still shown, but a null or negative amount leaves
                    // secondText unchanged; for example, an amount of 250 displays as "₹ 250".
                    if (refundPriceDetails.refundAmount != null && refundPriceDetails.refundAmount!! >= 0) {
                        binding.secondText.text =
                            "\u20b9 ${refundPriceDetails.refundAmount}"
                    }
                }

                val list = ReturnActivity.getReturnList()
                // Add a fragment for each return step in the list
                val pagerView = binding.pagerView
                val manager = activity.supportFragmentManager
                activity.pagerAdapter = activity.ReturnFlowPagerAdapter(manager)
                var index: Int
                // An empty list adds no fragments, so the pager is given an adapter with no pages.
                if (list.size > 0) {
                    index = list.size
                    // With three steps this runs for positions 0, 1 and 2, and fragmentMap gets
                    // one entry per step id; if two steps share an id, the later fragment replaces
                    // the earlier one in the map, while both stay in the pager.
                    for (adapter in 0 .. (index - 1)) {
                        val viewType = (list[adapter] as ReturnList).viewType
                        val fragmentBundle = Bundle()
                        fragmentBundle.putString("view_type", viewType)
                        val returnFlowFragment = ReturnFlowFragment()
                        returnFlowFragment.arguments =
                            fragmentBundle
                        // After the loop, currentFragment holds the fragment for the last step in
                        // the list.
                        activity.currentFragment = returnFlowFragment
                        activity.pagerAdapter.addFragment(returnFlowFragment)
                        val hashMap = activity.fragmentMap
                        val key = (list[adapter] as ReturnList).id.toString()
                        val fragment = activity.currentFragment
                        hashMap[key] = fragment
                    }
                }
                pagerView.setAdapter(activity.pagerAdapter)
                // Matches the page count so every step fragment is kept alive, and its selections
                // survive moving between pages.
                // The pager rejects a limit of 0, so an empty list keeps the default.
                if (list.size > 0)
                    pagerView.setOffscreenPageLimit(list.size)
                // With user input off, swiping cannot change pages, so the pager moves between
                // steps only through code.
                val  userInputEnabled = false

                pagerView.setUserInputEnabled(userInputEnabled)
                pagerView.registerOnPageChangeCallback(ReturnFlowPageListener())
                // Taps on firstText go to a MultiClickListener that is given the same step list
                // used to build the pages.
                binding.firstText.setOnClickListener(MultiClickListener(7, activity, list))
                binding.recyclerList.makeGone()
                // The page-view event is logged only after the pager is fully set up, and
                // chatClient must be an AnalyticsTracker or the cast throws.
                val analyticsBundle = activity.buildAnalyticsBundle()
                (activity.chatClient as AnalyticsTracker).logEvent("viewed_refund_page", analyticsBundle)
            }
            1 -> {
                // Kind 1 expects a non-null Boolean: true shows the progress indicator and false
                // hides it.
                if (defaultOrderId as Boolean) {
                    activity.showProgress()
                } else
                    activity.hideProgress()
            }
            2 -> {
                // A null response, or one without refundSuccessScreen, only hides the progress
                // indicator and keeps the user on this screen.
                defaultOrderId as ReturnSuccessResponse?
                if (((defaultOrderId?.refundSuccessScreen) !== null) && (defaultOrderId != null)) {
                    // The product and order identifiers are copied from orderDetails into the
                    // success screen object before it is passed to the next activity.
                    defaultOrderId.refundSuccessScreen?.productId = defaultOrderId.orderDetails.productId
                    defaultOrderId.refundSuccessScreen?.productName = defaultOrderId.orderDetails.productName
                    defaultOrderId.refundSuccessScreen?.orderId = defaultOrderId.orderDetails.orderId

                    (activity.preferenceManager as AppPreferences?)?.setRefreshOrderList("true")

                    // The success screen is sent twice: as its toString text under "data" and as
                    // the object itself under "value".
                    val response = defaultOrderId.refundSuccessScreen.toString()
                    val returnSuccessScreen: RefundSuccessScreen =
                        defaultOrderId.refundSuccessScreen!!
                    val intent = Intent(
                        activity,
                        ReturnRequestedActivity::class.java
                    )
                        .also {
                            it.putExtra("data", response)
                            it.putExtra("value", returnSuccessScreen)
                        }
                    activity.startActivity(intent)
                    // Finishing removes ReturnActivity from the back stack, so pressing Back on
                    // the success screen does not reopen the return form.
                    activity.finish()
                } else
                    activity.hideProgress()
            }
            else -> {
                // selectedItems is never cleared here, so every call adds to the URLs already
                // gathered, and a null cdnUrl throws.
                val returnOptions = activity.selectedItems
                defaultOrderId as java.util.ArrayList<ImageUrlResponse>?
                if (defaultOrderId != null && defaultOrderId.size > 0) {
                    for (item in defaultOrderId) {
                        returnOptions.add(item.cdnUrl!!)
                    }

                    // The whole accumulated list is assigned to the request, so it holds every
                    // image uploaded so far, not just this batch.
                    activity.postRequest.imageUrl = returnOptions
                }
            }
        }
        // The Function1 contract returns Any, so Unit is returned for every kind.
        return Unit
    }
}
