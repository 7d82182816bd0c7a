/*
 * Binds the product page card for same-day and next-day delivery, which switches between a
 * delivering state that shows a verified pincode with dates, and a pincode check state with an
 * editable field. bindView fills the card from an NddSddDataModel, attaches the text watcher and
 * check button listener, and starts a countdown to the order cutoff. The timer calls updateTime to
 * render the remaining time. The button listener calls bindViewOnClick. It first turns a
 * delivering card into edit mode, then on the next press passes the typed pincode to
 * onPincodeChangeListener and shows a loader.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.DeliveryCardBinding
import extensions.makeGone
import extensions.loadImageAny
import extensions.makeVisible
import app.timer.CountdownTimer

import `in`.landeno.pregnancy.baby.app.mvvm.models.NddSddDataModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.MultiplexTextWatcher
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.FeedCardClickListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.OnItemActionListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.CardCountDownTimer2

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class PdpSddNddCardViewHolder(val binding: DeliveryCardBinding) : RecyclerView.ViewHolder(binding.rootCard) {

    /**
     * Countdown for the current bind; cancelled on rebind so only one timer writes into this
     * holder.
     */
    private var countDownTimer: CountdownTimer? = null
    private var pincodeWatcherAdded = false
    /**
     * Despite its name, holds a millisecond difference between the end time and now, and that
     * value is passed to the timer.
     */
    private var timeInSeconds: Long = 0
    /**
     * Pincode captured from the field when the card enters edit mode, and sent on the next check
     * press.
     */
    var newPincode: String = ""
    /**
     * Receives the bind index and new pincode when a check is submitted; no callback is made while
     * null.
     */
    var onPincodeChangeListener: OnItemActionListener? = null


    /**
     * Set only through updateData; bindView uses its own parameter, not this field.
     */
    var data: NddSddDataModel? = null

    fun bindView(
        index: Int,
        data: NddSddDataModel,
        classname: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        // A countdown from an earlier bind of this recycled holder must not keep running.
        countDownTimer?.cancel()
        // With no title the card is left as an earlier bind drew it, with only the timer stopped.
        if (data.deliveringTitle.isNullOrEmpty()) return
        makeGone(binding.btnCheckLoader)
        makeVisible(binding.checkPincodeLayout)
        binding.apply {
            deliveryDate1.text = data.freeDeliveryText
            orderTimeLeft1.text = data.endTimeText
            deliveryDate1Text.text =
                " ${data.eddData?.orderEdd}"
            orderTimeLeft1Text.text =
                " ${data.eddData?.orderBy}"
            cityTv.text = data.city
            stateTv.text = ", ${data.state}"
            dispatchTv.text = data.nddIneligibleText
            etPincode.setText(data.courierEddData?.deliveryPincode)
            makeVisible(cityTv)
            makeVisible(stateTv)
            makeVisible(verifiedPinCode)
            btnCheck.text = data.deliveringCtaText
            makeGone(etPincode)
            makeVisible(viewDott)
            makeGone(separatorView)
            heading.text = "${data.deliveringTitle} : "
            verifiedPinCode.text = data.courierEddData?.deliveryPincode
            // The branches below override the delivering defaults set above when the pincode can't
            // be served.
            if (data.pincodeServicable == true) {
                etPincode.error = ""
                etPincode.error = null
                makeGone(etPincode)
                makeGone(separatorView)
                makeVisible(viewDott)
            } else {
                etPincode.error = "This pincode is not serviceable"
                // City and state are shown only when non-empty, so an empty value leaves no stray
                // comma.
                if (data.city != null && data.city!!.isNotEmpty()) {
                    makeVisible(cityTv)
                } else {
                    makeGone(cityTv)
                }
                if (data.state != null && data.state!!.isNotEmpty()) {
                    makeVisible(stateTv)
                } else {
                    makeGone(stateTv)
                }
                makeVisible(etPincode)
                makeVisible(separatorView)
                makeGone(viewDott)
                makeGone(verifiedPinCode)
                etPincode.setText(data.courierEddData?.deliveryPincode)
                heading.text = data.pincodeCheckTitle
                btnCheck.text = data.pincodeCheckCtaText
            }
            // Delivery date and cutoff rows appear only for eligible products, otherwise the
            // dispatch text replaces them.
            if (data.NddSddEligible == true) {
                makeGone(dispatchTv)
                makeVisible(deliveryDate1Text)
                makeVisible(deliveryDate1)
                makeVisible(orderTimeLeft1Text)
                makeVisible(orderTimeLeft1)
            } else {
                makeVisible(dispatchTv)
                makeGone(deliveryDate1Text)
                makeGone(deliveryDate1)
                makeGone(orderTimeLeft1Text)
                makeGone(orderTimeLeft1)
            }
            if (data.image != null && data.image?.length!! > 0) {
                loadImageAny(thunderIv, data.image)
                makeVisible(thunderIv)
            } else {
                makeGone(thunderIv)
            }
            // The watcher reads only this holder, so one added on the first bind serves every bind.
            if (!pincodeWatcherAdded) {
                etPincode.addTextChangedListener(MultiplexTextWatcher(this@PdpSddNddCardViewHolder, 15))
                pincodeWatcherAdded = true
            }
            btnCheckContainer.setOnClickListener(
                FeedCardClickListener(
                    this@PdpSddNddCardViewHolder,
                    data,
                    index,
                    classname,
                    firebaseAnalyticsUtil
                )
            )
            // Any parse failure in this block is sent to Crashlytics, and no new timer starts for
            // this bind.
            try {
                val formatter: DateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                // Both "now" and the end time are read in UTC with a literal Z, so the two
                // instants are compared on the same clock.
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                val mydate = formatter.format(Calendar.getInstance().time)
                val date1 = formatter.parse(mydate)
                val endTime = data.eddData?.endTime
                if (!endTime.isNullOrEmpty()) {
                    val date2 = formatter.parse(endTime)
                    // For example, an end time 90,000 ms after now gives 90000, and a timer
                    // starts; zero or a past end hides the cutoff row.
                    timeInSeconds = (date2?.time ?: 0L) - (date1?.time ?: 0L)
                    countDownTimer?.cancel()
                    if (timeInSeconds.toInt() > 0) {
                        countDownTimer = CardCountDownTimer2(this@PdpSddNddCardViewHolder, timeInSeconds)
                        countDownTimer?.start()
                    } else {
                        makeGone(orderTimeLeft1Text)
                        makeGone(orderTimeLeft1)
                    }
                } else {
                    makeGone(orderTimeLeft1Text)
                    makeGone(orderTimeLeft1)
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

    }

    fun updateData(data: NddSddDataModel) {
        this.data = data
    }

    /**
     * Splits millis into days, hours, minutes and seconds. Hours come from what remains after
     * whole days, so days never appear in the text. For example, 3,725,000 ms gives 1 hr, 2 mins
     * and 5 secs, and the field reads " 1 hr  2 mins  5 secs". Zero hours or minutes are left out,
     * but seconds are always shown, down to "0 sec".
     */
    fun updateTime(millis: Long, context: Context) {
        val day = TimeUnit.MILLISECONDS.toDays(millis)
        val millisAfterDays = millis - TimeUnit.DAYS.toMillis(day)
        val hours = TimeUnit.MILLISECONDS.toHours(millisAfterDays)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(
            millisAfterDays - TimeUnit.HOURS.toMillis(
                hours
            )
        )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            millisAfterDays - TimeUnit.HOURS.toMillis(
                hours
            ) - TimeUnit.MINUTES.toMillis(minutes)
        )

        val sb = StringBuilder()
        if (hours > 0) {
            sb.append(
                StringBuilder(" ").append(hours).append(' ')
                    .append(
                        if (hours > 1) "hrs" else "hr"
                    ).append(' ')
            )
        }
        if (minutes > 0) {
            sb.append(
                StringBuilder(" ").append(minutes).append(' ')
                    .append(
                        if (minutes > 1) "mins" else "min"
                    ).append(' ')
            )
        }
        sb.append(
            StringBuilder(" ").append(seconds).append(' ')
                .append(
                    if (seconds > 1) "secs" else "sec"
                )
        )
        // trim only strips the outer spaces; the double spaces between units stay.
        binding.orderTimeLeft1Text.text = " ${sb.toString().trim()}"
    }

    companion object {
        @JvmStatic
        fun bindViewOnClick(
            holder: PdpSddNddCardViewHolder,
            data: NddSddDataModel?,
            index: Int,
            screenName: String,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            view: View?
        ) {
            // The soft keyboard is closed on every press, before the button text is checked.
            val hideKeyboard =
                holder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            hideKeyboard.hideSoftInputFromWindow(holder.itemView.windowToken, 0)
            // The button's current label decides the step, compared case-insensitively. The
            // delivering label opens edit mode, and the check label submits.
            if (holder.binding.btnCheck.text.toString().equals(
                    data?.deliveringCtaText,
                    true
                )
            ) {
                makeVisible(holder.binding.etPincode)
                makeGone(holder.binding.viewDott)
                makeVisible(holder.binding.separatorView)
                holder.binding.btnCheck.text = data?.pincodeCheckCtaText
                holder.binding.heading.text = data?.pincodeCheckTitle
                makeGone(holder.binding.verifiedPinCode)
                makeGone(holder.binding.cityTv)
                makeGone(holder.binding.stateTv)
                // The field text at this moment becomes the pending pincode. The submit branch
                // runs only if this value is non-empty.
                holder.newPincode = holder.binding.etPincode.text.toString()
            } else if (!holder.newPincode.isNullOrEmpty() && holder.binding.btnCheck.text.toString().equals(
                    data?.pincodeCheckCtaText,
                    true
                )
            ) {
                if (holder.onPincodeChangeListener != null) {
                    holder.onPincodeChangeListener?.onItemAction(index, holder.newPincode)
                }
                // data must be non-null here, or the !! throws.
                val bundle = bundleOf(
                    "pincode" to holder.newPincode,
                    "section" to "sdd_ndd",
                    "screenName" to screenName,
                    "product_id" to data!!.productId,
                    "price" to data.price
                )
                firebaseAnalyticsUtil.logEvent("clicked_sdd_ndd_button", bundle)
                // The loader stays visible until a later bind hides it.
                makeVisible(holder.binding.btnCheckLoader)
            }
        }
    }
}
