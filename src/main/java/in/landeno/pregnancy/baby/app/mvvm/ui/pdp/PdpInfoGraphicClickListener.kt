/*
 * Handles clicks on the infographic product screen, using the index it was built with to choose
 * what happens on the PdpInfoGraphicActivity. Most indexes log an analytics event and then open a
 * deeplink, start a search, dismiss a dialog or go back. Index 4 builds a service form submission
 * from the activity's questions and the values in its extraCards. It then either submits the form
 * with buy-now flags set or asks the first empty required card to validate.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.View
import app.prefs.AppPreferences
import `in`.landeno.pregnancy.baby.app.mvvm.models.FormResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.SubmitServiceFormData
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity

class PdpInfoGraphicClickListener(val activity: PdpInfoGraphicActivity, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("items_count", activity.scrollState.toString())
                activity.sendAnalyticsEvent("clicked_cart_icon", bundle)
                activity.openDeeplink("80", activity.queryParams, "")
            }
            1 -> {
                activity.sendAnalyticsEvent("clicked_go_to_cart", null)
                activity.resetAndOpenDeeplink()
            }
            2 -> {
                PdpInfoGraphicActivity.showOfferPopup(activity)
            }
            // Requires serviceDialog to be set; a null dialog throws at the !!.
            3 -> activity.serviceDialog!!.dismiss()
            4 -> {
                // The new object is stored on the activity before it is filled, so a failed check
                // still leaves a partial form there.
                SubmitServiceFormData().also { activity.submitServiceFormData = it }.apply {
                    form_id = activity.serviceFormData!!.form!!.id
                    sku_id = activity.productId.toInt()
                    sku_name = activity.nickName
                    val len = activity.serviceFormData!!.questions.size
                    // Index of the first required question left empty, or -1 if all are filled
                    var index = -1
                    // extraCards must have at least as many entries as questions, matched by
                    // position. Example: required flags "0","1" with values "a","" adds only the
                    // first answer, then stops with index 1.
                    for (i in 0 until len) {
                        if (activity.serviceFormData!!.questions[i].required == "1" && activity.extraCards[i].value.length == 0) {
                            index = i
                            break
                        }
                        form_response.add(FormResponse(
                            activity.extraCards[i].value,
                            activity.serviceFormData!!.questions[i].question_id,
                            activity.serviceFormData!!.questions[i].question_text,
                            activity.serviceFormData!!.questions[i].type
                        ))
                    }

                    // Submits only when every required answer is non-empty; otherwise the empty
                    // card is asked to validate and nothing is sent.
                    if (index == -1) {
                        (activity.preferenceManager as AppPreferences).setBuyNowClicked("true")
                        (activity.preferenceManager as AppPreferences).setBuyNowProductIds(activity.productId)
                        activity.summaryViewModel.submitServiceForm(this, false)
                    } else {
                        activity.extraCards[index].validate(activity)
                    }
                }
            }
            5 -> {
                // Requires offerDialog to be set; closing it is logged as "discard_popup".
                activity.offerDialog!!.dismiss()
                activity.trackViewedEvent(null, "discard_popup")
            }
            // Indexes 6 and 7 both act as back, 8 and 9 both open an empty search, and any other
            // index repeats index 0's cart action.
            6 -> activity.onBackPressed()
            7 -> activity.onBackPressed()
            8 -> {
                val bundle = Bundle()
                bundle.putString("items_count", activity.scrollState.toString())
                activity.sendAnalyticsEvent("clicked_search_icon", bundle)
                SearchActivity.startSearch(activity, "", false)
            }

            9 -> {
                val bundle = Bundle()
                bundle.putString("items_count", activity.scrollState.toString())
                activity.sendAnalyticsEvent("clicked_search_icon", bundle)
                SearchActivity.startSearch(activity, "", false)
            }
            else -> {
                val bundle = Bundle()
                bundle.putString("items_count", activity.scrollState.toString())
                activity.sendAnalyticsEvent("clicked_cart_icon", bundle)
                activity.openDeeplink("80", activity.queryParams, "")
            }
        }
    }
}
