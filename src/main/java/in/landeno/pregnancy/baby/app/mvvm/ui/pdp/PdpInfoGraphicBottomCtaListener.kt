/*
 * Handles taps on the bottom call-to-action buttons of PdpInfoGraphicActivity, picking its
 * behaviour from an integer type fixed at construction. Type 0 opens a chat deeplink. Type 1 logs
 * a booking event, then either builds a bottom-sheet form from the activity's serviceFormData or
 * falls back to a deeplink. Any other type toggles between adding to cart and going to cart. The
 * listener reads and writes state held on the activity: serviceDialog, extraCards, the add-to-cart
 * label and its view model.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.databinding.LayoutServiceFormPopupDialogBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpDialogDismissListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpDialogShowListener

/**
 * The type argument selects the branch in onClick: 0 for chat, 1 for service forms, and any other
 * value for the cart toggle.
 */
class PdpInfoGraphicBottomCtaListener(val bottomCta: PdpBottomCta, val activity: PdpInfoGraphicActivity, val type: Int): View.OnClickListener {

    /**
     * This secondary constructor takes the arguments in swapped order and fixes type at 2, so
     * listeners built this way always run the cart branch.
     */
    constructor(activity: PdpInfoGraphicActivity, bottomCta: PdpBottomCta) : this(bottomCta, activity, 2)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // When chatIcon is null, the safe call gives null and the comparison fails, so the
                // else branch runs and the template turns the null deeplink into the text "null".
                if (bottomCta.chatIcon?.type == "open_chat") { // open chat if type is open chat
                    activity.openDeeplink("102", "","")
                } else {
                    activity.openDeeplink("${bottomCta.chatIcon?.deeplink}", bottomCta.chatIcon?.deeplinkValue,"")
                }
            }
            1 -> {
                Bundle().apply {
                    // servicesForms must be non-null in this branch, because the !! throws before
                    // any event is sent.
                    putString("deeplink", "${bottomCta.servicesForms!!.deeplink}")
                    putString("deeplink_value", bottomCta.servicesForms!!.deeplinkValue)
                }.also {
                    activity.sendAnalyticsEvent("clicked_book_service_cta", it)
                }

                // open service dialog if type is open service forms
                if (bottomCta.servicesForms!!.type == "open_service_form" && activity.serviceFormData != null) {
                    // Reached only when the form type is "open_service_form" and serviceFormData
                    // is loaded; any other case opens the deeplink below. An empty CTA text is
                    // logged as the localized submit string.
                    Bundle().apply {
                        putString("parent", "services_bottom_sheet")
                        putString("cta", bottomCta.servicesForms!!.text.ifEmpty { activity.getString(R.string.text_submit) })
                    }.also {
                        activity.sendAnalyticsEvent("viewed_popup", it)
                    }


                    // A new dialog is created on every tap and stored on the activity, replacing
                    // any earlier reference, so other code reaches it through
                    // activity.serviceDialog.
                    activity.serviceDialog = com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.BottomSheetStyle)
                    val binding = DataBindingUtil.inflate<LayoutServiceFormPopupDialogBindingImpl>(activity.layoutInflater, R.layout.layout_service_form_popup_dialog, null, false)
                    val contentLayout = binding.contentLayout
                    val submitFormButton = binding.titleText
                    activity.serviceDialog!!.setContentView(binding.root)
                    activity.serviceDialog!!.setOnShowListener(PdpDialogShowListener(2))
                    binding.iconImage.setOnClickListener(PdpInfoGraphicClickListener(activity, 3))
                    // The dialog is shown before its texts and fields are filled, so those views
                    // are updated while it is already visible.
                    activity.serviceDialog!!.show()
                    // Falls back to the book-consultation string when form is null or its name is
                    // null or empty.
                    binding.subtitleText.text =
                        if (activity.serviceFormData != null && activity.serviceFormData!!.form != null && !activity.serviceFormData!!.form?.name.isNullOrEmpty())
                            activity.serviceFormData!!.form?.name
                        else
                            activity.getString(R.string.book_consultation)
                    // titleText acts as the submit button, and its label falls back to text_submit
                    // when formCta or its text is missing or empty.
                    submitFormButton.text =
                        if (activity.serviceFormData != null && activity.serviceFormData!!.formCta != null && !activity.serviceFormData!!.formCta?.text.isNullOrEmpty())
                            activity.serviceFormData!!.formCta?.text
                        else
                            activity.getString(R.string.text_submit)
                    submitFormButton.setOnClickListener(PdpInfoGraphicClickListener(activity, 4))

                    // Clearing the layout and resetting extraCards together keeps them in step:
                    // entry i in extraCards is the view for question i and the i-th child added.
                    contentLayout.removeAllViews()
                    activity.extraCards = arrayListOf()
                    for (i in 0 until activity.serviceFormData!!.questions.size) {
                        val field = activity.serviceFormData!!.questions[i]
                        // Each question becomes a CustomFormFieldsView given the question and its
                        // index i. It is stored in extraCards first and then read back by the same
                        // index for layout, adding and focus.
                        activity.extraCards.add(CustomFormFieldsView(activity, field, i, activity))

                        // Full width with wrapped height, so each field spans the sheet.
                        val cParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        (activity.extraCards[i] as CustomFormFieldsView).layoutParams = cParams
                        contentLayout.addView(activity.extraCards[i] as View)

                        (activity.extraCards[i] as CustomFormFieldsView).focusIfRequiredEmpty()
                    }
                    // The dismiss listener is attached only after every field view has been built.
                    activity.serviceDialog!!.setOnDismissListener(PdpDialogDismissListener(1))
                } else {
                    activity.openDeeplink("${bottomCta.servicesForms!!.deeplink}", bottomCta.servicesForms!!.deeplinkValue, "")
                }
            }
            else -> {
                // add to cart if the button shows the add to cart text, else go to cart
                if (activity.binding.addToCartTv.text == bottomCta.addToCart.text) {
                    // The label switches to the go-to-cart text before the add-to-cart request
                    // returns, so a second tap takes the go-to-cart path.
                    activity.binding.addToCartTv.text = bottomCta.goToCart.text
                    // The returned LiveData is observed with the activity as lifecycle owner, and
                    // results go to PdpLiveDataObserver with case 5.
                    activity.infographicViewModel.addToCart(activity.productId.toString(), false).observe(activity, PdpLiveDataObserver(activity, 5))
                    activity.sendAnalyticsEvent("clicked_add_to_cart", null)
                } else if (activity.binding.addToCartTv.text == bottomCta.goToCart.text) {
                    // Reached only when the label equals the go-to-cart text. A label that matches
                    // neither text makes the tap do nothing.
                    activity.sendAnalyticsEvent("clicked_go_to_cart", null)
                    activity.resetAndOpenDeeplink()
                }
            }
        }
    }
}
