/*
 * Acts as a function object of type (Any?) -> Any? that sends an asynchronous result into
 * PdpClinicFragment, choosing what to do from an action id fixed when it is built. Discussion and
 * review responses go to the fragment's adapter, and a callback status of true shows a toast and
 * may start procedure verification. Any other id treats the parameter as a Boolean that shows or
 * hides the ripple container.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.View
import android.widget.Toast
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse

class PdpResultHandler(
    private val fragment: PdpClinicFragment,
    private val action: Int
) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        when (action) {
            ACTION_DISCUSSIONS -> {
                // The fragment's adapter must already exist when this result arrives.
                val response = param as PDPDiscussionResponse?
                fragment.adapter!!.setPDPDiscussions(response!!)
            }
            ACTION_REVIEWS -> {
                val response = param as PDPReviewResponse?
                fragment.adapter!!.setPDPReviews(response!!)
            }
            ACTION_CALLBACK_STATUS -> {
                // Comparing Any? with true means null, false or a non-Boolean value all do nothing
                // here.
                if (param == true) {
                    Toast.makeText(fragment.context, "Call back request submitted", Toast.LENGTH_SHORT).show()
                    // Verification runs only for "procedures" SKUs with a pending request; the
                    // flag is then cleared, so a later success does not request it again.
                    if (fragment.analyticsData?.skuType == "procedures" && fragment.isCallbackRequested) {
                        fragment.viewModel.getProcedureVerifyPdpStatus(fragment.productId)
                        fragment.isCallbackRequested = false
                    }
                }
            }
            else -> {
                // Here param must be a non-null Boolean, because the cast throws for null or any
                // other type.
                if (param as Boolean)
                    fragment.binding.rippleView.container.visibility = View.VISIBLE
                else
                    fragment.binding.rippleView.container.visibility = View.GONE
            }
        }
        // Unit is returned in every branch, so callers get no result value.
        return Unit
    }

    companion object {
        // Any other action id toggles the ripple view content.
        private const val ACTION_DISCUSSIONS = 0
        private const val ACTION_REVIEWS = 1
        private const val ACTION_CALLBACK_STATUS = 2
    }
}
