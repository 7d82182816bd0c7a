/*
 * Handles the two buttons of the service form popup. Code 0 logs discard_popup with the form id
 * when hosted by either detail activity, then closes the popup; any other code validates and
 * submits. Submission walks formFields and formFieldViews in parallel by index and collects
 * answers into a fresh SubmitServiceFormData. It calls the view model only when every required
 * field has a value. The fragment's isSubmitAttempted flag links successive clicks: from the
 * second attempt on, every empty required field is flagged, not just the first.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.View
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import prefs.SharedPreferencesUtilImpl
import `in`.landeno.pregnancy.baby.app.mvvm.models.FormResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.SubmitServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivityNew

class PdpFormClickListener(
    val fragment: ServiceFormPopupFragment,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The two host checks run independently of each other. The context must be Hilt's
                // FragmentContextWrapper around the activity, or the cast throws.
                if ((fragment.context as FragmentContextWrapper).baseContext is SelroTraDetailActivity) {
                    val bundle = Bundle()
                    bundle.putString("form_id", fragment.formId)
                    val activity =
                        (fragment.context as FragmentContextWrapper).baseContext as SelroTraDetailActivity
                    activity.logEvent(bundle, "discard_popup")
                }
                if ((fragment.context as FragmentContextWrapper).baseContext is SelroTraDetailActivityNew) {
                    val bundle = Bundle()
                    bundle.putString("form_id", fragment.formId)
                    val activity =
                        (fragment.context as FragmentContextWrapper).baseContext as SelroTraDetailActivityNew
                    activity.logEvent(bundle, "discard_popup")
                }
                fragment.dismiss()
                return
            }
            else -> {
                // Views and fields are matched by index, so formFieldViews needs at least as many
                // entries as formFields.
                val fieldViews = fragment.formFieldViews
                val missingQuestions = ArrayList<String?>()
                val formFields = fragment.formFields
                val fieldCount = formFields.size
                for (i in 0 until fieldCount) {
                    // A field counts as required only when required equals the string "1". It
                    // counts as empty only when its value has length 0, so a value of spaces
                    // passes.
                    if (formFields[i].required == "1" && fieldViews[i].getValue().length == 0) {
                        missingQuestions.add(formFields[i].question_text)
                        if (fragment.isSubmitAttempted) {
                            fieldViews[i].showError(fragment.requireActivity())
                        }
                    }
                }
                val submitData = SubmitServiceFormData()
                // A new SubmitServiceFormData replaces the previous one on each submit click, so
                // answers added by an earlier click are not carried over.
                fragment.submitFormData = submitData
                // formData must already be set, since !! throws on null.
                submitData.form_id = fragment.formData!!.id
                fragment.submitFormData!!.sku_id = fragment.skuId.toInt()
                fragment.submitFormData!!.sku_name = fragment.skuName

                // index of the first required field left empty, or -1 when all are filled
                var firstMissing = -1
                val responseCount = formFields.size
                // Answers are appended in field order until the first empty required field. For
                // example, with fields A (optional, blank), B (required, blank) and C, the loop
                // adds A's blank answer, then stops at B with firstMissing = 1, and nothing is
                // sent.
                for (i in 0 until responseCount) {
                    if (formFields[i].required == "1" && fieldViews[i].getValue().length == 0) {
                        firstMissing = i
                        break
                    }
                    fragment.submitFormData!!.form_response.add(
                        FormResponse(
                            fieldViews[i].getValue(),
                            formFields[i].question_id,
                            formFields[i].question_text,
                            formFields[i].type
                        )
                    )
                }
                // The submitted flag and sku are written to preferences before the view model is
                // called, so they do not wait on the request.
                if (firstMissing == -1) {
                    (fragment.sharedPreferencesUtil as SharedPreferencesUtilImpl).setServiceFormSubmitted("true")
                    (fragment.sharedPreferencesUtil as SharedPreferencesUtilImpl).setServiceFormSkuId(fragment.skuId)
                    val orderId = fragment.orderId
                    // An order id of null or "0" leaves orderId unset on the submission.
                    if (orderId != null && orderId != "0") {
                        fragment.submitFormData?.orderId = fragment.orderId
                    }
                    fragment.viewModel.submitServiceForm(fragment.submitFormData!!, false)
                } else {
                    fieldViews[firstMissing].showError(fragment.requireActivity())
                }
                // This is set after every submit click, valid or not, so on the next click the
                // first loop shows errors on all empty required fields.
                fragment.isSubmitAttempted = true
            }
        }
    }
}
