/*
 * Receives results for the product detail screen as one callback whose argument type depends on
 * the integer type given at construction, and writes them into the NativePdpFragment. The cases
 * cover the loading flag, the service form submit result, the service form data, reviews,
 * discussions and a buy-now result. Each case casts arg to the type it expects, so a value of
 * another type throws.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.prefs.AppPreferences
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData

class CtaClickListener2(
    private val pdpFragment: NativePdpFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                val isLoading = arg as Boolean
                // While isVariantLoading is set, one update leaves the progress view untouched and
                // clears the flag, so the next update shows or hides it again.
                if (!pdpFragment.isVariantLoading) {
                    if (isLoading) pdpFragment.binding.loadingView.progress.visibility = View.VISIBLE else pdpFragment.binding.loadingView.progress.visibility =
                        View.GONE
                } else pdpFragment.isVariantLoading = false

                // When loading ends with a CTA pending, the flag is cleared and the
                // pull-to-refresh spinner stops. If selectedCtaText is not empty, PdpDelayedTask
                // type 3 is also posted to the main thread to run 500 ms later.
                if (!isLoading && pdpFragment.hasPendingCta) {
                    pdpFragment.hasPendingCta = false
                    if (pdpFragment.selectedCtaText.isNotEmpty()) Handler(Looper.getMainLooper()).postDelayed(
                        PdpDelayedTask(pdpFragment, 3), 500
                    )
                    pdpFragment.binding.refreshLayout?.isRefreshing = false
                }
            }

            1 -> {
                // Comparing with true lets a null or false result pass without effect.
                if (arg == true) {
                    pdpFragment.showFormSuccess()

                    val bundle = Bundle().apply {
                        putString("parent", "services_bottom_sheet")
                        putString("cta", pdpFragment.serviceFormBinding.titleText.text.toString())
                    }
                    pdpFragment.trackEvent("clicked_submit_lead_form", bundle)
                    // A deeplink runs only when formCta has one above 0. It goes through the host
                    // activity's fragment, which requires the activity to be a PdpActivityNew.
                    if (pdpFragment.serviceFormData?.formCta?.deeplink != null && pdpFragment.serviceFormData?.formCta?.deeplink!! > 0) (pdpFragment.activity as PdpActivityNew).pdpFragment!!.openDeeplink(
                        pdpFragment.serviceFormData!!.formCta!!.deeplink.toString(),
                        pdpFragment.serviceFormData!!.formCta!!.deeplinkValue,
                        ""
                    )
                    pdpFragment.sheetDialog!!.dismiss()


                }
            }

            2 -> {
                // A null result keeps the form data already held.
                val data = arg as ServiceFormData?
                if (data != null) pdpFragment.serviceFormData = data
            }

            3 -> {
                val response = arg as PDPReviewResponse
                pdpFragment.pdpAdapter!!.setPDPReviews(response)
            }

            4 -> {
                val response = arg as PDPDiscussionResponse
                pdpFragment.pdpAdapter!!.setPDPDiscussions(response)
            }

            else -> {
                // Any type other than 0 to 4 lands here. On true, the buy-now flags are saved
                // before deeplink 81 opens.
                if (arg as Boolean) {
                    (pdpFragment.sharedPreferencesUtil as AppPreferences).setBuyNowClicked("true")
                    (pdpFragment.sharedPreferencesUtil as AppPreferences).setBuyNowProductIds(
                        pdpFragment.productId
                    )
                    pdpFragment.openDeeplink("81", pdpFragment.queryParams, "")
                }
            }
        }
    }


}
