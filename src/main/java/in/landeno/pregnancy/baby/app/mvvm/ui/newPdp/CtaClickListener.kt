/*
 * Routes taps on the product page's bottom CTA buttons and chooses the behaviour by clickAction: 0
 * handles a service CTA, 1 and 2 add to cart or go to cart on two different button layouts, 3
 * always goes to cart, and any other value hands off to NativePdpFragment.onBuyNowClicked. It
 * works almost entirely through NativePdpFragment state. It reads flags such as isFashionReady,
 * isInCart and isBuyNowClicked, and writes sheetDialog, serviceFormBinding, pendingCards,
 * sizeOptionSheet and isCtaPending back onto the fragment. An add-to-cart tap starts a button
 * animation, calls pdpViewModel.addToCart and observes the result with AddToCartResultCallback. It
 * also writes cart flags to sharedPreferencesUtil and sends tracking events.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.makeVisible
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import progressHelper.DataBindingUtil
import app.selrotra.FunctionObserverAdapter

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.FormField
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CustomFormFieldsView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.SizeSelectBottomSheet

import java.util.ArrayList

/**
 * The listener holds no state of its own; clickAction is fixed at construction, so each button
 * needs its own instance.
 */
class CtaClickListener(private val fragment: NativePdpFragment, private val cta: PdpBottomCta, private val clickAction: Int) : View.OnClickListener {

    /**
     * This is the same listener with the first two arguments in the other order; it only forwards
     * to the primary constructor.
     */
    constructor(cta: PdpBottomCta, fragment: NativePdpFragment, clickAction: Int) : this(fragment, cta, clickAction)

    override fun onClick(view: View) {

        when(clickAction) {
            0 -> {
                // Every service CTA tap is tracked with its deeplink code and value before the
                // branch below decides between the form and a deeplink.
                val bundle = Bundle()

                bundle.putString("deeplink", cta.servicesForms.deeplink.toString())
                bundle.putString("deeplink_value", cta.servicesForms.deeplinkValue)
                fragment.trackEvent("clicked_book_service_cta", bundle)
                // The form sheet opens only when the type is open_service_form and serviceFormData
                // is already loaded; otherwise the tap falls through to the deeplink branches.
                if (cta.servicesForms.type == "open_service_form" && fragment.serviceFormData != null) {
                    val params = bundleOf("parent" to "services_bottom_sheet")

                    // An empty CTA text is reported as the text_submit string instead.
                    params.putString("cta", cta.servicesForms.text.ifEmpty { fragment.getString(R.string.text_submit) })
                    fragment.trackEvent(
                            "viewed_popup",
                            params
                    )


                    // The dialog is stored on the fragment rather than kept locally, so the close
                    // button lambda below dismisses whichever dialog the fragment holds at that
                    // moment.
                    fragment.sheetDialog = BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetStyle)//bottom sheet type of dialog

                    fragment.serviceFormBinding = DataBindingUtil.c(fragment.layoutInflater, R.layout.layout_service_form_popup_dialog, null, false)

                    fragment.sheetDialog!!.setContentView(fragment.serviceFormBinding.i)


                    // The listener is set before show() so that it runs for this showing; it
                    // expands the sheet fully instead of leaving it in its default state.
                    fragment.sheetDialog!!.setOnShowListener { dialog: DialogInterface ->

                        val d = dialog as BottomSheetDialog
                        val layout = d.findViewById<View>(R.id.design_bottom_sheet)
                        val behaviour = BottomSheetBehavior.from(layout as View) as BottomSheetBehavior<*>
                        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                    }

                    fragment.serviceFormBinding.closeButton.setOnClickListener { fragment.sheetDialog?.dismiss() }
                    fragment.sheetDialog!!.show()

                    // The title falls back to book_consultation when the form name is null or
                    // empty; if the fragment has lost its context, the title is set to null.
                    fragment.serviceFormBinding.formTitle.text = if (!fragment.serviceFormData?.form?.name.isNullOrEmpty()) fragment.serviceFormData?.form?.name else fragment.context?.getString(R.string.book_consultation)
                    fragment.serviceFormBinding.submitButton.text = if (!fragment.serviceFormData?.formCta?.text.isNullOrEmpty()) fragment.serviceFormData?.formCta?.text else fragment.context?.getString(R.string.text_submit)
                    // Submitting is delegated to savePdpServiceForm on the fragment.
                    fragment.serviceFormBinding.submitButton.setOnClickListener { fragment.savePdpServiceForm() }

                    // This guarantees the container holds only this form's questions before they
                    // are added.
                    fragment.serviceFormBinding.fieldsContainer.removeAllViews()

                    // A new list is created for each opening and one card is appended per
                    // question, so pendingCards[m] is the card for questions[m]. With three
                    // questions, cards 0, 1 and 2 match questions 0, 1 and 2.
                    fragment.pendingCards = ArrayList()

                    for (m in fragment.serviceFormData!!.questions.indices) {

                        val data: FormField = fragment.serviceFormData!!.questions[m]

                        fragment.pendingCards.add(
                                CustomFormFieldsView(
                                        fragment.requireContext(),
                                        data,
                                        m,
                                        fragment.requireActivity()
                                )
                        )

                        // Each card spans the container's width and is as tall as its content.
                        val cardLayoutParams = LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT
                        )

                        (fragment.pendingCards[m] as CustomFormFieldsView).layoutParams =
                                cardLayoutParams

                        // Cards are added in question order, so the sheet lists the questions in
                        // the order serviceFormData gives them.
                        fragment.serviceFormBinding.fieldsContainer.addView(fragment.pendingCards[m] as View)

                        (fragment.pendingCards[m] as CustomFormFieldsView).focusIfRequiredEmpty()

                    }

                    // Dismissal runs no extra work; pendingCards and serviceFormBinding stay on
                    // the fragment after the sheet closes.
                    fragment.sheetDialog!!.setOnDismissListener { }

                } else if(cta.servicesForms.deeplink == 81) {

                    // Deeplink 81 also records the buy-now flag and this product id in shared
                    // preferences before opening the same deeplink as the plain branch.
                    fragment.sharedPreferencesUtil.setBuyNowClicked("true")
                    fragment.sharedPreferencesUtil.setBuyNowProductIds(fragment.productId)
                    fragment.openDeeplink(cta.servicesForms.deeplink.toString(), cta.servicesForms.deeplinkValue, "")
                } else {
                    fragment.openDeeplink(cta.servicesForms.deeplink.toString(), cta.servicesForms.deeplinkValue, "")
                }
            }
            1 -> {
                // Nothing happens in this mode unless the binding has both ctaText and
                // animationView.
                if (fragment.binding.ctaText != null && fragment.binding.animationView != null) {

                    // A fashion product that is ready, not forced to refresh variants and not yet
                    // in the cart opens the size sheet instead of being added directly.
                    if (fragment.isFashionReady && !fragment.forceVariantRefresh && fragment.isInCart.not()) {

                        if(fragment.selectedVariant != null) {

                            val sizeSheet = SizeSelectBottomSheet()
                            val args = Bundle()
                            args.putSerializable("pdp_variant_data", fragment.selectedVariant)
                            args.putSerializable("selected_map", fragment.selectedOptions)
                            args.putSerializable("pdp_variant_list", fragment.pdpVariants)
                            // A null addToCart text makes this assertion throw before the sheet is
                            // shown.
                            args.putString("cta_text", cta.addToCart.text!!)
                            args.putBoolean("isFashionReady", fragment.isFashionReady)
                            sizeSheet.arguments = args
                            fragment.sizeOptionSheet = sizeSheet
                            sizeSheet.show(fragment.requireActivity().supportFragmentManager, "PDP_SIZE_OPTION")
                            // The size chart listener is attached through the stored
                            // sizeOptionSheet reference right after show().
                            fragment.sizeOptionSheet?.pdpSizeChartListener = fragment.pdpSizeChartListener

                            fragment.trackSizeOptionViewed()
                        } else {
                            // Without a selected variant nothing is added; only an error toast
                            // appears.
                            Toast.makeText(fragment.requireContext(), "Something Went Wrong", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        // A bundle whose id does not appear in the stored cartProductIds string
                        // goes to the bundle popup instead of the normal add; this is a
                        // case-sensitive substring test. A null selectedBundle is tested as the
                        // text null.
                        if(fragment.isBundle && !fragment.sharedPreferencesUtil.cartProductIds.contains("${fragment.selectedBundle?.bundleId}", false)) {
                            if (fragment.selectedBundle != null) {
                                // Cart flags and tracking are written before the popup opens, and
                                // only when a bundle is selected.
                                fragment.sharedPreferencesUtil.setCartUpdated("true")
                                fragment.sharedPreferencesUtil.setCartRefreshNeeded("true")
                                fragment.sharedPreferencesUtil.setCartCleared(false)

                                val bundle = Bundle()
                                bundle.putString("parent", if (cta.isSingleButton) "single_button" else "double_button")
                                fragment.trackEvent(
                                    "clicked_add_to_cart",
                                    bundle
                                )
                            }

                            NativePdpFragment.showBundlePopup(fragment.selectedBundle!!, fragment.childFragmentManager, cta.addToCart.text)
                            // Returning here skips the text-based add or go-to-cart handling
                            // below.
                            return
                        }

                        // The button's current text picks the action: matching the addToCart text
                        // adds, matching the goToCart text goes to cart, and any other text does
                        // nothing. Because the next lines blank the text, a second tap during the
                        // add animation matches neither and is ignored.
                        if (fragment.binding.ctaText.text.equals(cta.addToCart.text)) {
                            fragment.binding.animationView.makeVisible()
                            fragment.binding.ctaText.text = ""
                            // This flag marks that an add is in flight while the animation plays.
                            fragment.isCtaPending = true
                            fragment.binding.animationView.g()
                            // Listeners left from an earlier tap are removed before a
                            // PdpCtaAnimationListener for this tap is passed in on the next line.
                            fragment.binding.animationView.h.b.removeAllListeners()
                            fragment.binding.animationView.c(PdpCtaAnimationListener(fragment, fragment.binding.animationView,fragment.binding.ctaText, cta))
                            // The returned LiveData is observed with mode 1.
                            // AddToCartResultCallback removes the observers itself after the first
                            // result, so each tap registers a fresh observer.
                            val liveData: LiveData<Boolean> = fragment.pdpViewModel.addToCart(fragment.productId, false)
                            liveData.observe(
                                fragment.viewLifecycleOwner,
                                FunctionObserverAdapter(AddToCartResultCallback(fragment, liveData, 1), 9)
                            )
                            // A tap that follows buy-now is tracked with the 360_deg_view parent
                            // value and clears isBuyNowClicked, so only the next add is attributed
                            // that way. Both branches set the same three cart flags.
                            if (fragment.isBuyNowClicked) {
                                fragment.trackEvent(
                                    "clicked_add_to_cart",
                                    Bundle().apply {
                                        putString("parent", " 360_deg_view")
                                    }
                                )
                                fragment.sharedPreferencesUtil.setCartCleared(false)
                                fragment.sharedPreferencesUtil.setCartUpdated("true")
                                fragment.sharedPreferencesUtil.setCartRefreshNeeded("true")
                                fragment.isBuyNowClicked = false
                            } else {
                                val bundle = Bundle()
                                bundle.putString("parent", if (cta.isSingleButton) "single_button" else "double_button")
                                fragment.trackEvent(
                                    "clicked_add_to_cart",
                                    bundle
                                )
                                fragment.sharedPreferencesUtil.setCartCleared(false)
                                fragment.sharedPreferencesUtil.setCartUpdated("true")
                                fragment.sharedPreferencesUtil.setCartRefreshNeeded("true")
                            }
                        } else if (fragment.binding.ctaText.text.equals(cta.goToCart.text)) {
                            // The same buy-now attribution rule as the add case applies: the flag
                            // is cleared after one tracked event.
                            if (fragment.isBuyNowClicked) {
                                fragment.trackEvent(
                                    "clicked_go_to_cart",
                                    Bundle().apply {

                                        putString("parent", " 360_deg_view")

                                    }
                                )

                                fragment.isBuyNowClicked = false

                            } else {

                                fragment.trackEvent(
                                    "clicked_go_to_cart",
                                    Bundle().apply {
                                        putString("parent", if (cta.isSingleButton) "single_button" else "double_button")

                                    }
                                )
                            }

                            // Every go-to-cart tap ends here, whichever event was tracked.
                            fragment.openSizeChartRequest()
                        }
                    }
                }
            }
            // This follows the same decision order as mode 1, but on ctaLabel and lottieAnim. It
            // has no null check on those views, uses AddToCartAnimationListener instead of
            // PdpCtaAnimationListener, and passes result mode 0.
            2 -> {
                if (fragment.isFashionReady && !fragment.forceVariantRefresh && fragment.isInCart.not()) {

                    if(fragment.selectedVariant != null) {

                        val sizeSheet = SizeSelectBottomSheet()
                        val args = Bundle()
                        args.putSerializable("pdp_variant_data", fragment.selectedVariant)
                        args.putSerializable("selected_map", fragment.selectedOptions)
                        args.putSerializable("pdp_variant_list", fragment.pdpVariants)
                        args.putString("cta_text", cta.addToCart.text!!)
                        args.putBoolean("isFashionReady", fragment.isFashionReady)
                        sizeSheet.arguments = args
                        fragment.sizeOptionSheet = sizeSheet
                        sizeSheet.show(fragment.requireActivity().supportFragmentManager, "PDP_SIZE_OPTION")
                        fragment.sizeOptionSheet?.pdpSizeChartListener = fragment.pdpSizeChartListener

                        fragment.trackSizeOptionViewed()
                    } else {
                        Toast.makeText(fragment.requireContext(), "Something Went Wrong", Toast.LENGTH_LONG).show()
                    }
                } else {

                    if(fragment.isBundle && !fragment.sharedPreferencesUtil.cartProductIds.contains("${fragment.selectedBundle?.bundleId}", false)) {
                        if (fragment.selectedBundle != null) {
                            fragment.sharedPreferencesUtil.setCartUpdated("true")
                            fragment.sharedPreferencesUtil.setCartRefreshNeeded("true")
                            fragment.sharedPreferencesUtil.setCartCleared(false)

                            val bundle = Bundle()
                            bundle.putString("parent", if (cta.isSingleButton) "single_button" else "double_button")
                            fragment.trackEvent(
                                "clicked_add_to_cart",
                                bundle
                            )
                        }

                        NativePdpFragment.showBundlePopup(fragment.selectedBundle!!, fragment.childFragmentManager, cta.addToCart.text)
                        return
                    }

                    // The text decides the action as in mode 1; the blanked label makes repeat
                    // taps during the animation match nothing.
                    if (fragment.binding.ctaLabel.text.equals(cta.addToCart.text)) {
                        fragment.binding.lottieAnim.makeVisible()
                        fragment.binding.ctaLabel.text = ""
                        fragment.isCtaPending = true
                        fragment.binding.lottieAnim.g()
                        fragment.binding.lottieAnim.h.b.removeAllListeners()

                        fragment.binding.lottieAnim.c(AddToCartAnimationListener(0, fragment, cta))
                        // This is observed with mode 0; the callback removes its observers after
                        // the first result.
                        val liveData: LiveData<Boolean> = fragment.pdpViewModel.addToCart(fragment.productId, false)
                        liveData.observe(
                            fragment.viewLifecycleOwner,
                            FunctionObserverAdapter(AddToCartResultCallback(fragment, liveData, 0), 9)
                        )
                        if (fragment.isBuyNowClicked) {
                            fragment.trackEvent(
                                "clicked_add_to_cart",
                                Bundle().apply {
                                    putString("parent", " 360_deg_view")
                                }
                            )
                            fragment.sharedPreferencesUtil.setCartCleared(false)
                            fragment.sharedPreferencesUtil.setCartUpdated("true")
                            fragment.sharedPreferencesUtil.setCartRefreshNeeded("true")
                            fragment.isBuyNowClicked = false
                        } else {

                            // Unlike mode 1, the ordinary add event here is sent without a parent
                            // bundle.
                            fragment.trackEvent("clicked_add_to_cart", null)
                            fragment.sharedPreferencesUtil.setCartCleared(false)
                            fragment.sharedPreferencesUtil.setCartUpdated("true")
                            fragment.sharedPreferencesUtil.setCartRefreshNeeded("true")
                        }
                    } else if (fragment.binding.ctaLabel.text.equals(cta.goToCart.text)) {
                        if (fragment.isBuyNowClicked) {
                            fragment.trackEvent(
                                "clicked_go_to_cart",
                                Bundle().apply {

                                    putString("parent", " 360_deg_view")

                                }
                            )

                            fragment.isBuyNowClicked = false

                        } else {

                            fragment.trackEvent(
                                "clicked_go_to_cart",
                                Bundle().apply {
                                    putString("parent", if (cta.isSingleButton) "single_button" else "double_button")
                                }
                            )
                        }

                        fragment.openSizeChartRequest()
                    }
                }
            }
            // This mode always tracks go-to-cart and calls openSizeChartRequest, without checking
            // the button text or any fragment flags.
            3 -> {
                val bundle = Bundle()

                bundle.putString("parent", if (cta.isSingleButton) "single_button" else "double_button")
                fragment.trackEvent(
                        "clicked_go_to_cart",
                        bundle
                )

                fragment.openSizeChartRequest()
            }
            else -> {
                // Any clickAction other than 0 to 3 is treated as buy now.
                NativePdpFragment.onBuyNowClicked(fragment, cta)
            }

        }
    }
}
