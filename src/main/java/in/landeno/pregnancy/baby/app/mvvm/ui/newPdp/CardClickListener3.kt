/*
 * Handles clicks on the product detail screen. Each listener is built with an integer type, and on
 * click it runs one action against the NativePdpFragment it holds, reading and changing that
 * fragment's fields directly. The actions dismiss dialogs, toggle the terms view, scroll to the
 * top, refresh, open search, share, go to the cart, and validate and submit the service form. The
 * form branch needs the fragment's pendingCards to line up index by index with the form's
 * questions. It also uses isServiceFormOpen, which it sets after the first submit so that later
 * submits mark every missing required field.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.os.Bundle
import android.view.View
import app.analytics.params.HomeCardUtils
import app.prefs.AppPreferences
import app.util2.CommonUtils
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.mvvm.models.FormResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.SubmitServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel2
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CustomFormFieldsView
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity

/**
 * The type given at construction fixes the action for this listener's lifetime, and any value
 * outside 0 to 15 falls to the else branch.
 */
class CardClickListener3(
    private val pdpFragment: NativePdpFragment,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The !! throws if no dialog is set, whereas type 15 uses ?. and does nothing in
                // that case.
                pdpFragment.activeDialog!!.dismiss()
            }

            1 -> {
                // Toggles the terms web view and turns the arrow icon to match: hiding the view
                // sets -180 degrees, showing it sets 180.
                if (pdpFragment.offerDetailBinding.pillBinding.tncWebView.visibility == View.VISIBLE) {
                    makeGone(pdpFragment.offerDetailBinding.pillBinding.tncWebView)
                    pdpFragment.offerDetailBinding.pillBinding.ivExpandCollapse.rotation = -180f
                } else {
                    makeVisible(pdpFragment.offerDetailBinding.pillBinding.tncWebView)
                    pdpFragment.offerDetailBinding.pillBinding.ivExpandCollapse.rotation = 180f
                }
            }

            2 -> {
                // Both views are nullable in the binding, so each step is skipped when the layout
                // lacks that view.
                pdpFragment.binding.rvPdpMain?.smoothScrollToPosition(0)
                if (pdpFragment.binding.statsLayout != null) makeGone(pdpFragment.binding.statsLayout)
            }

            3 -> pdpFragment.refreshPage()
            4 -> pdpFragment.refreshPage()
            5 -> {
                val bundle = Bundle().apply {
                    // The fragment's pendingScrollPos is reported under items_count, as text.
                    putString("items_count", pdpFragment.pendingScrollPos.toString())
                }
                pdpFragment.trackEvent("clicked_search_icon", bundle)
                SearchActivity.openSearch(
                    pdpFragment.activity!!,
                    "Products",
                    pdpFragment.queryParams
                )
            }

            6 -> {
                val bundle = Bundle().apply {
                    putString("items_count", pdpFragment.pendingScrollPos.toString())
                }
                pdpFragment.trackEvent("clicked_search_icon", bundle)
                SearchActivity.openSearch(pdpFragment.activity!!, "Products", pdpFragment.queryParams)
            }

            7 -> {
                pdpFragment.shareProduct()
            }

            8 -> {
                pdpFragment.shareProduct()
                val bundle = Bundle().apply {
                    putString("shape", "share")
                }
                pdpFragment.trackEvent("clicked_card_in_pdp", bundle)
            }

            9 -> {
                val bundle = Bundle().apply {
                    putString("items_count", pdpFragment.pendingScrollPos.toString())
                }
                pdpFragment.trackEvent("clicked_cart_icon", bundle)
                val bundle1 = Bundle().apply {
                    putString("screen_name", "PDP")
                }
                CommonUtils.putIntAsString(pdpFragment.pendingScrollPos, bundle1, "items_count", "support_variable", "top")
                pdpFragment.trackEvent("clicked_cart_fab", bundle1)
                pdpFragment.openDeeplink("80", pdpFragment.queryParams, "")
            }

            10 -> {
                val bundle = Bundle().apply {
                    putString("items_count", pdpFragment.pendingScrollPos.toString())
                }
                pdpFragment.trackEvent("clicked_cart_icon", bundle)
                val bundle1 = Bundle().apply {
                    putString("screen_name", "PDP")
                }
                CommonUtils.putIntAsString(pdpFragment.pendingScrollPos, bundle1, "items_count", "support_variable", "top")
                pdpFragment.trackEvent("clicked_cart_fab", bundle1)
                pdpFragment.openDeeplink("80", pdpFragment.queryParams, "")
            }

            11 -> {
                pdpFragment.bogoDialog!!.dismiss()
                pdpFragment.trackBogoEvent(null, "discard_popup")
            }

            12 -> pdpFragment.sheetDialog!!.dismiss()
            13 -> {
                val data = pdpFragment.serviceFormData!!
                var position = -1
                val invalidSet = mutableListOf<String>()
                // The first pass gathers the text of each required question whose card is still
                // empty. The cast throws if the card at that index is not a CustomFormFieldsView.
                for (i in data.questions.indices) {

                    if (data.questions[i].required == "1" && (pdpFragment.pendingCards[i] as CustomFormFieldsView).value.isEmpty()) {
                        invalidSet.add(data.questions[i].question_text)

                        // Errors are shown on all missing fields only once the form has been
                        // submitted before. On the first submit, only the first missing field is
                        // marked, at the end of this branch.
                        if (pdpFragment.isServiceFormOpen) (pdpFragment.pendingCards[i] as CustomFormFieldsView).validate(
                            pdpFragment.requireActivity()
                        )
                    }
                }

                val submitData = SubmitServiceFormData()
                // The request object is stored on the fragment before it is filled, so the
                // fragment holds the same instance that is sent.
                pdpFragment.submitServiceFormData = submitData

                // data set for api
                submitData.form_id = data.form!!.id
                submitData.sku_id = pdpFragment.productId.toInt()
                submitData.sku_name = pdpFragment.skuNickName!!
                submitData.query_string = app.dates.CommonUtils.trimQueryParams(pdpFragment.queryParams, false)


                // The second pass copies answers into form_response in question order and stops at
                // the first required question left empty. Example: with questions [required empty,
                // optional filled, required empty], it breaks at i = 0 with no responses added,
                // and position becomes 0.
                for (i in data.questions.indices) {
                    if (data.questions[i].required == "1" &&
                        (pdpFragment.pendingCards[i] as CustomFormFieldsView).value.isEmpty()
                    ) {
                        position = i
                        break
                    }
                    submitData.form_response.add(
                        FormResponse(
                            (pdpFragment.pendingCards[i] as CustomFormFieldsView).value,
                            data.questions[i].question_id,
                            data.questions[i].question_text,
                            data.questions[i].type
                        )
                    )
                }
                // A position of -1 means every required answer is present, so the buy-now flags
                // are saved and the form is sent through the view model. Otherwise only the first
                // missing card is validated.
                if (position == -1) {
                    (pdpFragment.sharedPreferencesUtil as AppPreferences).setBuyNowClicked("true")
                    (pdpFragment.sharedPreferencesUtil as AppPreferences).setBuyNowProductIds(
                        pdpFragment.productId
                    )
                    (pdpFragment.pdpViewModel2Owner.value as PdpViewModel2).submitServiceForm(
                        submitData,
                        false
                    )
                } else {
                    (pdpFragment.pendingCards[position] as CustomFormFieldsView).validate(pdpFragment.requireActivity())
                }
                // This is set on every submit attempt, valid or not, so the next attempt marks all
                // missing fields.
                pdpFragment.isServiceFormOpen = true
            }

            14 -> pdpFragment.activeDialog!!.dismiss()
            15 -> pdpFragment.activeDialog?.dismiss()
            else -> pdpFragment.spinBinding.separatorView?.performClick()
        }
    }
}
