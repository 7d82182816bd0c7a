/*
 * Drives a one-second countdown for an offer strip. Each tick writes the time left into the title
 * view of the host that the kind selects, and when time runs out the expired text replaces it.
 * onTick and onFinish both switch on kind, cast item and host to the types that kind needs, and
 * render the string as HTML through whichever overload the device's API level supports. Nothing
 * here calls start or cancel, so the code that builds the timer decides when it runs, and the
 * timer keeps its item and host until it stops. Both callbacks write to views, so they must run on
 * the main thread.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryTopOfferStrip
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.TimmerOfferStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentPageActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.StandardPaymentPageActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.userInfo.UserInfoActivity

/**
 * Counts down an offer strip once per second. The kind selects the screen that shows the strip:
 * 0 cart, 1 payment page, 2 standard payment page, 3 strip view holder, other user info.
 */
class OfferCountdownTimer(
    val item: Any,
    millisInFuture: Long,
    val host: Any,
    val kind: Int
) : CountDownTimer(millisInFuture, 1000L) {

    /**
     * Called once when the countdown reaches zero. It swaps the ticking text for the strip's
     * expired text in the same view that onTick writes to, so the last tick's time does not stay
     * on screen. Each branch casts item and host to its own types, and a mismatch throws
     * ClassCastException.
     */
    override fun onFinish() {
        when (kind) {
            0 -> {
                val cartAndOrderSummaryTopOfferStrip = item as CartAndOrderSummaryTopOfferStrip
                // Html.fromHtml with a flags argument exists only from API 24, so older devices
                // use the one-argument form. Both paths render the same markup into the same view.
                if (Build.VERSION.SDK_INT >= 24) {
                    (host as CartAndOrderSummaryActivity).cartAndSummaryBinding.thirdHolder.controlBar.titleTv.setText(Html.fromHtml(cartAndOrderSummaryTopOfferStrip.offerExpiredText, 63))
                } else {
                    (host as CartAndOrderSummaryActivity).cartAndSummaryBinding.thirdHolder.controlBar.titleTv.setText(Html.fromHtml(cartAndOrderSummaryTopOfferStrip.offerExpiredText))
                }
                return
            }
            1 -> {
                val cartAndOrderSummaryTopOfferStrip2 = item as CartAndOrderSummaryTopOfferStrip
                if (Build.VERSION.SDK_INT >= 24) {
                    (host as PaymentPageActivity).binding.itemCardBase.controlBar.titleTv.setText(Html.fromHtml(cartAndOrderSummaryTopOfferStrip2.offerExpiredText, 63))
                } else {
                    (host as PaymentPageActivity).binding.itemCardBase.controlBar.titleTv.setText(Html.fromHtml(cartAndOrderSummaryTopOfferStrip2.offerExpiredText))
                }
                return
            }
            2 -> {
                val cartAndOrderSummaryTopOfferStrip3 = item as CartAndOrderSummaryTopOfferStrip
                if (Build.VERSION.SDK_INT >= 24) {
                    (host as StandardPaymentPageActivity).binding.footerCtaBinding.controlBar.titleTv.setText(Html.fromHtml(cartAndOrderSummaryTopOfferStrip3.offerExpiredText, 63))
                } else {
                    (host as StandardPaymentPageActivity).binding.footerCtaBinding.controlBar.titleTv.setText(Html.fromHtml(cartAndOrderSummaryTopOfferStrip3.offerExpiredText))
                }
                return
            }
            3 -> {
                // Only this kind takes a CartAndOrderSummaryItem and reads its texts from
                // stripData, which the !! requires to be non-null.
                val cartAndOrderSummaryItem = item as CartAndOrderSummaryItem
                if (Build.VERSION.SDK_INT >= 24) {
                    (host as TimmerOfferStripViewHolder).binding.titleTv.setText(Html.fromHtml(cartAndOrderSummaryItem.stripData!!.offerExpiredText, 63))
                } else {
                    (host as TimmerOfferStripViewHolder).binding.titleTv.setText(Html.fromHtml(cartAndOrderSummaryItem.stripData!!.offerExpiredText))
                }
                return
            }
            else -> {
                // Any kind outside 0 to 3 ends up here. An unknown kind paired with a host that is
                // not a UserInfoActivity fails on the cast instead of being ignored.
                val cartAndOrderSummaryTopOfferStrip4 = item as CartAndOrderSummaryTopOfferStrip
                if (Build.VERSION.SDK_INT >= 24) {
                    (host as UserInfoActivity).binding.headerBinding.controlBar.titleTv.setText(Html.fromHtml(cartAndOrderSummaryTopOfferStrip4.offerExpiredText, 63))
                } else {
                    (host as UserInfoActivity).binding.headerBinding.controlBar.titleTv.setText(Html.fromHtml(cartAndOrderSummaryTopOfferStrip4.offerExpiredText))
                }
                return
            }
        }
    }

    /**
     * Runs about every 1000 ms with the time left. Every branch builds the same timer string and
     * differs only in where the expiry text comes from and which view receives it.
     */
    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                // Integer division drops the partial second, so 4999 ms left shows as 4 seconds.
                val totalSeconds = millisUntilFinished / 1000
                var text = (item as CartAndOrderSummaryTopOfferStrip).expiryText + " "
                val seconds = totalSeconds % 60
                val totalMinutes = totalSeconds / 60
                val minutes = totalMinutes % 60
                // Hours wrap at 24 because whole days are printed separately. Worked example:
                // 90061500 ms gives 90061 s, so seconds is 1, totalMinutes is 1501, minutes is 1,
                // hours is 25 % 24 = 1 and days is 1, and the text reads expiryText then 1D : 1h :
                // 1m : 1s.
                val hours = (totalMinutes / 60) % 24
                val days = totalSeconds / 86400
                // The day part appears only when at least 86400 s remain. With 3725000 ms left it
                // is skipped and the text ends 1h : 2m : 5s. Hours, minutes and seconds are not
                // zero-padded.
                if (days > 0) {
                    text = text + days + "D : "
                }
                val timerText = text + hours + "h : " + minutes + "m : " + seconds + "s"
                if (Build.VERSION.SDK_INT >= 24) {
                    (host as CartAndOrderSummaryActivity).cartAndSummaryBinding.thirdHolder.controlBar.titleTv.setText(Html.fromHtml(timerText, 63))
                } else {
                    (host as CartAndOrderSummaryActivity).cartAndSummaryBinding.thirdHolder.controlBar.titleTv.setText(Html.fromHtml(timerText))
                }
                return
            }
            1 -> {
                val totalSeconds = millisUntilFinished / 1000
                var text = (item as CartAndOrderSummaryTopOfferStrip).expiryText + " "
                val seconds = totalSeconds % 60
                val totalMinutes = totalSeconds / 60
                val minutes = totalMinutes % 60
                val hours = (totalMinutes / 60) % 24
                val days = totalSeconds / 86400
                if (days > 0) {
                    text = text + days + "D : "
                }
                val timerText = text + hours + "h : " + minutes + "m : " + seconds + "s"
                if (Build.VERSION.SDK_INT >= 24) {
                    (host as PaymentPageActivity).binding.itemCardBase.controlBar.titleTv.setText(Html.fromHtml(timerText, 63))
                } else {
                    (host as PaymentPageActivity).binding.itemCardBase.controlBar.titleTv.setText(Html.fromHtml(timerText))
                }
                return
            }
            2 -> {
                val totalSeconds = millisUntilFinished / 1000
                var text = (item as CartAndOrderSummaryTopOfferStrip).expiryText + " "
                val seconds = totalSeconds % 60
                val totalMinutes = totalSeconds / 60
                val minutes = totalMinutes % 60
                val hours = (totalMinutes / 60) % 24
                val days = totalSeconds / 86400
                if (days > 0) {
                    text = text + days + "D : "
                }
                val timerText = text + hours + "h : " + minutes + "m : " + seconds + "s"
                if (Build.VERSION.SDK_INT >= 24) {
                    (host as StandardPaymentPageActivity).binding.footerCtaBinding.controlBar.titleTv.setText(Html.fromHtml(timerText, 63))
                } else {
                    (host as StandardPaymentPageActivity).binding.footerCtaBinding.controlBar.titleTv.setText(Html.fromHtml(timerText))
                }
                return
            }
            3 -> {
                val totalSeconds = millisUntilFinished / 1000
                // For this kind the expiry text comes from the list item's stripData, not from a
                // top offer strip.
                var text = (item as CartAndOrderSummaryItem).stripData!!.expiryText + " "
                val seconds = totalSeconds % 60
                val totalMinutes = totalSeconds / 60
                val minutes = totalMinutes % 60
                val hours = (totalMinutes / 60) % 24
                val days = totalSeconds / 86400
                if (days > 0) {
                    text = text + days + "D : "
                }
                val timerText = text + hours + "h : " + minutes + "m : " + seconds + "s"
                if (Build.VERSION.SDK_INT >= 24) {
                    (host as TimmerOfferStripViewHolder).binding.titleTv.setText(Html.fromHtml(timerText, 63))
                } else {
                    (host as TimmerOfferStripViewHolder).binding.titleTv.setText(Html.fromHtml(timerText))
                }
                return
            }
            else -> {
                val totalSeconds = millisUntilFinished / 1000
                var text = (item as CartAndOrderSummaryTopOfferStrip).expiryText + " "
                val seconds = totalSeconds % 60
                val totalMinutes = totalSeconds / 60
                val minutes = totalMinutes % 60
                val hours = (totalMinutes / 60) % 24
                val days = totalSeconds / 86400
                if (days > 0) {
                    text = text + days + "D : "
                }
                val timerText = text + hours + "h : " + minutes + "m : " + seconds + "s"
                if (Build.VERSION.SDK_INT >= 24) {
                    (host as UserInfoActivity).binding.headerBinding.controlBar.titleTv.setText(Html.fromHtml(timerText, 63))
                } else {
                    (host as UserInfoActivity).binding.headerBinding.controlBar.titleTv.setText(Html.fromHtml(timerText))
                }
                return
            }
        }
    }
}
