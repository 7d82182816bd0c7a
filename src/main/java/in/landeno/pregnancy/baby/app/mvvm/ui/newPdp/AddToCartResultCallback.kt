/*
 * Handles the Boolean result of an add-to-cart request made from NativePdpFragment; it is a
 * Function1 wrapped in FunctionObserverAdapter and observed on the LiveData that
 * pdpViewModel.addToCart returns. Each emission reloads the cart. A true result also vibrates,
 * re-applies any auto-applied coupon and shows a tooltip under the fragment's tooltipAnchor view.
 * The callback then removes the observers tied to the fragment's view lifecycle owner from that
 * LiveData, so only the first emitted result is handled. CtaClickListener passes mode 0 or 1
 * depending on which CTA layout started the request.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import androidx.lifecycle.LiveData

import extensions.vibrateShort
import it.sephiroth.android.library.tooltip.g_2
import tooltips.TooltipBuilder
import tooltips.TooltipClosePolicy
import tooltips.TooltipGravity

import `in`.landeno.pregnancy.baby.app.R

class AddToCartResultCallback(private val fragment: NativePdpFragment, private val liveData: LiveData<Boolean>, private val mode:Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any): Any {
        // The emitted value must be a Boolean; any other type makes this cast throw
        // ClassCastException.
        val b = o as Boolean
        // Mode 1 comes from the ctaText/animationView button path and mode 0 from the
        // ctaLabel/lottieAnim path; both branches run the same steps.
        when(mode) {
            0 -> {
                // The refresh runs before the result check, so the cart is reloaded even when the
                // add failed and the value is false.
                fragment.cartViewModel.refreshCart()
                if (b) {
                    // The vibration is skipped, without a crash, when the fragment has no context.
                    fragment.context?.vibrateShort()

                    if(fragment.autoAppliedCoupon != null) {
                        // The coupon is re-applied after every successful add handled here, not
                        // only the first one.
                        fragment.onOfferApplied(fragment.autoAppliedCoupon!!)
                    }

                    // Tooltip below the anchor view, configured field by field before it is shown
                    val builder = TooltipBuilder(26)
                    builder.ensureNotBuilt()
                    builder.ensureNotBuilt()
                    builder.offset = 10
                    builder.duration = 5000L
                    // The string is read through the fragment, so the fragment must still be
                    // attached when a true result arrives.
                    val text = fragment.getString(R.string.tooltip_addtocart)
                    builder.ensureNotBuilt()
                    builder.text = text
                    builder.validate()
                    builder.style(R.style.ToolTipLayoutDefaultStyle_Custom1)
                    val closePolicy = TooltipClosePolicy.DEFAULT
                    builder.ensureNotBuilt()
                    builder.closePolicy = closePolicy
                    builder.ensureNotBuilt()
                    // The fragment itself receives tooltip events, so NativePdpFragment must be
                    // usable as the tooltip listener type.
                    builder.tooltipListener = fragment
                    builder.ensureNotBuilt()
                    builder.overlay = false
                    builder.anchor(fragment.binding.tooltipAnchor, TooltipGravity.BOTTOM)
                    val context = fragment.context
                    builder.build()
                    g_2.a(context, builder).show()

                }
                // This sits outside the success check, so observers are removed after both true
                // and false results; without it a later emission on the same LiveData would
                // refresh the cart and show the tooltip again. It removes every observer
                // registered with this owner on this LiveData.
                liveData.removeObservers(fragment.viewLifecycleOwner)
            }
            else -> {
                fragment.cartViewModel.refreshCart()
                if (b) {
                    fragment.context?.vibrateShort()

                    if(fragment.autoAppliedCoupon != null) {
                        fragment.onOfferApplied(fragment.autoAppliedCoupon!!)
                    }

                    // Tooltip below the anchor view, configured field by field before it is shown
                    val builder = TooltipBuilder(26)
                    builder.ensureNotBuilt()
                    builder.ensureNotBuilt()
                    builder.offset = 10
                    builder.duration = 5000L
                    val text = fragment.getString(R.string.tooltip_addtocart)
                    builder.ensureNotBuilt()
                    builder.text = text
                    builder.validate()
                    builder.style(R.style.ToolTipLayoutDefaultStyle_Custom1)
                    val closePolicy = TooltipClosePolicy.DEFAULT
                    builder.ensureNotBuilt()
                    builder.closePolicy = closePolicy
                    builder.ensureNotBuilt()
                    builder.tooltipListener = fragment
                    builder.ensureNotBuilt()
                    builder.overlay = false
                    builder.anchor(fragment.binding.tooltipAnchor, TooltipGravity.BOTTOM)
                    val context = fragment.context
                    builder.build()
                    g_2.a(context, builder).show()

                }
                // This is the same removal as in mode 0, so each addToCart call is handled once.
                liveData.removeObservers(fragment.viewLifecycleOwner)
            }
        }
        // Function1 requires a return value, so Unit is returned.
        return Unit
    }
}
