/*
 * A one-second CountDownTimer that serves two screens, chosen by which constructor is called; mode
 * picks the branch in onTick and onFinish. In mode 0 it formats the time left as a prefixed
 * days/hours/minutes/seconds string and renders it as HTML in the address activity's footer title,
 * then shows the strip's expired text when time runs out. In mode 1 it shows the go-to-cart label
 * with a seconds count read from a shared LongRef, lowering that ref by 1000 each tick. When it
 * finishes, mode 1 records an event, opens the size chart and cancels the fragment's timer.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import android.os.Bundle
import android.os.CountDownTimer
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryTopOfferStrip
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.NativePdpFragment
import kotlin.jvm.internal.Ref

class ActivityRefLambda : CountDownTimer {
    // 0: offer strip countdown on the address screen, 1: go-to-cart countdown on the product page
    val mode: Int
    /**
     * first, second and third hold different types per mode, so every cast in onTick and onFinish
     * must match the constructor that set mode.
     */
    val first: Any
    val second: Any
    val third: Any?

    constructor(
        millis: Long,
        aeaas: AddEditAddressActivityStatic,
        s: String,
        strip: CartAndOrderSummaryTopOfferStrip
    ) : super(millis, 1000L) {
        mode = 0
        first = aeaas
        second = s
        third = strip
    }

    /**
     * The LongRef's current value is the timer length, and onTick counts the same ref down, so its
     * value is state shared with the caller.
     */
    constructor(w: Ref.LongRef, pdp: NativePdpFragment, cta: PdpBottomCta?) : super(w.element, 1000L) {
        mode = 1
        first = w
        second = pdp
        third = cta
    }

    override fun onTick(l: Long) {
        when (mode) {
            0 -> {
                // Despite its name this is total whole seconds. For example, l = 93,784,000 gives
                // 93,784 s, so second 4, minute 1563, hour 26, day 1, min 3 and hou 2, and the
                // title reads "prefix 1D : 2h : 3m : 4s".
                val millisecond = l / 1000
                val second = millisecond % 60
                val minute = millisecond / 60
                val hour = minute / 60
                val day = hour / 24
                val min = minute % 60
                val hou = hour % 24
                val sTemp = StringBuilder((this.second as String) + " ")
                val sb1 = StringBuilder()
                // The day part appears only while at least one full day remains, but hours are
                // always shown, even when they are 0.
                if (day > 0) {
                    sb1.append("$day" + "D : ")
                }
                sTemp.append(sb1)
                sTemp.append("$hou" + "h : " + min + "m : " + second + "s")

                (first as AddEditAddressActivityStatic).binding.footerBinding.controlBar.titleTv.setText(
                    AddEditAddressActivityStatic.fromHtml(
                        sTemp.toString()
                    )
                )
            }

            else -> {
                (second as NativePdpFragment).isCountDownRunning = true
                (second as NativePdpFragment).binding.addToCartTv.text =
                    (third as PdpBottomCta?)?.goToCart?.text + " (" + (first as Ref.LongRef).element / 1000 + ")"
                (first as Ref.LongRef).element -= 1000
            }
        }
    }

    /**
     * Mode 0 falls back to an empty string when the strip has no expired text.
     */
    override fun onFinish() {
        when (mode) {
            0 -> {
                (first as AddEditAddressActivityStatic).binding.footerBinding.controlBar.titleTv.setText(
                    AddEditAddressActivityStatic.fromHtml(
                        (third as CartAndOrderSummaryTopOfferStrip).offerExpiredText ?: ""
                    )
                )
            }

            else -> {
                (second as NativePdpFragment).isCountDownRunning = false
                // The fragment is marked as not counting down before the event is sent and the
                // size chart opens.
                val bundle = Bundle()
                bundle.putString("parent", "finished")

                (second as NativePdpFragment).trackEvent("countdown_pdp_status", bundle)
                (second as NativePdpFragment).openSizeChartActivity()
                (second as NativePdpFragment).countDownTimer?.cancel()
            }
        }
    }
}
