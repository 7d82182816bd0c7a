/*
 * An observer callback for the cloth diaper screen that, by kind, shows the cart count on both
 * badge labels or passes review or discussion responses to the adapter. Its data is cast to the
 * type its kind expects, so a payload of the wrong type throws ClassCastException.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import android.view.View
import `in`.landeno.pregnancy.baby.app.mvvm.models.CartCountData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse

class ClothDiaperObserver(activity: ClothDiaperActivity, private val kind: Int) : (Any?) -> Any? {

    // Reference to the host Activity to access its Views, Adapter, or other members.
    private val activity: ClothDiaperActivity = activity

    override fun invoke(data: Any?): Any {
        when (kind) {
            0 -> {
                val data = data as CartCountData
                // cart_count is cast to Int: a count of 3 writes "3" to both labels and shows
                // them, while zero or a negative count hides both.
                if ((data.cart_count as Int) > 0)
                {
                    activity.binding!!.labelSecond.text = (data.cart_count as Int).toString()
                    activity.binding!!.labelSecond.visibility = View.VISIBLE

                    activity.binding!!.labelFirst.text = (data.cart_count as Int).toString()
                    activity.binding!!.labelFirst.visibility = View.VISIBLE
                }
                else
                {
                    activity.binding!!.labelSecond.visibility = View.GONE
                    activity.binding!!.labelFirst.visibility = View.GONE
                }
            }

            1 -> {
                // The adapter is asserted non-null, so it must exist before review or discussion
                // data arrives.
                activity.adapter!!.setPDPReviews( data as PDPReviewResponse)
            }

            else -> {
                activity.adapter!!.setPDPDiscussions( data as PDPDiscussionResponse)
            }
        }

        // Returning Unit satisfies the (Any?) -> Any? function type.
        return Unit
    }
}
